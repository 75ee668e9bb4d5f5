/*
 * Clears the static singleton fields of the listed app classes so that each Robolectric test gets
 * objects tied to its own Application. Tests call reset() at the start of @Before, before they
 * build any activity or service.
 */
package com.teldaria.saverdoctor;

import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric gives each test a new Application; the app's singletons would keep the last one.
 */
public final class Singletons {
    /**
     * Each entry pairs a fully qualified class name with a static field name; a renamed or moved
     * class makes reset() fail with an AssertionError instead of being skipped.
     */
    private static final String[][] FIELDS = {
            {"com.teldaria.saverdoctor.monitor.WifiMonitor", "instance"},
            {"com.teldaria.saverdoctor.monitor.MobileDataController", "instance"},
            {"com.teldaria.saverdoctor.monitor.BrightnessController", "instance"},
            {"com.teldaria.saverdoctor.monitor.SyncMonitor", "instance"},
            {"com.teldaria.saverdoctor.monitor.RingerMonitor", "instance"},
            {"com.teldaria.saverdoctor.monitor.ScreenTimeoutMonitor", "instance"},
            {"com.teldaria.saverdoctor.monitor.LocationController", "instance"},
            {"com.teldaria.saverdoctor.monitor.AirplaneModeController", "instance"},
            {"com.teldaria.saverdoctor.util.ProcessManager", "instance"},
            {"com.teldaria.saverdoctor.db.ChargeRecordManager", "instance"},
            {"com.teldaria.saverdoctor.receiver.BatteryStatusManager", "instance"},
    };

    private Singletons() {
    }

    public static void reset() {
        for (String[] field : FIELDS) {
            try {
                // The field is written through reflection, so it does not need to be public; null
                // is written to every listed field.
                ReflectionHelpers.setStaticField(Class.forName(field[0]), field[1], null);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
    }
}
