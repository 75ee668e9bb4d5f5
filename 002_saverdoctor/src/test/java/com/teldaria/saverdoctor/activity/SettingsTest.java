/*
 * Checks the settings screen's switches, default ringtone row and one-tap shortcut. The switch
 * test flips four checkboxes and reads each stored key back as false. It then builds a second
 * screen and checks that the boxes show unchecked and that the boot broadcast no longer starts the
 * service. The ringtone test seeds the static ringtone map and the stored value, and clears the
 * map afterwards because the map outlives the test.
 */
package com.teldaria.saverdoctor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.teldaria.saverdoctor.R;
import com.teldaria.saverdoctor.ZTSaverDoctor;
import com.teldaria.saverdoctor.prefs.AppPrefs;
import com.teldaria.saverdoctor.service.ZTSaverDoctorService;
import com.teldaria.saverdoctor.ztui.ZTCheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import com.teldaria.saverdoctor.onetab.OneTabActivity;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void switchesStoreTheirKeysAndShowThemAgain() {
        // boxes and keys are parallel arrays: index i of one belongs to index i of the other.
        int[] boxes = {R.id.begin_charging_sound, R.id.finish_charging_sound, R.id.show_notification_icon, R.id.auto_startup};
        String[] keys = {"SHOW_CHARGING_SOUND", "SHOW_COMPLETE_CHARGING_SOUND", "SHOW_NOTITY_ICON", "AUTO_STARTUP"};
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        AppPrefs prefs = AppPrefs.getInstance(settings);
        // Before any change, the boot broadcast starts the monitor service, matching all four
        // boxes starting checked.
        assertEquals(ZTSaverDoctorService.class.getName(), bootStartedService(settings).getComponent().getClassName());
        for (int i = 0; i < boxes.length; i++) {
            ZTCheckBox box = settings.findViewById(boxes[i]);
            assertTrue(box.isChecked());
            box.performClick();
            // The read defaults to true, so a missing key would look checked; false proves the
            // click wrote the key.
            assertFalse(keys[i], prefs.getBoolean(keys[i], true));
        }

        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        for (int box : boxes) {
            assertFalse(((ZTCheckBox) again.findViewById(box)).isChecked());
        }
        // With AUTO_STARTUP now false, booting starts nothing.
        assertNull(bootStartedService(again));
    }

    /** Sends the device's boot broadcast to the app; returns the service it started, or null. */
    private static Intent bootStartedService(Activity activity) {
        ShadowApplication app = Shadows.shadowOf(activity.getApplication());
        // Earlier recorded starts are cleared so that only a start caused by this broadcast is
        // returned.
        app.clearStartedServices();
        activity.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();
        return app.getNextStartedService();
    }

    @Test
    public void defaultSoundShowsTheStoredRingtoneAndAddOneTabInstallsTheShortcut() {
        ZTSaverDoctor.ringtoneValues.clear();
        ZTSaverDoctor.ringtoneValues.put("Chime", 7);
        ZTSaverDoctor.ringtoneValues.put("Bell", 9);
        // A created-only screen supplies a Context for the preferences; the value is written
        // before the second screen is built, so that screen's setup sees it.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).create().get();
        AppPrefs.getInstance(settings).putInt("DEFAULT_SOUND_VALUE", 9);
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        View sound = settings.findViewById(R.id.default_sound);
        assertEquals(View.VISIBLE, sound.getVisibility());
        // The row shows the map key whose value matches the stored 9, which is Bell rather than
        // Chime.
        assertEquals("Bell", ((TextView) sound.findViewById(R.id.value)).getText().toString());
        // The map is static, so it is emptied again before the rest of the test and other tests
        // run.
        ZTSaverDoctor.ringtoneValues.clear();

        settings.findViewById(R.id.add_one_tab).performClick();
        List<Intent> sent = Shadows.shadowOf(settings.getApplication()).getBroadcastIntents();
        // The last broadcast sent is taken as the shortcut request, so the click must send it
        // after any others.
        Intent shortcut = sent.get(sent.size() - 1);
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", shortcut.getAction());
        assertEquals(OneTabActivity.class.getName(),
                ((Intent) shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT)).getComponent().getClassName());
    }
}
