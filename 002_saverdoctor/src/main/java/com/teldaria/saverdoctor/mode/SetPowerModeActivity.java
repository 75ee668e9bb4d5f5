/*
 * Edits one power mode's settings and saves them. onCreate loads a ModeConfig from the MODE_NAME
 * extra, and setupSwitches binds one control per option the mode has: a brightness spinner that
 * opens a BrightnessDialog, a timeout spinner, and checkboxes tagged with their option id.
 * onValueChanged writes control changes into the in-memory ModeSetting objects; nothing is
 * persisted until the positive button runs saveMode, which writes the mode through update and,
 * when it is the currently selected mode, also applies it. onDestroy releases the loaded options.
 */
package com.teldaria.saverdoctor.mode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.teldaria.saverdoctor.prefs.AppPrefs;
import com.teldaria.saverdoctor.util.SystemUtils;
import com.teldaria.saverdoctor.helper.ToastUtil;
import com.teldaria.saverdoctor.ztui.BrightnessDialog;
import com.teldaria.saverdoctor.ztui.OnPreferenceClickListener;
import com.teldaria.saverdoctor.ztui.OnPreferenceValueChangeListener;
import com.teldaria.saverdoctor.ztui.ZTBottomBtns;
import com.teldaria.saverdoctor.ztui.ZTCheckBox;
import com.teldaria.saverdoctor.ztui.ZTDialogSpinner;
import com.teldaria.saverdoctor.ztui.ZTPreferenceView;
import com.teldaria.saverdoctor.R;

public class SetPowerModeActivity extends Activity implements View.OnClickListener,
		OnPreferenceValueChangeListener, OnPreferenceClickListener {
	private Handler handler = null;
	AppPrefs prefs = null;
	private String[] timeoutItems = null;
	private int[] timeoutValues = null;
	private ZTDialogSpinner screenLightSpinner = null;
	private ZTDialogSpinner screenTimeoutSpinner = null;
	private View backButton = null;
	
	/**
	 * Filled lazily by onViewClicked on the first brightness click and reused on later clicks.
	 */
	ModeSetting screenLightSetting = null;
	ModeSetting screenAutoLightSetting = null;
	/**
	 * Set once in onCreate; onValueChanged writes the chosen timeout into it.
	 */
	private ModeSetting timeoutSetting = null;
	private ModeConfig mode = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_custom_mode);
		handler = OptimizationDialogHelper.createHandler(this, -1);
		prefs = AppPrefs.getInstance(this);
		
		backButton = findViewById(R.id.title_back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(this);
		Intent intent = getIntent();
		if (intent.getExtras() != null) {
			// mode stays null when there are no extras, and the next line reads it, so the
			// activity depends on the MODE_NAME extra being present.
			mode = ModeConfig.load((ModeBase) intent.getExtras().get("MODE_NAME"), getContentResolver());
		}
		timeoutSetting = mode.getOption(4);
		setupSwitches();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.positive_button:
			saveMode();
			break;
		case R.id.cancel_button:
			finish();
			break;
		case R.id.title_back:
			finish();
			break;
		}
	}

	private void saveMode() {
		mode.setAllOptionFlags(true);
		// When this mode is the selected one (getSelectedModeId called with 4), it is applied to
		// the device before being saved and the screen closes through the delayed finish;
		// otherwise it is only saved, a success toast is shown and the screen closes at once.
		if (ModeManager.getSelectedModeId(4,
				getContentResolver()) == mode.getId()) {
			ModeManager.applyModeFromContext(this, mode, true);
			mode.update(getContentResolver());
			OptimizationDialogHelper.startDelayedFinish(handler, true);
		} else {
			mode.update(getContentResolver());
			ToastUtil.makeToast(this, R.string.save_success, Toast.LENGTH_SHORT)
					.show();
			finish();
		}
	}

	private void setupSwitches() {
		boolean isMobileDataOn = false;
		boolean isWifiOn = false;
		ZTBottomBtns buttonLinear = (ZTBottomBtns) findViewById(R.id.button_linear);
		buttonLinear.setPositiveBtnClickListener(this);
		buttonLinear.setCancelBtnClickListener(this);
		setupScreenLight();
		setupScreenTimeout();
		// Mobile data gets a switch only above FROYO, the same gate the detail screen uses for its
		// row.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO) {
			ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			isMobileDataOn = SystemUtils.isMobileDataEnabled(cm);
			setupSwitch(64,
					R.id.mobiledata_switchbtn, R.id.mobile_setting_image,
					isMobileDataOn);
		}
		isWifiOn = SystemUtils.isWifiEnabled(this);
		setupSwitch(8, R.id.wifi_switchbtn,
				R.id.wifi_setting_image, isWifiOn);
		setupSwitch(16,
				R.id.bluetooth_switchbtn, R.id.bluetooth_image,
				SystemUtils.isBluetoothSupported() && SystemUtils.isBluetoothEnabled());

		setupSwitch(32,
				R.id.autosync_switchbtn, R.id.autosync_image,
				SystemUtils.isAutoSyncEnabled());
		AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		setupSwitch(512, R.id.slient_switchbtn,
				R.id.silent_image, SystemUtils.isVibrateOn(audioManager));

		setupSwitch(256, R.id.vibrator_switchbtn,
				R.id.vibrator_image, SystemUtils.isRingerSoundOn(audioManager));

		setupSwitch(128, R.id.feedback_switchbtn,
				R.id.feedback_image, SystemUtils.isAirplaneModeOn(getContentResolver()));

	}

	private void setupScreenLight() {
		// The brightness spinner is set up only when the mode has both option 1 and option 2,
		// because updateScreenLightValue reads both.
		if (mode.hasOption(1) && mode.hasOption(2)) {
			screenLightSpinner = (ZTDialogSpinner) findViewById(R.id.screen_light_spinner);
			screenLightSpinner.setOnZTViewClickListener(this);
			ModeSetting lightSetting = mode.getOption(1);

			updateScreenLightValue();

			if (lightSetting.isDisplay()) {
				screenLightSpinner.setVisibility(View.VISIBLE);
				findViewById(R.id.screen_light_image).setVisibility(View.VISIBLE);
			}
		}
	}

	private void setupScreenTimeout() {
		if (!mode.hasOption(4)){
			return;
		}
		timeoutItems = this.getResources().getStringArray(R.array.screen_timeout_items);
		timeoutValues = this.getResources().getIntArray(R.array.screen_timeout_values);
		screenTimeoutSpinner = (ZTDialogSpinner) findViewById(R.id.screen_timeout_spinner);
		screenTimeoutSpinner.setOptions(timeoutItems, null);
		ModeSetting timeoutSetting = mode.getOption(4);
		int timeoutValue = timeoutSetting.getIntValue();
		// the second entry is used when the stored value is not listed
		int selected = 1;

		int len = timeoutValues.length;
		for (int i = 0; i < len; i++) {
			if (timeoutValue == timeoutValues[i]) {
				selected = i;
				break;
			}
		}
		screenTimeoutSpinner.setValue(timeoutItems[selected]);
		screenTimeoutSpinner.setOnZTViewChangeListener(this);
		// The tag holds the option id like the checkboxes' tags, though onValueChanged recognises
		// this spinner by reference.
		screenTimeoutSpinner.setTag(Integer.valueOf(4));
		ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, timeoutItems);
		arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		if (timeoutSetting.isDisplay()) {
			screenTimeoutSpinner.setVisibility(View.VISIBLE);
			findViewById(R.id.screen_timeout_image).setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Binds the checkbox for optionId only when the mode has that option; the tag carries optionId
	 * so onValueChanged can find the setting again.
	 */
	private void setupSwitch(int optionId, int viewId, int imageId, boolean preValue) {
		if (mode.hasOption(optionId)) {
			final ZTCheckBox checkBox = (ZTCheckBox) findViewById(viewId);
			checkBox.setOnZTViewChangeListener(this);
			checkBox.setTag(Integer.valueOf(optionId));

			ModeSetting setting = mode.getOption(optionId);

			// A setting the user cannot change is overwritten with the current system state passed
			// in as preValue, so the checkbox shows the device's value.
			if (!setting.isChangeable()) {
				setting.setBoolValue(preValue);
			}

			checkBox.setChecked(setting.getBoolValue());

			if (setting.isDisplay()) {
				checkBox.setVisibility(View.VISIBLE);
				// The option 256 icon is hidden when the mode lacks option 128, the same rule the
				// detail screen applies.
				if (!mode.hasOption(128) && optionId == 256){
					findViewById(imageId).setVisibility(View.GONE);
				} else{
					findViewById(imageId).setVisibility(View.VISIBLE);
				}
			}
		}
	}

	final void updateScreenLightValue() {
		// A value of 1 in option 2 shows automatic; otherwise option 1's 0-255 level is shown as a
		// percent, e.g. 64 gives 6400 / 255 = 25.
		if (mode.getOption(2).getIntValue() == 1) {
			screenLightSpinner.setValue(R.string.automatic);
		} else {
			int value = mode.getOption(1).getIntValue() * 100 / 255;
			screenLightSpinner.setValue(getString(R.string.percentage_value, value));
		}
	}

	@Override
	public void onValueChanged(ZTPreferenceView view, Object newValue, boolean[] selections) {
		if (view == screenTimeoutSpinner) {
			// For the timeout spinner newValue is the selected index, mapped through
			// timeoutValues; for checkboxes the tag gives the option id and newValue is a Boolean.
			// Changes stay in memory until saveMode.
			int selected = ((Integer) newValue).intValue();
			timeoutSetting.setIntValue(timeoutValues[selected]);
		} else {
			int id = ((Integer) view.getTag()).intValue();
			ModeSetting setting = mode.getOption(id);
			setting.setBoolValue(((Boolean) newValue).booleanValue());
		}
	}

	@Override
	public void onViewClicked(ZTPreferenceView view) {
		if (screenLightSpinner == view) {
			boolean isAutoLight = true;
			if(screenLightSetting == null){
				screenLightSetting = mode.getOption(1);
			}
			if (screenAutoLightSetting == null) {
				screenAutoLightSetting = mode.getOption(2);
			}
			// Here any non-zero option 2 value counts as automatic, while updateScreenLightValue
			// checks for exactly 1.
			if (screenAutoLightSetting.getIntValue() == 0) {
				isAutoLight = false;
			}
			BrightnessDialog dialog = new BrightnessDialog(this);
			dialog.setBrightness(isAutoLight, screenLightSetting.getIntValue());
			dialog.setOnBrightnessChangeListener(new SetPowerModeListener(this));
			dialog.show();
		}
	}

	@Override
	protected void onDestroy() {
		// The loaded options are released only when the activity is destroyed, so edits survive
		// pause and resume.
		if (mode != null) {
			mode.clearOptions();
			mode = null;
		}

		super.onDestroy();
	}
}
