package com.google.appinventor.components.runtime;

import android.view.View;

/**
 * Stand-in for App Inventor's ComponentContainer: the form or an arrangement, which
 * Invoke.make hands to each component that it makes.
 */
public interface ComponentContainer {
  /** The form that the container is on. */
  Form $form();

  /** Puts a new component's view into the container's layout. */
  void $add(View view);
}
