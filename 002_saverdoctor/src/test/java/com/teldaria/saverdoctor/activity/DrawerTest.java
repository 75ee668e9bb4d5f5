/*
 * Exercises the quick-setting buttons in the drawer of the tab screen. Each press clicks a button
 * and advances the main looper one second. The test then reads the changed system setting and
 * checks the icon's source drawable and the shared buttons_tip text. The second test presses the
 * brightness and timeout buttons over and over to walk their cycles, so each expected sequence
 * depends on the value seeded just before it.
 */
package com.teldaria.saverdoctor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldaria.saverdoctor.R;
import com.teldaria.saverdoctor.Singletons;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    private BatteryTabActivity tabs;
    private ContentResolver cr;

    @Before
    public void setUp() {
        // Singletons are reset before the tab screen is built so the monitors bind to this test's
        // Application.
        Singletons.reset();
        tabs = Robolectric.buildActivity(BatteryTabActivity.class).setup().get();
        cr = tabs.getContentResolver();
    }

    private void press(int buttonId) {
        tabs.findViewById(buttonId).performClick();
        // One second of main-looper time lets delayed work after the click run before the asserts
        // read the result.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private void assertShown(int iconId, int drawableId, String tip) {
        ImageView icon = tabs.findViewById(iconId);
        // Compares the resource id the drawable was created from, so the icon must be set from
        // that drawable resource.
        assertEquals(drawableId, Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(tip, ((TextView) tabs.findViewById(R.id.buttons_tip)).getText().toString());
    }

    @Test
    public void eachButtonChangesItsSettingAndFlipsItsIcon() throws Exception {
        WifiManager wifi = (WifiManager) tabs.getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi starts off, so one press turns it on and shows wifi_on.
        wifi.setWifiEnabled(false);
        press(R.id.shortcut_linear_wifi);
        assertTrue(wifi.isWifiEnabled());
        assertShown(R.id.shortcut_img_wifi, R.drawable.wifi_on, tabs.getString(R.string.open_wifi_new_tip));

        // From automatic mode, one press switches to manual at 28 and also sets the window's own
        // brightness to 28/255, about 0.11; the tip is formatted with 10.
        Settings.System.putInt(cr, Settings.System.SCREEN_BRIGHTNESS_MODE, 1);
        press(R.id.shortcut_linear_screen);
        assertEquals(0, Settings.System.getInt(cr, Settings.System.SCREEN_BRIGHTNESS_MODE));
        assertEquals(28, Settings.System.getInt(cr, Settings.System.SCREEN_BRIGHTNESS));
        assertEquals(28 / 255f, tabs.getWindow().getAttributes().screenBrightness, 0.001f);
        assertShown(R.id.shortcut_img_screen, R.drawable.screen_light_10, tabs.getString(R.string.screen_brightness_new_tip, 10));

        // Master sync starts on, so one press turns it off.
        ContentResolver.setMasterSyncAutomatically(true);
        press(R.id.shortcut_linear_sync);
        assertFalse(ContentResolver.getMasterSyncAutomatically());

        AudioManager audio = (AudioManager) tabs.getSystemService(Context.AUDIO_SERVICE);
        // From vibrate, one press goes to normal ringer mode.
        audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        press(R.id.shortcut_linear_vibrate);
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());

        // From 30000 ms, one press goes to 60000 ms with the 1m icon and tip.
        Settings.System.putInt(cr, Settings.System.SCREEN_OFF_TIMEOUT, 30000);
        press(R.id.shortcut_linear_screen_timeout);
        assertEquals(60000, Settings.System.getInt(cr, Settings.System.SCREEN_OFF_TIMEOUT));
        assertShown(R.id.shortcut_img_screen_timeout, R.drawable.screen_timeout_1m, tabs.getString(R.string.screen_timeout_1m_new_tip));

        // GPS and airplane mode are not changed directly: each press only starts the matching
        // system settings screen.
        press(R.id.shortcut_linear_gps);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, Shadows.shadowOf(tabs.getApplication()).getNextStartedActivity().getAction());

        press(R.id.shortcut_linear_airplane);
        Intent airplane = Shadows.shadowOf(tabs.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_AIRPLANE_MODE_SETTINGS, airplane.getAction());
    }
    @Test
    public void brightnessAndTimeoutPressesWalkTheirCycles() {
        Settings.System.putInt(cr, Settings.System.SCREEN_BRIGHTNESS_MODE, 1);
        // Manual presses step 28, 51, 128, 255, and a fifth press after 255 goes back to automatic
        // mode with the auto icon.
        int[] levels = {28, 51, 128, 255};
        for (int level : levels) {
            press(R.id.shortcut_linear_screen);
            assertEquals(level, Settings.System.getInt(cr, Settings.System.SCREEN_BRIGHTNESS, -1));
        }
        press(R.id.shortcut_linear_screen);
        assertEquals(1, Settings.System.getInt(cr, Settings.System.SCREEN_BRIGHTNESS_MODE, -1));
        assertShown(R.id.shortcut_img_screen, R.drawable.screen_light_auto, tabs.getString(R.string.screen_auto_new_tip));

        // A value between two steps moves to the step after its band.
        Settings.System.putInt(cr, Settings.System.SCREEN_OFF_TIMEOUT, 45000);
        // Starting from 45000 the cycle runs 120000, 600000, 1800000, then wraps to 15000 and
        // 30000, ending on the 30s icon.
        int[] timeouts = {120000, 600000, 1800000, 15000, 30000};
        for (int timeout : timeouts) {
            press(R.id.shortcut_linear_screen_timeout);
            assertEquals(timeout, Settings.System.getInt(cr, Settings.System.SCREEN_OFF_TIMEOUT, -1));
        }
        assertShown(R.id.shortcut_img_screen_timeout, R.drawable.screen_timeout_30s, tabs.getString(R.string.screen_timeout_30s_new_tip));
    }
}
