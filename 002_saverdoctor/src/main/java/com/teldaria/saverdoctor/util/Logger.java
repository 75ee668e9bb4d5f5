/*
 * Writes log lines under one fixed tag; error lines are prefixed with the location of the code
 * that called logError, and debug lines are written only when the caller passes true.
 */
package com.teldaria.saverdoctor.util;

import android.util.Log;

public class Logger {
  private static final String TAG = "ztsaverdoctor";

  public static int logError(String tag, String desc) {
    // The caller's tag goes into the message text, not the Android log tag, and the method returns
    // whatever Log.e returns.
    return Log.e(TAG, buildMessage(tag, desc));
  }

  public static int logDebug(boolean isDebug, String tag, String desc) {
    if (isDebug) {
      return Log.d(TAG, "[" + tag + "]" + desc);
    } else {
      return 0;
    }
  }

  private static String buildMessage(String tag, String msg) {
    if (null == tag) {
      return "[PLACE] " + getCallerLocation() + "[MESSAGE] " + msg + "\n ";
    } else {
      return "[PLACE] " + getCallerLocation() + "[" + tag + "]" + msg;
    }

  }

  private static String getCallerLocation() {
    final StackTraceElement[] array = new Throwable().getStackTrace();
    // Index 3 skips this method, buildMessage and logError to land on the method that called
    // logError; a shorter trace yields an empty location.
    if (array.length <= 3) {
      return "";
    } else {
      return "at " + array[3].getClassName() + "." + array[3].getMethodName() +
          "(" + array[3].getFileName() + ":" + array[3].getLineNumber() + ")\n";
    }
  }
}
