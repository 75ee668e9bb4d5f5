/*
 * Estimates remaining battery time from battery capacity, current device settings and the stored
 * battery level. updateEstimate sets the cached base value. computeAvailableTime adds a
 * settings-based adjustment to that base, scales the sum by battery level, caps it and saves it in
 * BatteryPrefs. refreshBattery recomputes the estimate and then calls NotificationHelper.
 * ToggleController.notifyListeners calls it whenever a watched setting changes.
 */
package com.teldaria.saverdoctor.helper;

import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;

import com.teldaria.saverdoctor.ZTSaverDoctor;
import com.teldaria.saverdoctor.monitor.MobileDataController;
import com.teldaria.saverdoctor.notification.NotificationHelper;
import com.teldaria.saverdoctor.prefs.BatteryPrefs;
import com.teldaria.saverdoctor.util.AndroidVersion;
import com.teldaria.saverdoctor.util.Constants;
import com.teldaria.saverdoctor.util.SystemUtils;

public class BatteryEstimator {
    /**
     * Shared base estimate; it stays 0 until updateEstimate runs, so earlier estimates rest only
     * on the settings adjustment.
     */
    private static float cachedEstimate = 0.0F;

    public BatteryEstimator() {
    }

    public static void updateEstimate(Context context) {
        // A capacity of zero or below falls back to Constants.DEFAULT_CAPACITY.
        float capacity = SystemUtils.getBatteryCapacity(context);
        if (capacity <= 0.0F) {
            capacity = Constants.DEFAULT_CAPACITY;
        }
        // Base = capacity / CAPACITY_SCALE * 60.
        cachedEstimate = capacity / Constants.CAPACITY_SCALE * 60.0F;
        if (ZTSaverDoctor.isPowerSaverActive) {
            float level = AndroidVersion.sdkLevel;
            // With power saver on, the base is multiplied by 16 / level². At level 4 the factor
            // is exactly 1, and at 16 it is 1/16.
            cachedEstimate = (16.0F / (level * level)) * cachedEstimate;
        }
    }

    public static float computeAvailableTime(Context context) {
        float maxAvailableTime = 5760.0F;
        BatteryPrefs batteryPrefs = BatteryPrefs.getInstance(context);
        // Available = level * (adjustment + base) / 100, with level defaulting to 50; e.g. level
        // 80, base 900 and adjustment 300 give 80 * 1200 / 100 = 960.
        float available = (batteryPrefs.getInt("battery_level", 50) * (computeDrainAdjustment(context) + cachedEstimate)) / 100.0f;
        // The cap is applied before saving, so both the stored and the returned value are at most
        // 5760.
        if (available > maxAvailableTime) {
            available = maxAvailableTime;
        }
        batteryPrefs.putFloat("battery_available_time", available);
        return available;
    }

    /**
     * Adds fixed amounts per setting: +300 or +150 for some states and +50 for others; it
     * subtracts up to 150 for brightness and up to 50 for volume.
     */
    private static float computeDrainAdjustment(Context context) {
        float drain = 0.0f;
        int volume;
        int maxVolume;
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        ContentResolver contentResolver = context.getContentResolver();
        if (SystemUtils.isStayOnWhilePlugged(contentResolver))
            drain += 300.0f;
        int screenBrightness = SystemUtils.getBrightness(contentResolver);
        // Auto brightness subtracts the full 150; manual brightness subtracts in proportion, e.g.
        // 128 subtracts 128 * 150 / 255 ≈ 75.3.
        if (SystemUtils.isAutoBrightness(contentResolver))
            drain -= 150.0f;
        else
            drain -= screenBrightness * 150.0f / 255.0f;
        // An unreadable timeout counts as 30000; any timeout at or below 30000 adds 150.
        if (SystemUtils.getScreenTimeout(contentResolver, 30000) <= 30000)
            drain += 150.0f;
        if (!MobileDataController.getInstance(context).queryEnabled())
            drain += 300.0f;
        if (!SystemUtils.isWifiEnabled(context))
            drain += 300.0f;

        if (SystemUtils.usesRingVolumeForNotifications()) {
            // When notifications share the ring volume, the setting is briefly forced to 1 while
            // STREAM_NOTIFICATION is read, then put back to 0.
            if (Settings.System.getInt(contentResolver, "notifications_use_ring_volume", 0) == 0) {
                Settings.System.putInt(contentResolver, "notifications_use_ring_volume", 1);
                volume = audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
                maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION);
                Settings.System.putInt(contentResolver, "notifications_use_ring_volume", 0);
            } else {
                volume = audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
                maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION);
            }
        } else {
            volume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
            maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
        }
        // The volume fraction times 50 is subtracted, e.g. volume 7 of 15 removes about 23.3.
        drain -= ((float) volume / (float) maxVolume) * 50.0F;
        // Adds 150 unless the device is both plugged in and has the screen on.
        if (!SystemUtils.isPlugged() || !SystemUtils.isScreenOn())
            drain += 150.0f;
        if (!SystemUtils.isInCall())
            drain += 150.0f;
        if (SystemUtils.getRingerMode(audioManager) == AudioManager.RINGER_MODE_SILENT)
            drain += 50.0f;
        if (!SystemUtils.isHapticFeedbackEnabled(context.getContentResolver()))
            drain += 50.0f;
        // Power saver scales the whole sum by 4 / sdkLevel, e.g. sdkLevel 8 halves it.
        if (ZTSaverDoctor.isPowerSaverActive) {
            drain *= 4.0F / AndroidVersion.sdkLevel;
        }
        return drain;
    }

    /**
     * Computing first saves the new available time to prefs before the notification helper runs.
     */
    public static void refreshBattery(Context context) {
        computeAvailableTime(context);
        NotificationHelper.showBatteryLevelIfEnabled(context);
    }
}
