package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * Stand-in for App Inventor's HorizontalArrangement: a row that holds the components made in it.
 */
public class HorizontalArrangement extends Arrangement<LinearLayout> {
  public HorizontalArrangement(ComponentContainer container) {
    super(container, new LinearLayout(container.$form()));
    view.setOrientation(LinearLayout.HORIZONTAL);
  }

  /** 1 is left, 2 right and 3 centre. */
  public void AlignHorizontal(int alignment) {
    // Any other value gives left here, while App Inventor reports an invalid alignment as an
    // error.
    int horizontal = alignment == 3 ? Gravity.CENTER_HORIZONTAL
                       : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT;
    view.setGravity(horizontal | (view.getGravity() & Gravity.VERTICAL_GRAVITY_MASK));
  }
}
