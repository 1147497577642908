package com.google.appinventor.components.runtime.util;

import android.util.Log;

/**
 * Stand-in for App Inventor's RetValManager, the Companion's channel for results and errors. The
 * Companion isn't here, so an error is only logged.
 */
public final class RetValManager {
  private RetValManager() {}

  public static void sendError(String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
