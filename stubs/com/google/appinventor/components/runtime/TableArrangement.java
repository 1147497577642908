package com.google.appinventor.components.runtime;

import android.widget.GridLayout;

/**
 * Stand-in for App Inventor's TableArrangement: a grid whose children take the cell of the
 * Column and Row set on them.
 */
public class TableArrangement extends Arrangement<GridLayout> {
  public TableArrangement(ComponentContainer container) {
    super(container, new GridLayout(container.$form()));
  }
}
