/*
 * Settings screen for smart saving: automatic cleaning, the sleep monitor and its delay, and
 * entries that open the low-power notification and ignore-list screens. Values come from AppPrefs
 * and BatteryPrefs. Auto clean is written as soon as its checkbox changes, while the sleep monitor
 * switch and delay are kept in fields and written in onPause by saveSettings, which also copies
 * them into static fields on ZTSaverDoctor. onResume re-reads the low-power state, auto clean and
 * the ignore count, so changes made in the screens opened from onViewClicked appear on return.
 */
package com.teldaria.saverdoctor.mode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.teldaria.saverdoctor.ZTSaverDoctor;
import com.teldaria.saverdoctor.activity.IgnoreListActivity;
import com.teldaria.saverdoctor.prefs.AppPrefs;
import com.teldaria.saverdoctor.prefs.BatteryPrefs;
import com.teldaria.saverdoctor.util.ProcessManager;
import com.teldaria.saverdoctor.ztui.ZTActivitySpinner;
import com.teldaria.saverdoctor.ztui.ZTCheckBox;
import com.teldaria.saverdoctor.ztui.ZTDialogSpinner;
import com.teldaria.saverdoctor.ztui.OnPreferenceClickListener;
import com.teldaria.saverdoctor.ztui.OnPreferenceValueChangeListener;
import com.teldaria.saverdoctor.ztui.ZTPreferenceView;
import com.teldaria.saverdoctor.R;

public class SmartSaverActivity extends Activity implements
		OnPreferenceValueChangeListener, OnPreferenceClickListener {

	private ZTActivitySpinner lowPowerSetting;
	private ZTCheckBox autoCleanCheck;
	private ZTActivitySpinner ignoreListSpinner;
	private boolean autoClean;
	private ZTCheckBox sleepMonitorCheck;
	private ZTDialogSpinner sleepMonitorTimeSpinner;
	private boolean sleepMonitorShow;
	/**
	 * Parallel arrays from resources: sleepValues[i] is the delay labelled sleepItems[i], and
	 * sleepMonitorTimeIndex indexes both.
	 */
	private String[] sleepItems;
	private int[] sleepValues;
	private int sleepMonitorTimeIndex;
	private View backButton;

	private BatteryPrefs notificationPrefs = null;
	private AppPrefs prefs = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_smart_saver);
		notificationPrefs = BatteryPrefs.getInstance(getApplicationContext());
		prefs = AppPrefs.getInstance(getApplicationContext());
		sleepItems = getResources().getStringArray(R.array.sleep_items);
		sleepValues = getResources().getIntArray(R.array.sleep_values);
		initViews();
	}

	private void initViews() {
		backButton = findViewById(R.id.title_back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new CloseClickListener(this));
		
		lowPowerSetting = (ZTActivitySpinner) findViewById(R.id.low_power_setting);
		lowPowerSetting.setOnZTViewClickListener(this);
		autoCleanCheck = (ZTCheckBox) findViewById(R.id.auto_clean);
		autoCleanCheck.setOnZTViewChangeListener(this);
		ignoreListSpinner = (ZTActivitySpinner) findViewById(R.id.ignore_list);
		ignoreListSpinner.setOnZTViewClickListener(this);
		sleepMonitorCheck = (ZTCheckBox) findViewById(R.id.sleep_monitor);
		sleepMonitorCheck.setOnZTViewChangeListener(this);
		sleepMonitorTimeSpinner = (ZTDialogSpinner) findViewById(R.id.sleep_monitor_time);
		sleepMonitorTimeSpinner.setOnZTViewChangeListener(this);
		sleepMonitorTimeSpinner.setOptions(sleepItems, null);
		// An unset preference defaults to 120000; the returned index is used directly on
		// sleepItems, so the stored value must appear in sleepValues (findSleepIndex gives -1
		// otherwise).
		sleepMonitorTimeIndex = findSleepIndex(prefs.getInt("SLEEP_MONITOR_VALUE", 120000));
		sleepMonitorTimeSpinner.setValue(sleepItems[sleepMonitorTimeIndex]);
		sleepMonitorShow = prefs.getBoolean("SLEEP_MONITOR_SHOW", false);
		sleepMonitorCheck.setChecked(sleepMonitorShow);
		updateSleepMonitorEnabled();
	}

	private int findSleepIndex(int value) {
		// Scans from the end, so with duplicate values the last index wins; a non-positive value
		// or a null array gives -1.
		if ((value > 0) && (sleepValues != null)) {
			for (int i = sleepValues.length - 1; i >= 0; i--) {
				if (sleepValues[i] == value) {
					return i;
				}
			}
		}
		return -1;
	}

	private void updateIgnoreCount() {
		int ignoredApps = ProcessManager.getInstance(this).getIgnoreList().size();
		ignoreListSpinner.setSummary(getString(R.string.ignore_app_count, ignoredApps));
	}

	@Override
	protected void onResume() {
		super.onResume();
		updateLowPowerSummary();
		autoClean = prefs.getBoolean("AUTO_CLEAN", false);
		autoCleanCheck.setChecked(autoClean);
		updateIgnoreCount();
	}

	@Override
	protected void onPause() {
		super.onPause();
		saveSettings();
	}

	@Override
	public void onValueChanged(ZTPreferenceView view, Object newValue,
			boolean[] selections) {
		switch (view.getId()) {
		case R.id.auto_clean:
			// Auto clean is saved immediately, unlike the sleep monitor settings, which wait for
			// onPause.
			this.prefs.putBoolean("AUTO_CLEAN", (Boolean) newValue);
			break;
		case R.id.sleep_monitor:
			sleepMonitorShow = (Boolean) newValue;
			updateSleepMonitorEnabled();
			break;
		case R.id.sleep_monitor_time:
			// Only the index is kept here; saveSettings turns it into a delay through sleepValues.
			sleepMonitorTimeIndex = (Integer) newValue;
			break;
		}
	}

	private String updateLowPowerSummary() {
		// Defaults to on when the preference is unset; the shown text and the color flag follow
		// the same state.
		boolean lowPowerCheck = notificationPrefs.getBoolean("show_low_power_notification", true);
		String statusText;
		if (lowPowerCheck) {
			statusText = getString(R.string.commmon_on);
			lowPowerSetting.setValueWithColor(statusText, true);
		} else {
			statusText = getString(R.string.commmon_off);
			lowPowerSetting.setValueWithColor(statusText, false);
		}

		return statusText;
	}

	@Override
	public void onViewClicked(ZTPreferenceView view) {
		switch (view.getId()) {
		case R.id.ignore_list:
			startActivity(new Intent(this, IgnoreListActivity.class));
			break;
		case R.id.low_power_setting:
			startActivity(new Intent(this, LowPowerNotifyActivity.class));
			break;
		}
	}

	private void updateSleepMonitorEnabled() {
		// The delay spinner is usable only while the sleep monitor switch is on.
		if (sleepMonitorShow)
			sleepMonitorTimeSpinner.setEnabled(true);
		else
			sleepMonitorTimeSpinner.setEnabled(false);
	}

	/**
	 * Called from onPause, so every time the screen is left the switch and the delay at the stored
	 * index are persisted and pushed into ZTSaverDoctor's static fields.
	 */
	protected void saveSettings() {
		this.prefs.putBoolean("SLEEP_MONITOR_SHOW", sleepMonitorShow);
		this.prefs.putInt("SLEEP_MONITOR_VALUE", sleepValues[sleepMonitorTimeIndex]);
		ZTSaverDoctor.showSleepMonitor = sleepMonitorShow;
		ZTSaverDoctor.sleepMonitorDelay = sleepValues[sleepMonitorTimeIndex];
	}
}
