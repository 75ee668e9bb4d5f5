/*
 * Covers start-up: the splash's first-run work and delayed hand-off, the tab screen's two hosted
 * activities and their radio switching, and the low-power action that opens the boost tab. Each
 * test builds fresh activities without resetting singletons and checks preferences, started
 * intents and the mode provider.
 */
package com.teldaria.saverdoctor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.widget.RadioButton;

import com.teldaria.saverdoctor.R;
import com.teldaria.saverdoctor.mode.ModeUris;
import com.teldaria.saverdoctor.prefs.AppPrefs;
import com.teldaria.saverdoctor.service.ZTSaverDoctorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;


@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashRunsFirstInstallSetupThenOpensTheTabs() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        AppPrefs prefs = AppPrefs.getInstance(splash);
        // First run stores an install time above zero and clears FIRST_INSTALL; the read default
        // of true means a missing key would fail.
        assertTrue(prefs.getLong("INSTALL_TIME", 0) > 0);
        assertFalse(prefs.getBoolean("FIRST_INSTALL", true));
        Intent service = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ZTSaverDoctorService.class.getName(), service.getComponent().getClassName());
        // After first run the modes provider holds four rows; try-with-resources closes the
        // cursor.
        try (Cursor modes = splash.getContentResolver().query(ModeUris.modesUri, null, null, null, null)) {
            assertEquals(4, modes.getCount());
        }

        // The hand-off is delayed: only after one second of looper time is the tab screen started
        // and the splash finishing.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(BatteryTabActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void tabsHostBothScreensAndTheRadioButtonsSwitchThem() {
        BatteryTabActivity tabs = Robolectric.buildActivity(BatteryTabActivity.class).setup().get();
        assertTrue(tabs.getLocalActivityManager().getActivity("tab_battery_info") instanceof BatteryStatusActivity);

        ((RadioButton) tabs.findViewById(R.id.tab_kill)).setChecked(true);
        assertEquals("tab_battery_kill", tabs.getTabHost().getCurrentTabTag());
        assertTrue(tabs.getLocalActivityManager().getActivity("tab_battery_kill") instanceof MemoryBoostActivity);

        ((RadioButton) tabs.findViewById(R.id.tab_info)).setChecked(true);
        assertEquals("tab_battery_info", tabs.getTabHost().getCurrentTabTag());
    }

    @Test
    public void lowPowerActionOpensTheBoostTab() {
        // With this action the tab screen opens on the boost tab instead of the info tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BatteryTabActivity.class)
                .setAction("com.teldaria.saverdoctor.ACTION_LOW_POWER_SEND");
        BatteryTabActivity tabs = Robolectric.buildActivity(BatteryTabActivity.class, intent).setup().get();
        assertEquals("tab_battery_kill", tabs.getTabHost().getCurrentTabTag());
    }
}
