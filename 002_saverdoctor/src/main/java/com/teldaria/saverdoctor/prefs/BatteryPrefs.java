/*
 * Wraps the "battery_prefs" file. getInstance returns a fresh wrapper on every call, and all
 * wrappers share the platform's cached values.
 */
package com.teldaria.saverdoctor.prefs;

import android.content.Context;

/**
 * The last battery readings and the battery-related settings, under lower_case keys.
 */
public class BatteryPrefs extends PrefsStore {
    private BatteryPrefs(Context context) {
        super(context, "battery_prefs");
    }

    public static BatteryPrefs getInstance(Context context) {
        return new BatteryPrefs(context);
    }
}
