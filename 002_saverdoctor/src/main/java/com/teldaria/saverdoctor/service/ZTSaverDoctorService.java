/*
 * Runs as a long-lived started service that registers the app's battery, charging and
 * screen-timeout receivers and listens to ScreenTimeoutMonitor for changes in the screen-off
 * timeout. onCreate sets up the receivers and the listener and seeds screenTimeout from the system
 * setting, and releaseResources undoes them in onDestroy. Each timeout change reaches
 * onStateChanged, which may open MonitorSleeptActivity at most once per calendar day and then
 * records the new timeout, so during that method the field still holds the value from before the
 * change.
 */
package com.teldaria.saverdoctor.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;

import com.teldaria.saverdoctor.ZTSaverDoctor;
import com.teldaria.saverdoctor.activity.MonitorSleeptActivity;
import com.teldaria.saverdoctor.prefs.AppPrefs;
import com.teldaria.saverdoctor.monitor.ToggleController;
import com.teldaria.saverdoctor.monitor.ToggleListener;
import com.teldaria.saverdoctor.monitor.ScreenTimeoutMonitor;
import com.teldaria.saverdoctor.util.AndroidVersion;
import com.teldaria.saverdoctor.receiver.BatteryStatusManager;
import com.teldaria.saverdoctor.receiver.ChargeStateReceiver;
import com.teldaria.saverdoctor.receiver.ScreenTimeoutReceiver;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Calendar;

public final class ZTSaverDoctorService extends Service implements ToggleListener {
    private AppPrefs settingsStore = null;
    private BatteryStatusManager batteryStatusManager;
    private ChargeStateReceiver chargeStateReceiver;
    private ScreenTimeoutReceiver screenTimeoutReceiver;
    private ScreenTimeoutMonitor sleepMonitor;
    /**
     * Last known screen-off timeout in milliseconds, seeded in onCreate and overwritten at the end
     * of each onStateChanged call.
     */
    private int screenTimeout;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered, so the service is only started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        //Service started. Do initialization.
        if (AndroidVersion.sdkInt() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // On API 18 and up the service registers itself with ZTSaverDoctor instead of taking
            // the foreground path used below API 18.
            ZTSaverDoctor.setRunningService(this);
        }

        settingsStore = AppPrefs.getInstance(getApplicationContext());

        batteryStatusManager = BatteryStatusManager.getInstance(getApplicationContext());
        batteryStatusManager.register();

        chargeStateReceiver = new ChargeStateReceiver();
        chargeStateReceiver.register(getApplicationContext());

        screenTimeoutReceiver = new ScreenTimeoutReceiver();
        screenTimeoutReceiver.register(getApplicationContext());

        sleepMonitor = ScreenTimeoutMonitor.getInstance(getApplicationContext());
        // Registering this object as listener routes timeout changes into onStateChanged, and
        // releaseResources removes it again.
        sleepMonitor.addListener(this);

        //Initial value is the system screen-off timeout
        try {
            // The 30000 default applies when the setting is absent. If the read throws,
            // screenTimeout keeps its prior value, which is 0 for a fresh instance.
            screenTimeout = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 30000);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //Below API 18, start in the foreground with an empty notification
        if (AndroidVersion.sdkInt() < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // 65536 is passed as the notification id, and startForeground requires a non-zero id.
            startForegroundCompat(65536);
        }
    }

    /**
     * Calls startForeground(int, Notification) by reflection with a blank Notification. If the
     * method cannot be found the call is skipped, and an InvocationTargetException or
     * IllegalAccessException is swallowed, so a failure to go foreground is silent.
     */
    @SuppressWarnings("rawtypes")
    private void startForegroundCompat(int id) {
        Class[] signature = new Class[]{
                int.class, Notification.class};

        Method startForeground = null;
        try {
            startForeground = getClass().getMethod("startForeground", signature);
        } catch (NoSuchMethodException e) {
            startForeground = null;
        }
        try {
            Object[] args = new Object[2];
            Notification notification = new Notification();
            args[0] = id;
            args[1] = notification;
            if (startForeground != null) {
                startForeground.invoke(this, args);
            }
        } catch (InvocationTargetException | IllegalAccessException e) {
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
//If we get killed, after returning from here, restart
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing first keeps this instance's receivers and listener from staying registered
        // alongside the ones the next onCreate adds.
        releaseResources();

        // Service destroyed restart service again
        startService(new Intent(this, ZTSaverDoctorService.class));
    }

    /**
     * Each field is nulled after release so that a second call skips it. batteryStatusManager has
     * no null check and relies on onCreate having run.
     */
    private void releaseResources() {
        batteryStatusManager.unregister();

        if (chargeStateReceiver != null) {
            chargeStateReceiver.unregister(getApplicationContext());
            chargeStateReceiver = null;
        }

        if (screenTimeoutReceiver != null) {
            screenTimeoutReceiver.unregister(getApplicationContext());
            screenTimeoutReceiver = null;
        }

        if (sleepMonitor != null) {
            sleepMonitor.removeListener(this);
            sleepMonitor = null;
        }
    }

    @Override
    public void onStateChanged(ToggleController monitor, boolean newState, int duration) {
        // The year and the day of the year are compared. A stored time of 0 (never shown) falls in
        // 1970, so it never matches today.
        if (ZTSaverDoctor.showSleepMonitor) {
            //User can show this alarm only once a day
            long lastTime = settingsStore.getLong("SLEEP_MONITOR_SHOW_TODAY", 0L);

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(lastTime);
            int then = calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR);
            Calendar today = Calendar.getInstance();
            int now = today.get(Calendar.YEAR) * 1000 + today.get(Calendar.DAY_OF_YEAR);
            // Both conditions must hold: the new duration is longer than sleepMonitorDelay, and
            // the stored show time is not today. Day 45 of a year Y encodes as Y*1000+45, and
            // because a day of the year never exceeds 366, two different days never share a code.
            if (duration > ZTSaverDoctor.sleepMonitorDelay && then != now) {
                Intent intent = new Intent(getApplicationContext(), MonitorSleeptActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The extra carries the timeout from before this change, because screenTimeout is
                // updated only at the end of the method.
                intent.putExtra("EXTRA_SLEEP_TIME", screenTimeout);
                startActivity(intent);

                //Save show time
                settingsStore.putLong("SLEEP_MONITOR_SHOW_TODAY", System.currentTimeMillis());
            }
        }

        // Runs whether or not the activity was shown, so the next call sees this duration as the
        // previous one.
        screenTimeout = duration;
    }

}
