/*
 * Drives ZTSaverDoctorService with battery, screen and alarm broadcasts and checks what it stores,
 * posts and schedules. setUp resets the singletons, creates the service, then adds a listener that
 * appends every relayed BatteryStatus to relayed; battery builds a full ACTION_BATTERY_CHANGED
 * intent and idles the main looper so receivers run before the assertions. passTime shifts a
 * receiver's start field back through reflection, making time appear elapsed without waiting.
 * RunningAppsShadow takes the place of ActivityManager so kills can be observed.
 */
package com.teldaria.saverdoctor.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.os.PowerManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.teldaria.saverdoctor.R;
import com.teldaria.saverdoctor.Singletons;
import com.teldaria.saverdoctor.ZTSaverDoctor;
import com.teldaria.saverdoctor.activity.BatteryTabActivity;
import com.teldaria.saverdoctor.db.ChargeRecordDbHelper;
import com.teldaria.saverdoctor.helper.BatteryEstimator;
import com.teldaria.saverdoctor.prefs.AppPrefs;
import com.teldaria.saverdoctor.prefs.BatteryPrefs;
import com.teldaria.saverdoctor.receiver.BatteryStatus;
import com.teldaria.saverdoctor.receiver.BatteryStatusManager;
import com.teldaria.saverdoctor.shadows.RunningAppsShadow;
import com.teldaria.saverdoctor.util.RootShell;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RunningAppsShadow.class)
public class MonitorServiceTest {
    private Application app;
    private ZTSaverDoctorService service;
    private BatteryPrefs prefs;
    private final List<BatteryStatus> relayed = new ArrayList<>();

    @Before
    public void setUp() {
        Singletons.reset();
        app = RuntimeEnvironment.getApplication();
        prefs = BatteryPrefs.getInstance(app);
        service = Robolectric.buildService(ZTSaverDoctorService.class).create().get();
        // The method reference appends each relayed status; the tests read the last element to see
        // the newest one.
        BatteryStatusManager.getInstance(app).addListener(relayed::add);
    }

    private void battery(int level, int plugged, int rawStatus) {
        // Scale 100 makes level a percentage; temperature is in the platform's tenths of a degree,
        // so 305 is 30.5 °C, and status takes BatteryManager's raw values.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level)
                .putExtra("scale", 100).putExtra("plugged", plugged).putExtra("status", rawStatus)
                .putExtra("temperature", 305).putExtra("voltage", 4100).putExtra("technology", "Li-poly"));
        ShadowLooper.idleMainLooper();
    }

    /** Moves a receiver's start time back, as if that much time had passed since. */
    private void passTime(String receiver, String startField, Duration passed) {
        Object target = ReflectionHelpers.getField(service, receiver);
        long start = ReflectionHelpers.getField(target, startField);
        // Example: with Duration.ofMinutes(11) the field drops by 660000 ms.
        ReflectionHelpers.setField(target, startField, start - passed.toMillis());
    }

    private Notification posted(int id) {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The shadow gives null when nothing was posted with that id, which the low-power test
        // relies on.
        return Shadows.shadowOf(nm).getNotification(id);
    }

    @Test
    public void batteryBroadcastsMoveTheStoredValuesStagesRecordsAndEstimates() {
        // Raw status 3 is discharging; the service stores its own code, 10, and a positive
        // available time.
        battery(50, 0, 3);
        assertEquals(50, prefs.getInt("battery_level", 0));
        assertEquals(10, prefs.getInt("battery_status", 0));
        assertEquals(305, prefs.getInt("battery_temperature", 0));
        assertEquals("Li-poly", prefs.getString("battery_technology", ""));
        assertTrue(prefs.getFloat("battery_available_time", 0f) > 0f);
        BatteryStatus last = relayed.get(relayed.size() - 1);
        assertEquals(50, last.level);
        assertEquals(0, last.plugType);

        // Charging from 60 stores code 1, at 85 code 2, and the remaining charge time must fall
        // between the two broadcasts.
        battery(60, 1, 2);
        assertEquals(1, prefs.getInt("battery_status", 0));
        float remainAt60 = prefs.getFloat("battery_remain_time", 0f);
        assertTrue(remainAt60 > 10f);
        battery(85, 1, 2);
        assertEquals(2, prefs.getInt("battery_status", 0));
        assertTrue(prefs.getFloat("battery_remain_time", 0f) < remainAt60);
        assertEquals(1, relayed.get(relayed.size() - 1).plugType);

        // The charge record spans the plugged session: start level 60 and length 85 - 60 = 25.
        try (Cursor c = new ChargeRecordDbHelper(app).getReadableDatabase()
                .rawQuery("select pluged, startLevel, levelLength from charge_record", null)) {
            assertTrue(c.moveToLast());
            assertEquals(1, c.getInt(0));
            assertEquals(60, c.getInt(1));
            assertEquals(25, c.getInt(2));
        }

        // Raw status 5 is full: code 3 is stored and an alarm is scheduled, and the app's own
        // broadcast then leads to notification 2 with the trickle-charging text.
        battery(100, 1, 5);
        assertEquals(3, prefs.getInt("battery_status", 0));
        assertNotNull(Shadows.shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
        app.sendBroadcast(new Intent("com.teldaria.saverdoctorACTION_BATTERY_CHANGED"));
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.trickle_charging_message), posted(2).tickerText.toString());

        // Eleven minutes later the same broadcast moves the stored code to 6 and posts
        // notification 3.
        passTime("chargeStateReceiver", "phaseStartTime", Duration.ofMinutes(11));
        app.sendBroadcast(new Intent("com.teldaria.saverdoctorACTION_BATTERY_CHANGED"));
        ShadowLooper.idleMainLooper();
        assertEquals(6, prefs.getInt("battery_status", 0));
        assertNotNull(posted(3));
    }

    @Test
    public void notificationsShowTheLevelAndTheLowPowerNoticeOpensTheBoostTab() {
        AppPrefs.getInstance(app).putBoolean("SHOW_NOTITY_ICON", true);
        ZTSaverDoctor.showLowPowerNotification = true;
        ZTSaverDoctor.lowPowerThreshold = 20;
        // Charging at 19% with a threshold of 20 posts no notice 4; unplugged at the same level it
        // does.
        battery(19, 1, 2);
        assertNull(posted(4));

        battery(19, 0, 3);
        Notification ongoing = Shadows.shadowOf(service).getLastForegroundNotification();
        // The RemoteViews are inflated into a real view so their text can be read.
        View shown = ongoing.contentView.apply(app, new FrameLayout(app));
        assertEquals("19%", ((TextView) shown.findViewById(R.id.level)).getText().toString());
        assertEquals(app.getString(R.string.nt_available), ((TextView) shown.findViewById(R.id.prefix)).getText().toString());

        Notification low = posted(4);
        // The notice's PendingIntent opens BatteryTabActivity with the low-power action.
        Intent open = Shadows.shadowOf(low.contentIntent).getSavedIntent();
        assertEquals(BatteryTabActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("com.teldaria.saverdoctor.ACTION_LOW_POWER_SEND", open.getAction());

        // With the icon switched off the level is no longer reposted.
        AppPrefs.getInstance(app).putBoolean("SHOW_NOTITY_ICON", false);
        // The level drops to 18, yet the foreground notification still shows 19%.
        battery(18, 0, 3);
        shown = Shadows.shadowOf(service).getLastForegroundNotification().contentView.apply(app, new FrameLayout(app));
        assertEquals("19%", ((TextView) shown.findViewById(R.id.level)).getText().toString());
    }

    @Test
    public void availableTimeFollowsTheLevel() {
        battery(80, 0, 3);
        float at80 = prefs.getFloat("battery_available_time", 0f);
        // The value must be positive and at most 5760, and equal what BatteryEstimator computes
        // directly.
        assertTrue(at80 > 0f && at80 <= 5760f);
        assertEquals(BatteryEstimator.computeAvailableTime(app), at80, 0.01f);
        battery(45, 0, 3);
        // Time scales linearly with level: going from 80% to 45% gives at80 * 45 / 80, so 400
        // becomes 225.
        assertEquals(at80 * 45 / 80, prefs.getFloat("battery_available_time", 0f), 0.01f);
    }

    @Test
    public void screenOffWithAutoCleanKillsRunningAppsFiveMinutesLater() {
        // RootShell is a shared instance, so its rooted field is set here rather than left from an
        // earlier test.
        ReflectionHelpers.setField(RootShell.getInstance(), "rooted", false);
        RunningAppsShadow.killed.clear();
        RunningAppsShadow.running.clear();
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        Shadows.shadowOf(app.getPackageManager()).installPackage(game);
        // Pid 300 makes RunningAppsShadow report 300 kB for this process; its static lists are
        // cleared above because they persist across tests.
        RunningAppsShadow.running.add(new android.app.ActivityManager.RunningAppProcessInfo(game.packageName, 300, null));
        AppPrefs.getInstance(app).putBoolean("AUTO_CLEAN", true);

        Shadows.shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).turnScreenOn(false);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        ShadowLooper.idleMainLooper();
        ShadowAlarmManager.ScheduledAlarm alarm = Shadows.shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals("com.teldaria.saverdoctor.receiver.ACTION_SWITCH_TIMEOUT_MODE",
                Shadows.shadowOf(alarm.operation).getSavedIntent().getAction());
        // The alarm is set from the wall clock, which moves on while the test runs.
        assertEquals(5 * 60 * 1000, alarm.getTriggerAtMs() - System.currentTimeMillis(), 1000.0);

        // Sending the scheduled intent by hand runs the alarm's work without advancing any clock.
        app.sendBroadcast(Shadows.shadowOf(alarm.operation).getSavedIntent());
        ShadowLooper.idleMainLooper();
        assertEquals(java.util.Arrays.asList("com.example.game"), RunningAppsShadow.killed);

        // After three hours of screen-off and then screen on, the toast starts with the app name
        // followed by "1 ".
        passTime("screenTimeoutReceiver", "screenOffTime", Duration.ofHours(3));
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(app.getString(R.string.app_name) + "1 "));
    }
}
