package com.google.appinventor.components.runtime;

/**
 * Stand-in for App Inventor's HandlesEventDispatching: a form that EventDispatcher offers the
 * events registered for it.
 */
public interface HandlesEventDispatching {
  /** Runs the handler for the event when componentName names this very component; says whether it did. */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
