package com.android.internal.os;

import android.content.Context;

/**
 * Compile-only stand-in for a hidden platform member of the app's era, which the device holds and
 * android-all 15 lacks. It holds just the members the app calls and is kept off the test run, where
 * the host's own class is used.
 */
public class PowerProfile {
    public static final String POWER_CPU_ACTIVE = "cpu.active";
    public static final String POWER_CPU_AWAKE = "cpu.awake";
    public static final String POWER_WIFI_ON = "wifi.on";
    public static final String POWER_WIFI_ACTIVE = "wifi.active";
    public static final String POWER_GPS_ON = "gps.on";
    public static final String POWER_RADIO_ACTIVE = "radio.active";

    /**
     * The context is ignored and every getter below throws, whereas the platform class loads the
     * device's power profile and returns its figures.
     */
    public PowerProfile(Context context) {
    }

    public double getAveragePower(String type) {
        throw new UnsupportedOperationException();
    }

    public double getAveragePower(String type, int level) {
        throw new UnsupportedOperationException();
    }

    public int getNumSpeedSteps() {
        throw new UnsupportedOperationException();
    }

    public double getBatteryCapacity() {
        throw new UnsupportedOperationException();
    }
}
