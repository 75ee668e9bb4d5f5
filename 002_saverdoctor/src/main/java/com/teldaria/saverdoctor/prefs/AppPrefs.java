/*
 * Wraps the "app_prefs" file with the app's UPPER_CASE keys. Each getInstance call builds a new
 * wrapper, which is cheap because the platform caches the file. The max-brightness helpers read
 * and write a single int key.
 */
package com.teldaria.saverdoctor.prefs;

import android.content.Context;

/**
 * The app's own settings, under UPPER_CASE keys.
 */
public class AppPrefs extends PrefsStore {
    public static final String MAX_BRIGHTNESS = "MAX_BRIGHTNESS";

    private AppPrefs(Context context) {
        super(context, "app_prefs");
    }

    public static AppPrefs getInstance(Context context) {
        return new AppPrefs(context);
    }

    /**
     * The maximum screen brightness recorded at first install (255 until then).
     */
    public static int getMaxBrightness(Context context) {
        // A read before setMaxBrightness has ever run returns the 255 default.
        return getInstance(context).getInt(MAX_BRIGHTNESS, 255);
    }

    public static void setMaxBrightness(Context context, int value) {
        getInstance(context).putInt(MAX_BRIGHTNESS, value);
    }
}
