/*
 * Lets the user turn the low-power notification on or off and pick its battery threshold from a
 * fixed list. onCreate reads both settings from BatteryPrefs into notifyEnabled and selectedIndex,
 * and the checkbox and spinner report edits through onValueChanged, which only updates those two
 * fields. Nothing is stored until saveSettings runs, from the hardware BACK key or the title bar's
 * back button. saveSettings writes both preferences and the static ZTSaverDoctor fields, then
 * closes the screen.
 */
package com.teldaria.saverdoctor.mode;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.teldaria.saverdoctor.ZTSaverDoctor;
import com.teldaria.saverdoctor.prefs.BatteryPrefs;
import com.teldaria.saverdoctor.ztui.OnPreferenceValueChangeListener;
import com.teldaria.saverdoctor.ztui.ZTCheckBox;
import com.teldaria.saverdoctor.ztui.ZTDialogSpinner;
import com.teldaria.saverdoctor.ztui.ZTPreferenceView;
import com.teldaria.saverdoctor.ztui.ZTTitle;
import com.teldaria.saverdoctor.R;

public class LowPowerNotifyActivity extends Activity implements View.OnClickListener, OnPreferenceValueChangeListener {

    private ZTTitle titleBar;
    private ZTCheckBox lowBatterySwitch;
    private ZTDialogSpinner thresholdSpinner;

    /**
     * Index into both entries and entryValues, which are used as parallel arrays: the label shown
     * and the value stored share the same position.
     */
    private int selectedIndex;
    /**
     * Unsaved state of the checkbox; it also decides whether the spinner is enabled.
     */
    private boolean notifyEnabled;
    private BatteryPrefs settings = null;
    private String[] entries;
    private String[] entryValues;
    private View backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_low_power_notify);
        settings = BatteryPrefs.getInstance(this);
        lowBatterySwitch = (ZTCheckBox) findViewById(R.id.low_battery_switchbtn);
        lowBatterySwitch.setOnZTViewChangeListener(this);
        thresholdSpinner = (ZTDialogSpinner) findViewById(R.id.low_battery_spinner);
        thresholdSpinner.setOnZTViewChangeListener(this);
        titleBar = (ZTTitle) findViewById(R.id.zt_title);
        backButton = titleBar.getBackButton();
        backButton.setOnClickListener(this);
        notifyEnabled = settings.getBoolean("show_low_power_notification", true);
        lowBatterySwitch.setChecked(notifyEnabled);

        entries = getResources().getStringArray(R.array.low_power_notify_list);
        thresholdSpinner.setOptions(entries, null);
        entryValues = getResources().getStringArray(R.array.low_power_notify_list_value);
        // Maps the stored value, or "20" when none is stored, to its position in entryValues so
        // the matching label can be shown. For example, if entryValues has "20" at index 1, the
        // spinner displays entries[1].
        selectedIndex = indexOfValue(settings.getString("low_power_notification", "20"));
        thresholdSpinner.setValue(entries[selectedIndex]);
        updateSpinnerState();
    }

    /**
     * Scans from the end, so with duplicate values the last match wins. Returns -1 for a null
     * value, for arrays not yet loaded, or when nothing matches.
     */
    private int indexOfValue(String value) {
        if (value != null && entryValues != null) {
            for (int i = entryValues.length - 1; i >= 0; i--) {
                if (entryValues[i].equals(value)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * The threshold only matters when notifications are on, so the spinner is greyed out
     * otherwise.
     */
    private void updateSpinnerState() {
        if (notifyEnabled) {
            thresholdSpinner.setEnabled(true);
        } else {
            thresholdSpinner.setEnabled(false);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 means only the first event of a held key saves; repeats fall through
        // and return false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // BACK saves the settings and closes the screen
            saveSettings();
            return true;
        }

        return false;
    }

    protected void saveSettings() {
        settings.putBoolean("show_low_power_notification", notifyEnabled);
        // The stored preference is the value string from entryValues, not the visible label.
        settings.putString("low_power_notification", entryValues[selectedIndex]);
        ZTSaverDoctor.showLowPowerNotification = notifyEnabled;
        // Parses the stored value string, so "20" becomes the integer 20.
        ZTSaverDoctor.lowPowerThreshold = Integer.valueOf(entryValues[selectedIndex]);
        finish();
    }

    @Override
    public void onValueChanged(ZTPreferenceView view, Object newValue,
            boolean[] selectedValueStatus) {

        if (view == lowBatterySwitch) {
            // The checkbox delivers a Boolean, while the spinner delivers the Integer position of
            // the chosen option, not its value string.
            notifyEnabled = (Boolean) newValue;
            updateSpinnerState();
        } else if (view == thresholdSpinner) {
            selectedIndex = (Integer) newValue;
        }
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            saveSettings();
        }
    }

}
