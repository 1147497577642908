package com.google.appinventor.components.runtime;

import android.widget.GridLayout;

/**
 * Stand-in for App Inventor's Button: an Android button whose tap raises Click through
 * EventDispatcher. Width, Height and Image are kept as given: the art isn't shipped and nothing
 * loads it.
 */
public class Button implements Component {
  private final android.widget.Button view;
  private int column;
  private int row;
  private int width;
  private int height;
  private String image;

  public Button(ComponentContainer container) {
    view = new android.widget.Button(container.$form());
    view.setOnClickListener(tapped -> EventDispatcher.dispatchEvent(this, "Click"));
    container.$add(view);
  }

  public android.widget.Button getView() {
    return view;
  }

  public void Column(int column) {
    this.column = column;
    takeCell();
  }

  public int Column() {
    return column;
  }

  public void Row(int row) {
    this.row = row;
    takeCell();
  }

  public int Row() {
    return row;
  }

  // In a TableArrangement the button sits at its Column and Row.
  private void takeCell() {
    if (view.getParent() instanceof GridLayout)
      view.setLayoutParams(new GridLayout.LayoutParams(GridLayout.spec(row), GridLayout.spec(column)));
  }

  public void Width(int width) {
    this.width = width;
  }

  public int Width() {
    return width;
  }

  public void Height(int height) {
    this.height = height;
  }

  public int Height() {
    return height;
  }

  public void Image(String image) {
    this.image = image;
  }

  public String Image() {
    return image;
  }
}
