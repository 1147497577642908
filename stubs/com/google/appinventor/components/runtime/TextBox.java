/*
 * Wraps an EditText added to its container; unlike App Inventor's TextBox, Hint and Text have
 * setters but no getters.
 */
package com.google.appinventor.components.runtime;

import android.widget.EditText;

/**
 * Stand-in for App Inventor's TextBox: an Android text field.
 */
public class TextBox implements Component {
  private final EditText view;

  public TextBox(ComponentContainer container) {
    view = new EditText(container.$form());
    container.$add(view);
  }

  public EditText getView() {
    return view;
  }

  public void Hint(String hint) {
    view.setHint(hint);
  }

  public void Text(String text) {
    view.setText(text);
  }
}
