/*
 * Checks the smart-saver settings screens and the sleep-monitor flow under Robolectric. Choices
 * made through SmartSaverActivity and LowPowerNotifyActivity are read back three ways: from
 * AppPrefs and BatteryPrefs, from static fields on ZTSaverDoctor, and from fresh activities that
 * show them again. The second test creates ZTSaverDoctorService, raises the screen timeout and
 * follows the opened MonitorSleeptActivity until its neutral button puts the old value back. Each
 * test calls Singletons.reset first, and ZTSaverDoctor's fields are static, so values set here
 * outlive the test.
 */
package com.teldaria.saverdoctor.mode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.provider.Settings;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.teldaria.saverdoctor.R;
import com.teldaria.saverdoctor.Singletons;
import com.teldaria.saverdoctor.ZTSaverDoctor;
import com.teldaria.saverdoctor.activity.IgnoreListActivity;
import com.teldaria.saverdoctor.activity.MonitorSleeptActivity;
import com.teldaria.saverdoctor.prefs.AppPrefs;
import com.teldaria.saverdoctor.prefs.BatteryPrefs;
import com.teldaria.saverdoctor.service.ZTSaverDoctorService;
import com.teldaria.saverdoctor.ztui.ZTCheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SmartSaverTest {

    /**
     * Opens the spinner row's dialog and clicks the item at position; the list must be
     * android.R.id.list inside the newest dialog.
     */
    private static void choose(int spinnerId, android.app.Activity activity, int position) {
        activity.findViewById(spinnerId).performClick();
        ListView list = ShadowDialog.getLatestDialog().findViewById(android.R.id.list);
        Shadows.shadowOf(list).performItemClick(position);
    }

    /**
     * Reads the R.id.value text inside a settings row, the form both activities use to show a
     * current choice.
     */
    private static String value(android.app.Activity activity, int rowId) {
        return ((TextView) activity.findViewById(rowId).findViewById(R.id.value)).getText().toString();
    }

    @Test
    public void settingsAreStoredAndShownAgain() {
        Singletons.reset();
        ActivityController<SmartSaverActivity> controller = Robolectric.buildActivity(SmartSaverActivity.class).setup();
        SmartSaverActivity smart = controller.get();
        // Defaults before any click: the low-power notice is on and no apps are ignored.
        assertEquals(smart.getString(R.string.commmon_on), value(smart, R.id.low_power_setting));
        assertEquals(smart.getString(R.string.ignore_app_count, 0),
                ((TextView) smart.findViewById(R.id.ignore_list).findViewById(R.id.summary)).getText().toString());

        smart.findViewById(R.id.ignore_list).performClick();
        assertEquals(IgnoreListActivity.class.getName(),
                Shadows.shadowOf(smart).getNextStartedActivity().getComponent().getClassName());
        smart.findViewById(R.id.auto_clean).performClick();
        smart.findViewById(R.id.sleep_monitor).performClick();
        // Position 3 is stored as 600000 and later shown again as sleep_items[3].
        choose(R.id.sleep_monitor_time, smart, 3);
        // The activity is paused, stopped and destroyed before the prefs are read, so the checks
        // see what was persisted by the end of its lifecycle.
        controller.pause().stop().destroy();

        AppPrefs prefs = AppPrefs.getInstance(smart);
        assertTrue(prefs.getBoolean("AUTO_CLEAN", false));
        assertTrue(prefs.getBoolean("SLEEP_MONITOR_SHOW", false));
        assertEquals(600000, prefs.getInt("SLEEP_MONITOR_VALUE", 0));
        assertEquals(600000, ZTSaverDoctor.sleepMonitorDelay);

        smart.findViewById(R.id.low_power_setting).performClick();
        Intent lowPower = Shadows.shadowOf(smart).getNextStartedActivity();
        LowPowerNotifyActivity notify = Robolectric.buildActivity(LowPowerNotifyActivity.class, lowPower).setup().get();
        // Position 3 stores "30", sets the threshold to 30 and reads back as "30%"; the switch
        // click turns the notice off and the back key closes the screen.
        choose(R.id.low_battery_spinner, notify, 3);
        notify.findViewById(R.id.low_battery_switchbtn).performClick();
        notify.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(BatteryPrefs.getInstance(notify).getBoolean("show_low_power_notification", true));
        assertEquals("30", BatteryPrefs.getInstance(notify).getString("low_power_notification", ""));
        assertEquals(30, ZTSaverDoctor.lowPowerThreshold);

        SmartSaverActivity again = Robolectric.buildActivity(SmartSaverActivity.class).setup().get();
        assertEquals(again.getString(R.string.commmon_off), value(again, R.id.low_power_setting));
        assertTrue(((ZTCheckBox) again.findViewById(R.id.auto_clean)).isChecked());
        assertTrue(((ZTCheckBox) again.findViewById(R.id.sleep_monitor)).isChecked());
        assertEquals(again.getResources().getStringArray(R.array.sleep_items)[3], value(again, R.id.sleep_monitor_time));
        // Built with no intent, so the value it shows can only come from the stored prefs.
        LowPowerNotifyActivity notifyAgain = Robolectric.buildActivity(LowPowerNotifyActivity.class).setup().get();
        assertEquals("30%", value(notifyAgain, R.id.low_battery_spinner));
    }

    @Test
    public void longerTimeoutOpensTheSleepMonitorAndRestorePutsTheOldOneBack() {
        Singletons.reset();
        ContentResolver cr = RuntimeEnvironment.getApplication().getContentResolver();
        // Old timeout 30000 with the monitor on and a 120000 delay; the service is created before
        // the change so it is running when the setting moves.
        Settings.System.putInt(cr, Settings.System.SCREEN_OFF_TIMEOUT, 30000);
        ZTSaverDoctor.showSleepMonitor = true;
        ZTSaverDoctor.sleepMonitorDelay = 120000;
        Robolectric.buildService(ZTSaverDoctorService.class).create();

        Settings.System.putInt(cr, Settings.System.SCREEN_OFF_TIMEOUT, 600000);
        // The change is announced on the setting's URI so content observers on it are called, and
        // idling the looper runs them.
        cr.notifyChange(Settings.System.getUriFor(Settings.System.SCREEN_OFF_TIMEOUT), null);
        ShadowLooper.idleMainLooper();

        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MonitorSleeptActivity.class.getName(), opened.getComponent().getClassName());
        // The opened activity carries the previous timeout, 30000, not the new 600000.
        assertEquals(30000, opened.getIntExtra("EXTRA_SLEEP_TIME", 0));

        MonitorSleeptActivity monitor = Robolectric.buildActivity(MonitorSleeptActivity.class, opened).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The neutral button writes 30000 back and finishes the monitor.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(30000, Settings.System.getInt(cr, Settings.System.SCREEN_OFF_TIMEOUT, 0));
        assertTrue(monitor.isFinishing());
    }
}
