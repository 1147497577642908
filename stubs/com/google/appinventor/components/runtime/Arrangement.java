package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

/**
 * Part of the stand-ins for App Inventor's arrangements: a layout on the form, put into its own
 * container, that holds the views of the components made in it.
 */
abstract class Arrangement<L extends ViewGroup> implements Component, ComponentContainer {
  private final Form form;
  final L view;

  Arrangement(ComponentContainer container, L view) {
    form = container.$form();
    this.view = view;
    container.$add(view);
  }

  public L getView() {
    return view;
  }

  @Override
  public Form $form() {
    return form;
  }

  @Override
  public void $add(View child) {
    view.addView(child);
  }
}
