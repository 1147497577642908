package com.google.appinventor.components.runtime;

/**
 * Stand-in for App Inventor's Component: what the form and every component it holds are.
 */
public interface Component {
}
