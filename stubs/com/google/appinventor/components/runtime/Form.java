package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for App Inventor's Form: the screen's activity, which holds its components in a
 * vertical layout and, once created, becomes the active form and runs the screen's $define. It
 * becomes the active form again each time it resumes.
 * AppName, BackgroundImage and Icon are kept as given: the art isn't shipped and nothing loads it.
 */
public abstract class Form extends Activity
    implements Component, ComponentContainer, HandlesEventDispatching {
  private static Form activeForm;

  private LinearLayout layout;
  private String appName;
  private String backgroundImage;
  private String icon;

  @Override
  protected void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    activeForm = this;
    $define();
  }

  @Override
  protected void onResume() {
    super.onResume();
    activeForm = this;
  }

  /** The form that the runtime's setThisForm makes current. */
  public static Form getActiveForm() {
    return activeForm;
  }

  /** Creates the screen's components, sets their properties and registers its events. */
  public abstract void $define();

  /** The stand-in components have nothing to start once their properties are set. */
  public void callInitialize(Object component) {
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public void $add(View view) {
    layout.addView(view);
  }

  public void AppName(String appName) {
    this.appName = appName;
  }

  public String AppName() {
    return appName;
  }

  public void BackgroundImage(String backgroundImage) {
    this.backgroundImage = backgroundImage;
  }

  public String BackgroundImage() {
    return backgroundImage;
  }

  public void Icon(String icon) {
    this.icon = icon;
  }

  public String Icon() {
    return icon;
  }

  public void Title(String title) {
    setTitle(title);
  }
}
