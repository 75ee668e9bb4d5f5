/*
 * Startup setup for the app process: onCreate fetches the two preference stores, initialises the
 * monitor, estimator, process lists and version helpers, then copies settings and device facts
 * into public static fields. The stores must be obtained before the settings reads that use them.
 * The default notification sound's value is looked up by ringtone title in a map filled here, and
 * is used only as the fallback for a stored choice. A static slot also keeps the service most
 * recently passed to setRunningService.
 */
package com.teldaria.saverdoctor;

import android.app.Application;
import android.app.Service;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.text.TextUtils;

import com.teldaria.saverdoctor.helper.BatteryEstimator;
import com.teldaria.saverdoctor.prefs.AppPrefs;
import com.teldaria.saverdoctor.prefs.BatteryPrefs;
import com.teldaria.saverdoctor.util.AndroidVersion;
import com.teldaria.saverdoctor.util.AppMonitor;
import com.teldaria.saverdoctor.util.ProcessManager;
import com.teldaria.saverdoctor.util.SystemUtils;

import java.util.HashMap;

public class ZTSaverDoctor extends Application {

    /**
     * Set once in onCreate from AndroidVersion.isPowerSaverActive; the initialiser only matters
     * before onCreate runs.
     */
    public static boolean isPowerSaverActive = false;
    public static Service runningService = null;

    public static boolean autoSleepEnabled = true;
    public static boolean showLowPowerNotification = true;
    /**
     * Parsed from a string preference, so a stored "20" becomes 20; the default is also "20".
     */
    public static int lowPowerThreshold;
    public static boolean showSleepMonitor = true;
    /**
     * Falls back to 120000 when SLEEP_MONITOR_VALUE has never been stored.
     */
    public static int sleepMonitorDelay;

    /**
     * Stays 0 unless the default notification ringtone's title is found in ringtoneValues.
     */
    public static int defaultSoundValue;
    /**
     * Raw map keyed by ringtone title; the cast below expects Integer values.
     */
    public static HashMap ringtoneValues = new HashMap();
    public static float batteryCapacity;
    private BatteryPrefs settingsStore = null;
    private AppPrefs preferenceStore = null;

    @Override
    public void onCreate() {
        settingsStore = BatteryPrefs.getInstance(this);
        preferenceStore = AppPrefs.getInstance(this);

        // Initialize the app monitor
        AppMonitor.getInstance().init(this);
        BatteryEstimator.updateEstimate(this);

        ProcessManager.getInstance(this).initLists();
        AndroidVersion.initVersion(this);

        isPowerSaverActive = AndroidVersion.isPowerSaverActive(this);

        batteryCapacity = SystemUtils.getBatteryCapacity(this);

        showLowPowerNotification = settingsStore.getBoolean("show_low_power_notification", true);
        // Integer.valueOf throws NumberFormatException if the stored string is not a whole number,
        // which ends onCreate before the remaining fields are set.
        lowPowerThreshold = Integer.valueOf(settingsStore.getString("low_power_notification", "20"));

        // The default here is false, which replaces the field's initial true on a fresh install.
        showSleepMonitor = preferenceStore.getBoolean("SLEEP_MONITOR_SHOW", false);
        sleepMonitorDelay = preferenceStore.getInt("SLEEP_MONITOR_VALUE", 120000);

        // getRingtone can return null when no ringtone resolves, hence the null check.
        Ringtone defaultRingtone = RingtoneManager.getRingtone(this, RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION));
        if (defaultRingtone != null && !TextUtils.isEmpty(defaultRingtone.getTitle(this))) {
            String defaultRingtoneName = defaultRingtone.getTitle(this);

            // The map is filled only when a non-empty title exists, so on other paths it stays
            // empty.
            SystemUtils.loadRingtoneValues(this, ringtoneValues);
            Integer defaultRingtoneValue = (Integer) ringtoneValues.get(defaultRingtoneName);
            if (defaultRingtoneValue != null) {
                // A stored DEFAULT_SOUND_VALUE wins; the ringtone's mapped value is only the
                // default.
                defaultSoundValue = preferenceStore.getInt("DEFAULT_SOUND_VALUE", defaultRingtoneValue);
            }
        }

    }

    /**
     * One shared slot: each call replaces the previous service, and passing null clears it.
     */
    public static void setRunningService(Service service) {
        runningService = service;
    }

    public static Service getRunningService() {
        return runningService;
    }
}
