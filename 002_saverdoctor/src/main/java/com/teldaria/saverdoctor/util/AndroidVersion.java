/*
 * Static helpers over Build, PowerManager, PackageManager and display metrics. initVersion must
 * run before BatteryEstimator reads sdkLevel, because sdkLevel changes only there; it must run
 * again whenever battery saver may have changed. The power checks return false, rather than
 * throwing, when the power service is missing.
 */
package com.teldaria.saverdoctor.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.PowerManager;

/**
 * The platform level, the app's version and the power state of the device.
 */
public class AndroidVersion {
    /**
     * The divisor of the power-saver scaling in BatteryEstimator: 4 leaves the estimate as it is,
     * and a lower level lengthens it (level 2 doubles the drain term and quadruples the base).
     */
    public static int sdkLevel = 4;

    public static int sdkInt() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Sets the power-saver level: 2 while the system's battery saver is on, else 4.
     */
    public static void initVersion(Context context) {
        // With battery saver on, level 2 halves the divisor that BatteryEstimator uses compared
        // with the default of 4.
        sdkLevel = isPowerSaverActive(context) ? 2 : 4;
    }

    public static boolean isPowerSaverActive(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A missing power service counts as battery saver off.
        return pm != null && pm.isPowerSaveMode();
    }

    /**
     * True while the screen is on: the user is back, so the screen-off clean is not run.
     */
    public static boolean isTimeoutModeActive(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // Interactive means the screen is on; a missing power service counts as off, which lets
        // the screen-off clean run.
        return pm != null && pm.isInteractive();
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty name is returned when the package manager cannot find this package.
            return "";
        }
    }

    public static int getScreenWidth(Context context) {
        // Width in pixels for the current orientation, so the value changes when the screen
        // rotates.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
