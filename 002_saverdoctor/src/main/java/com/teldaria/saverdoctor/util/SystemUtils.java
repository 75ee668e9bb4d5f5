/*
 * Thin wrappers over Settings, system services and PackageManager, used by the mode and settings
 * screens. Brightness values use the 0..255 system scale, and initSettings stores the device's
 * maximum in AppPrefs. The members that take no Context depend on AppMonitor.init having run
 * first. The reflective and internal-class calls catch their failures and fall back to a fixed
 * answer or no change.
 */
package com.teldaria.saverdoctor.util;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.android.internal.os.PowerProfile;
import com.teldaria.saverdoctor.R;
import com.teldaria.saverdoctor.prefs.AppPrefs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Reads and changes the device's settings, and other small system calls. The members that take no
 * Context use the one AppMonitor holds.
 */
public class SystemUtils {
    private static final String BRIGHTNESS = Settings.System.SCREEN_BRIGHTNESS;
    private static final String BRIGHTNESS_MODE = Settings.System.SCREEN_BRIGHTNESS_MODE;

    /**
     * Null until AppMonitor.init has run.
     */
    private static Context appContext() {
        return AppMonitor.getInstance().context;
    }

    /** First-install setup: records the device's maximum brightness. */
    public static void initSettings(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // The maximum is stored once, so getMaxBrightness and limitBrightness can read it later
        // without asking the power service.
        AppPrefs.setMaxBrightness(context, pm.getMaximumScreenBrightnessSetting());
    }

    /* Brightness and screen ************************************************/

    public static int getBrightness(ContentResolver cr) {
        // The fallback applies only when the setting is absent.
        return Settings.System.getInt(cr, BRIGHTNESS, 77);
    }

    public static int getBrightnessMode(ContentResolver cr) {
        // A missing mode counts as manual, so isAutoBrightness is false in that case.
        return Settings.System.getInt(cr, BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
    }

    public static boolean isAutoBrightness(ContentResolver cr) {
        return getBrightnessMode(cr) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
    }

    public static void setBrightnessMode(ContentResolver cr, int mode) {
        Settings.System.putInt(cr, BRIGHTNESS_MODE, mode);
    }

    /**
     * Writes the system brightness (0..255) and, from an activity, shows it on its window at once.
     */
    public static void setBrightness(ContentResolver cr, Context context, int level) {
        Settings.System.putInt(cr, BRIGHTNESS, level);
        // From a non-activity Context only the setting is written; the window preview needs an
        // activity.
        if (context instanceof Activity) {
            applyScreenLight((Activity) context, level);
        }
    }

    /** Window-only brightness (0..255) on the outermost activity, as a preview. */
    public static void applyScreenLight(Activity activity, int level) {
        Activity root = getActivity(activity);
        WindowManager.LayoutParams params = root.getWindow().getAttributes();
        // Window brightness is a 0..1 fraction: level 128 gives about 0.502, and level 255 gives
        // 1.0.
        params.screenBrightness = level / 255.0f;
        root.getWindow().setAttributes(params);
    }

    /** The outermost activity: a tab's host rather than the tab. */
    public static Activity getActivity(Activity activity) {
        // Walks up getParent to the top, so for a nested tab activity the brightness is set on the
        // host's window.
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }
        return activity;
    }

    public static int brightnessForPercent(int percent, int maxBrightness) {
        // Integer math with the multiplication first: 40 percent of 255 is 10200 / 100 = 102, and
        // any remainder is dropped.
        return percent * maxBrightness / 100;
    }

    /** A level from the brightness dialog, kept within the device's maximum. */
    public static int limitBrightness(int brightness, AppPrefs prefs) {
        // Uses the stored maximum, or 255 if none was recorded. With a device maximum of 200, a
        // request of 255 becomes 200, while lower levels pass unchanged.
        return Math.min(brightness, prefs.getInt(AppPrefs.MAX_BRIGHTNESS, 255));
    }

    public static int getScreenTimeout(ContentResolver cr, int def) {
        // Milliseconds; def is returned when the setting is missing.
        return Settings.System.getInt(cr, Settings.System.SCREEN_OFF_TIMEOUT, def);
    }

    public static void setScreenTimeout(ContentResolver cr, int ms) {
        Settings.System.putInt(cr, Settings.System.SCREEN_OFF_TIMEOUT, ms);
    }

    public static boolean isStayOnWhilePlugged(ContentResolver cr) {
        // The global value is a bit mask of plug types, so any nonzero value means the screen
        // stays on for at least one kind of plug.
        return Settings.Global.getInt(cr, Settings.Global.STAY_ON_WHILE_PLUGGED_IN, 0) != 0;
    }

    public static boolean isScreenOn() {
        // Uses the AppMonitor context; interactive means the screen is on.
        return ((PowerManager) appContext().getSystemService(Context.POWER_SERVICE)).isInteractive();
    }

    /* Radios and sync ******************************************************/

    public static boolean isWifiEnabled(Context context) {
        return wifi(context).isWifiEnabled();
    }

    public static void setWifiEnabled(Context context, boolean on) {
        wifi(context).setWifiEnabled(on);
    }

    private static WifiManager wifi(Context context) {
        // The Wi-Fi manager is taken from the application context so it does not hold an activity.
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public static boolean isMobileDataEnabled(ConnectivityManager cm) {
        try {
            // Any runtime failure, such as a SecurityException, is reported as mobile data off.
            return cm.getMobileDataEnabled();
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Through the hidden setter of the app's era; nothing changes where it is gone. */
    public static void setMobileDataEnabled(ConnectivityManager cm, boolean on) {
        try {
            // Every exception from the lookup or the invocation is dropped and nothing is
            // returned, so a caller reads the state back with isMobileDataEnabled to learn the
            // outcome.
            ConnectivityManager.class.getMethod("setMobileDataEnabled", boolean.class).invoke(cm, on);
        } catch (Exception e) {
        }
    }

    public static boolean isBluetoothSupported() {
        // A null default adapter means the device has no Bluetooth.
        return BluetoothAdapter.getDefaultAdapter() != null;
    }

    public static boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Returns false when there is no adapter, as well as when Bluetooth is off.
        return adapter != null && adapter.isEnabled();
    }

    public static void enableBluetooth() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            // enable only starts turning the radio on, so isBluetoothEnabled may still read false
            // right after this call.
            adapter.enable();
        }
    }

    public static void disableBluetooth() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            adapter.disable();
        }
    }

    public static boolean isAutoSyncEnabled() {
        // This is the master sync switch, which covers every account and provider.
        return ContentResolver.getMasterSyncAutomatically();
    }

    public static void setAutoSyncEnabled(boolean on) {
        ContentResolver.setMasterSyncAutomatically(on);
    }

    public static boolean isAirplaneModeOn(ContentResolver cr) {
        return Settings.Global.getInt(cr, Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }

    public static void setAirplaneMode(ContentResolver cr, boolean on) {
        // Stored as 1 or 0, matching the nonzero test in isAirplaneModeOn.
        Settings.Global.putInt(cr, Settings.Global.AIRPLANE_MODE_ON, on ? 1 : 0);
    }

    /* Sound ****************************************************************/

    public static int getRingerMode(AudioManager am) {
        return am.getRingerMode();
    }

    public static boolean isRingerSoundOn(AudioManager am) {
        // Vibrate and silent modes both count as sound off.
        return am.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
    }

    public static boolean isVibrateOn(AudioManager am) {
        int mode = am.getRingerMode();
        // && binds before ||, so vibrate counts as on in vibrate mode, or in normal mode when the
        // ringer vibrate setting is on. In silent mode it is always off.
        return mode == AudioManager.RINGER_MODE_VIBRATE || mode == AudioManager.RINGER_MODE_NORMAL
                && am.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER) == AudioManager.VIBRATE_SETTING_ON;
    }

    /**
     * Codes: 1 sound and vibrate, 3 sound only, 0 vibrate only, 2 neither.
     */
    public static void setRingerState(AudioManager am, int code) {
        // Codes 1 and 3 share the normal-mode branch and differ only in the vibrate value applied
        // to ringer and notification. Any code other than 0, 1 and 3 falls through to silent, for
        // example 2 or 7.
        switch (code) {
            case 1:
            case 3:
                int vibrate = code == 1 ? AudioManager.VIBRATE_SETTING_ON : AudioManager.VIBRATE_SETTING_OFF;
                am.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                am.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER, vibrate);
                am.setVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION, vibrate);
                break;
            case 0:
                am.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
                break;
            default:
                am.setRingerMode(AudioManager.RINGER_MODE_SILENT);
                break;
        }
    }

    /** From Jelly Bean on, vibrate follows the ringer mode rather than its own setting. */
    public static boolean isNewRingerApi() {
        return AndroidVersion.sdkInt() >= Build.VERSION_CODES.JELLY_BEAN;
    }

    /** True where the system still has the notifications_use_ring_volume setting. */
    public static boolean usesRingVolumeForNotifications() {
        // Only whether the setting exists is checked, not its value; this uses the AppMonitor
        // context.
        return Settings.System.getString(appContext().getContentResolver(), "notifications_use_ring_volume") != null;
    }

    public static boolean isHapticFeedbackEnabled(ContentResolver cr) {
        // A missing setting counts as off.
        return Settings.System.getInt(cr, Settings.System.HAPTIC_FEEDBACK_ENABLED, 0) != 0;
    }

    public static boolean isInCall() {
        int mode = ((AudioManager) appContext().getSystemService(Context.AUDIO_SERVICE)).getMode();
        // Communication mode, used for voice-over-IP calls, counts as a call along with ordinary
        // telephone calls.
        return mode == AudioManager.MODE_IN_CALL || mode == AudioManager.MODE_IN_COMMUNICATION;
    }

    /** Fills title to media id for the notification sounds. */
    public static void loadRingtoneValues(Context context, HashMap<String, Integer> values) {
        // Only notification sounds are listed. Entries with the same title overwrite each other,
        // so the map keeps the last id seen for each title.
        RingtoneManager manager = new RingtoneManager(context);
        manager.setType(RingtoneManager.TYPE_NOTIFICATION);
        Cursor cursor = manager.getCursor();
        if (cursor == null) {
            // With no cursor, the map is left unchanged.
            return;
        }
        while (cursor.moveToNext()) {
            values.put(cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX),
                    cursor.getInt(RingtoneManager.ID_COLUMN_INDEX));
        }
    }

    /* Battery **************************************************************/

    /** The battery's design capacity in mAh, or 0 when unknown. */
    public static int getBatteryCapacity(Context context) {
        try {
            // The capacity is cast down from double by truncation, so 2600.7 gives 2600. Any
            // runtime failure in the internal class yields 0, the unknown case.
            return (int) new PowerProfile(context).getBatteryCapacity();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static boolean isPlugged() {
        // Registering a null receiver for the sticky battery broadcast returns the last battery
        // intent without subscribing to future ones.
        Intent battery = appContext().registerReceiver(null,
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // A null intent and an EXTRA_PLUGGED of 0 both mean running on battery; any plug type is
        // nonzero.
        return battery != null && battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
    }

    /** A level or scale extra kept within 0..100. */
    public static int toPercent(int raw) {
        // Clamps the value: -5 gives 0, 150 gives 100, and 57 stays 57.
        return Math.max(0, Math.min(100, raw));
    }

    /** From tenths of a degree Celsius. */
    public static String formatTemperature(Context context, int temperature) {
        // Converts tenths of a degree: 325 gives "32.5°C". The decimal mark follows the default
        // locale, so some locales show "32,5°C".
        return String.format(Locale.getDefault(), "%.1f\u00b0C", temperature / 10.0f);
    }

    /* Packages and pages ***************************************************/

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // Flags 0 is enough, because only whether the package resolves matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** 0 when the package is not installed. */
    public static int getVersionCode(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static List<ResolveInfo> resolveActivities(PackageManager pm, Intent intent) {
        // Flags 0 returns every matching activity without extra metadata.
        return pm.queryIntentActivities(intent, 0);
    }

    public static List<String> getInputMethodPackages(Context context) {
        List<String> packages = new ArrayList<String>();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Lists every installed input method, enabled or not; a package with several methods
        // appears once per method.
        for (InputMethodInfo info : imm.getInputMethodList()) {
            packages.add(info.getPackageName());
        }
        return packages;
    }

    public static List<String> getLauncherPackages(Context context) {
        List<String> packages = new ArrayList<String>();
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        // One entry per activity that can act as home, so a package may appear more than once.
        for (ResolveInfo info : resolveActivities(context.getPackageManager(), home)) {
            packages.add(info.activityInfo.packageName);
        }
        return packages;
    }

    /** The system's App info page; a process name ("pkg:service") opens its package. */
    public static void openAppDetails(Activity activity, String packageName) {
        // For example, "com.example.app:remote" opens com.example.app, and a name without a colon
        // is used whole.
        int colon = packageName.indexOf(':');
        String pkg = colon < 0 ? packageName : packageName.substring(0, colon);
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", pkg, null)));
    }

    public static void openLockerPage(Activity activity) {
        openMarketPage(activity, "com.teldaria.locker");
    }

    public static void openScreenPage(Activity activity) {
        openMarketPage(activity, "com.teldaria.screen");
    }

    /** The package's store page, or the no_market toast where no store app answers. */
    public static void openMarketPage(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The user sees the no_market message instead of the call failing.
            Toast.makeText(context, R.string.no_market, Toast.LENGTH_SHORT).show();
        }
    }

    /* Files and process ****************************************************/

    /** The app's external files folder with a trailing separator, or null without storage. */
    public static String getExternalDirPath() {
        // Uses the AppMonitor context; the folder is null when external storage is unavailable.
        File dir = appContext().getExternalFilesDir(null);
        // The trailing separator lets callers append a file name directly.
        return dir == null ? null : dir.getAbsolutePath() + File.separator;
    }

    public static boolean saveBitmap(Bitmap bitmap, String path) {
        // try-with-resources closes the stream on every path. Quality 100 has no effect for PNG,
        // which is lossless.
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // Also returns false when the folder is missing, since the stream cannot be opened.
            return false;
        }
    }

    /** Ends the app's process once its last screen has closed. */
    public static void exit(Context context) {
        // Kills this process by its own pid, so no code after the call in the caller runs.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
