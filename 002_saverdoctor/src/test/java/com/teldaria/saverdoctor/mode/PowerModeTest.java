/*
 * Drives the power-mode screens under Robolectric and checks their effects on system settings and
 * on the mode provider. setUp seeds the default modes through ModeManager before each test, and
 * the mode helper looks a mode up by id in the full list, so every test starts from the same four
 * stored modes. Each test goes from a click or a dialog button, through ModeManager and
 * ModeConfig, to values read back from Settings.System, the ContentResolver sync state, the Wi-Fi
 * manager or the provider itself. ModeConfig.load is called again after each write, so the
 * assertions see stored values rather than an object held in memory.
 */
package com.teldaria.saverdoctor.mode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import com.teldaria.saverdoctor.R;
import com.teldaria.saverdoctor.ztui.ZTCheckBox;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PowerModeTest {
    private Application app;
    private ContentResolver cr;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        cr = app.getContentResolver();
        // Runs before each test so that the modes looked up by id below exist;
        // providerStoresModesAndTheSelection expects exactly four of them.
        ModeManager.initDefaultModes(app);
    }

    private ModeBase mode(int id) {
        // Scans the unfiltered list (both arguments -1) and casts each element, because getModes
        // returns a raw ArrayList; an absent id fails the test with AssertionError instead of
        // returning null.
        for (Object base : ModeManager.getModes(cr, -1, -1)) {
            if (((ModeBase) base).getId() == id) {
                return (ModeBase) base;
            }
        }
        throw new AssertionError("no mode " + id);
    }

    @Test
    public void switchingToSuperModeAppliesItsSettingsOnConfirm() {
        // Starts from values the mode must change, so the assertions below can tell an applied
        // setting from one that was already there.
        Settings.System.putInt(cr, Settings.System.SCREEN_OFF_TIMEOUT, 600000);
        ContentResolver.setMasterSyncAutomatically(true);
        PowerModeActivity activity = Robolectric.buildActivity(PowerModeActivity.class).setup().get();

        activity.findViewById(R.id.super_mode).performClick();
        // android.R.id.button3 is the dialog's neutral button; idling the main looper afterwards
        // lets work posted by the click finish before the settings are read.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button3).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(30000, Settings.System.getInt(cr, Settings.System.SCREEN_OFF_TIMEOUT, -1));
        assertFalse(ContentResolver.getMasterSyncAutomatically());
        assertEquals(0, Settings.System.getInt(cr, Settings.System.SCREEN_BRIGHTNESS_MODE, -1));
        // The expected level is a percentage scaled to the 0 to 255 range with integer division:
        // 77 * 255 / 100 = 19635 / 100 = 196.
        assertEquals(77 * 255 / 100, Settings.System.getInt(cr, Settings.System.SCREEN_BRIGHTNESS, -1));
        assertEquals(1, ModeManager.getSelectedModeId(0, cr));
    }

    @Test
    public void cancellingTheDialogKeepsTheOldModeAndSettings() {
        Settings.System.putInt(cr, Settings.System.SCREEN_OFF_TIMEOUT, 600000);
        PowerModeActivity activity = Robolectric.buildActivity(PowerModeActivity.class).setup().get();
        activity.findViewById(R.id.sleep_mode).performClick();
        // Clicking button1 here, not the neutral button, must leave the timeout at 600000 and
        // currentMode at 4.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();

        assertEquals(600000, Settings.System.getInt(cr, Settings.System.SCREEN_OFF_TIMEOUT, -1));
        assertEquals(4, activity.currentMode);
    }

    @Test
    public void detailShowsWhatDiffersAndAppliesIt() {
        Settings.System.putInt(cr, Settings.System.SCREEN_OFF_TIMEOUT, 600000);
        Intent intent = new Intent(app, PowerModeDetailActivity.class).putExtra("MODE_NAME", mode(3));
        PowerModeDetailActivity detail = Robolectric.buildActivity(PowerModeDetailActivity.class, intent).setup().get();

        TextView timeout = detail.findViewById(R.id.screen_timeout_value);
        // The system timeout of 600000 differs from the mode's, so the row shows the first timeout
        // item in red; after the positive button the system holds 15000 and the activity finishes.
        assertEquals(app.getResources().getStringArray(R.array.screen_timeout_items)[0], timeout.getText().toString());
        assertEquals(app.getResources().getColor(R.color.red), timeout.getCurrentTextColor());

        detail.findViewById(R.id.positive_button).performClick();
        assertEquals(15000, Settings.System.getInt(cr, Settings.System.SCREEN_OFF_TIMEOUT, -1));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void editedYourModeIsSavedToTheProvider() {
        Context context = app;
        // Captured at first install with auto brightness on: mode value 1, level -1.
        ModeConfig captured = ModeConfig.load(mode(4), cr);
        // Writes the auto-brightness state back so the edit screen opens from it, not from
        // whatever initDefaultModes stored.
        captured.getOption(2).setIntValue(1);
        captured.getOption(1).setIntValue(-1);
        captured.update(cr);
        // Read before editing so the Wi-Fi assertions hold whichever default the mode had.
        boolean wifiBefore = captured.getOption(8).getBoolValue();
        Intent intent = new Intent(context, SetPowerModeActivity.class).putExtra("MODE_NAME", mode(4));
        SetPowerModeActivity edit = Robolectric.buildActivity(SetPowerModeActivity.class, intent).setup().get();

        ((ZTCheckBox) edit.findViewById(R.id.wifi_switchbtn)).performClick();
        // First dialog pass: untick Auto and confirm with the neutral button.
        edit.findViewById(R.id.screen_light_spinner).performClick();
        Dialog brightness = ShadowDialog.getLatestDialog();
        ((CheckBox) brightness.findViewById(R.id.checkbox)).setChecked(false);
        brightness.findViewById(android.R.id.button3).performClick();
        // Unticking Auto gives the bar's lowest manual level.
        assertEquals(0, edit.screenAutoLightSetting.getIntValue());
        assertEquals(28, edit.screenLightSetting.getIntValue());

        edit.findViewById(R.id.screen_light_spinner).performClick();
        brightness = ShadowDialog.getLatestDialog();
        ((SeekBar) brightness.findViewById(R.id.seekbar)).setProgress(100);
        brightness.findViewById(android.R.id.button3).performClick();
        edit.findViewById(R.id.positive_button).performClick();

        // Each assertion reloads the config from the provider, so they check what the positive
        // button stored.
        assertEquals(128, ModeConfig.load(mode(4), cr).getOption(1).getIntValue());
        assertEquals(0, ModeConfig.load(mode(4), cr).getOption(2).getIntValue());

        assertEquals(!wifiBefore, ModeConfig.load(mode(4), cr).getOption(8).getBoolValue());
        // Your mode is the selected one, so saving also applies it.
        assertEquals(!wifiBefore, ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).isWifiEnabled());

        // Cancelling the dialog of a mode in auto leaves the window following the system.
        ModeConfig auto = ModeConfig.load(mode(4), cr);
        // Puts the mode back in auto and opens a fresh editor, so the brightness dialog starts
        // from the auto state.
        auto.getOption(2).setIntValue(1);
        auto.update(cr);
        SetPowerModeActivity again = Robolectric.buildActivity(SetPowerModeActivity.class, intent).setup().get();
        again.findViewById(R.id.screen_light_spinner).performClick();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        // A negative window screenBrightness is the platform's no-override value, meaning the
        // window follows the system brightness.
        assertTrue(again.getWindow().getAttributes().screenBrightness < 0);
    }

    @Test
    public void syncSelectsOnlyChangeableSettingsThatDifferFromTheSystem() {
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // 15000 is the timeout mode 3 applies in the detail test, so the system already matches it
        // and it is not selected, while master sync on differs from the mode and is.
        Settings.System.putInt(cr, Settings.System.SCREEN_OFF_TIMEOUT, 15000);
        ContentResolver.setMasterSyncAutomatically(true);
        ModeConfig sleep = ModeConfig.load(mode(3), cr);

        ModeManager.syncModeWithSystem(sleep, app, cr, audio);
        assertFalse(sleep.getOption(4).isSelected());
        assertTrue(sleep.getOption(32).isSelected());
        assertTrue(sleep.getEnabled());

        // A fixed setting takes the system value instead of being selected.
        ModeConfig normal = ModeConfig.load(mode(2), cr);
        // Silent ringer before syncing mode 2: option 256 copies the system's value, false, and
        // stays unselected.
        audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        ModeManager.syncModeWithSystem(normal, app, cr, audio);
        assertFalse(normal.getOption(256).isSelected());
        assertFalse(normal.getOption(256).getBoolValue());

        // With master sync now off, option 32 matches the system, so a freshly loaded mode 3 no
        // longer selects it.
        ContentResolver.setMasterSyncAutomatically(false);
        Settings.System.putInt(cr, Settings.System.SCREEN_OFF_TIMEOUT, 15000);
        ModeConfig again = ModeConfig.load(mode(3), cr);
        audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        ModeManager.syncModeWithSystem(again, app, cr, audio);
        assertFalse(again.getOption(32).isSelected());
    }

    @Test
    public void providerStoresModesAndTheSelection() {
        ArrayList modes = ModeManager.getModes(cr, -1, -1);
        // The two arguments filter the list: (-1, -1) gives all four modes, (-1, 1) gives one and
        // (1, -1) gives three.
        assertEquals(4, modes.size());
        assertEquals(1, ModeManager.getModes(cr, -1, 1).size());
        assertEquals(3, ModeManager.getModes(cr, 1, -1).size());

        // Selecting twice checks that the stored selection is replaced rather than added to.
        ModeManager.selectMode(2, cr);
        assertEquals(2, ModeManager.getSelectedModeId(0, cr));
        ModeManager.selectMode(3, cr);
        assertEquals(3, ModeManager.getSelectedModeId(0, cr));
        assertEquals(30000, ModeConfig.load(mode(1), cr).getOption(4).getIntValue());

        // One option deleted by its id; the modes stay.
        int optionId = ModeConfig.load(mode(1), cr).getOption(4).getId();
        // delete returns the number of rows removed; exactly one option row goes while all four
        // modes remain.
        assertEquals(1, cr.delete(ModeUris.optionUri(optionId), null, null));
        assertFalse(ModeConfig.load(mode(1), cr).hasOption(4));
        assertEquals(4, ModeManager.getModes(cr, -1, -1).size());

        // A failing row rolls the bulk insert back, and later writes still land.
        ContentValues bad = new ContentValues();
        // An unknown column makes the insert throw IllegalArgumentException; fail() runs only if
        // nothing is thrown.
        bad.put("no_such_column", 1);
        try {
            cr.bulkInsert(ModeUris.optionsUri, new ContentValues[] {bad});
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // A write after the failure still succeeds, so the failed batch left the provider usable.
        ModeManager.selectMode(2, cr);
        assertEquals(2, ModeManager.getSelectedModeId(0, cr));
    }
}
