/*
 * Single holder for the application context. init must run before any SystemUtils member that
 * takes no Context, or those calls fail on a null context.
 */
package com.teldaria.saverdoctor.util;

import android.content.Context;

/**
 * Holds the application context for the system helpers that are called without one
 * (SystemUtils.isPlugged, isScreenOn, isInCall, getExternalDirPath, ...).
 */
public class AppMonitor {
    private static final AppMonitor instance = new AppMonitor();
    Context context;

    public static AppMonitor getInstance() {
        return instance;
    }

    public void init(Context context) {
        // The application context is kept rather than the caller's context, so an activity passed
        // in is not held alive.
        this.context = context.getApplicationContext();
    }
}
