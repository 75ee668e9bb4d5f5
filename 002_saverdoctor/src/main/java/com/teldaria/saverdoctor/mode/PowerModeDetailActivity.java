/*
 * Shows a read-only summary of one power mode and lets the user apply it. onCreate binds each
 * row's value text, icon and container once through initViews. onResume loads a ModeConfig from
 * the intent's MODE_NAME extra, syncs it with the live system state and fills the rows in
 * refreshModeViews; onPause drops the loaded options, so each resume starts from a fresh load.
 * Each row is drawn from one option id: a selected option is shown in red, and a switch-type
 * option then shows the openning/closing strings, while an unselected one shows its current state.
 * The positive button applies an enabled mode through ModeManager and closes the screen.
 */
package com.teldaria.saverdoctor.mode;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldaria.saverdoctor.util.SystemUtils;
import com.teldaria.saverdoctor.ztui.ZTBottomBtns;
import com.teldaria.saverdoctor.R;

public class PowerModeDetailActivity extends Activity implements View.OnClickListener {
	private Button positiveButton;
	private ModeConfig mode;
	private TextView nameText;
	/**
	 * Parallel arrays loaded from resources in initViews: timeoutValues[i] is the timeout whose
	 * label is timeoutItems[i], and formatTimeout relies on that pairing.
	 */
	private String[] timeoutItems;
	private int[] timeoutValues;

	private TextView screenLightValue;
	private TextView screenTimeoutValue;
	private TextView mobileSettingValue;
	private TextView wifiSettingValue;
	private TextView bluetoothValue;
	private TextView autoSyncValue;
	private TextView silentValue;
	private TextView vibratorValue;
	private TextView feedbackValue;
	
	private ImageView screenLightImage;
	private ImageView screenTimeoutImage;
	private ImageView mobileSettingImage;
	private ImageView wifiSettingImage;
	private ImageView bluetoothImage;
	private ImageView autoSyncImage;
	private ImageView silentImage;
	private ImageView vibratorImage;
	private ImageView feedbackImage;
	
	private RelativeLayout screenLightRelative;
	private RelativeLayout screenTimeoutRelative;
	private RelativeLayout mobileSettingRelative;
	private RelativeLayout wifiSettingRelative;
	private RelativeLayout bluetoothRelative;
	private RelativeLayout autoSyncRelative;
	private RelativeLayout silentRelative;
	private RelativeLayout vibratorRelative;
	private RelativeLayout feedbackRelative;
	
	/**
	 * Created in onCreate by OptimizationDialogHelper and passed to startDelayedFinish when the
	 * mode is applied.
	 */
	private Handler modeHandler = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mode_detail);
		
		Button backButton = ((Button)findViewById(R.id.title_back));
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(this);
		
		nameText = (TextView) findViewById(R.id.name);
		modeHandler = OptimizationDialogHelper.createHandler(this, 1);
		initViews();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// A mode left over from an earlier resume is released before reloading, so
		// refreshModeViews always works on a fresh load.
		if (mode != null) {
			mode.clearOptions();
			mode = null;
		}
		
		// The mode is re-read through the content resolver on every resume rather than kept from
		// onCreate, because onPause discards it.
		mode = ModeConfig.load((ModeBase) getIntent().getParcelableExtra("MODE_NAME"), getContentResolver());
		if (mode == null) {
			// the mode may not be readable yet; retry once after a short pause
			try {
				// The pause blocks the UI thread for 100 ms; an interrupt only ends the wait
				// early, and the second load still runs.
				Thread.sleep(100);
			} catch (InterruptedException e) {
			}
			
			mode = ModeConfig.load((ModeBase) getIntent().getParcelableExtra("MODE_NAME"), getContentResolver());
		}
		
		if (mode != null) {
			nameText.setText(mode.getName());
			refreshModeViews();
			return;
		}
		
		// Reached only when both loads returned null; without a mode there is nothing to show.
		finish();
	}
	
	private void initViews() {
		screenLightRelative = ((RelativeLayout)findViewById(R.id.screen_light_relative));
		screenLightValue = ((TextView)findViewById(R.id.screen_light_value));
		screenLightImage = ((ImageView)findViewById(R.id.screen_light_image));
		screenTimeoutRelative = ((RelativeLayout)findViewById(R.id.screen_timeout_relative));
		screenTimeoutValue = ((TextView)findViewById(R.id.screen_timeout_value));
		screenTimeoutImage = ((ImageView)findViewById(R.id.screen_timeout_image));
		mobileSettingRelative = ((RelativeLayout)findViewById(R.id.mobile_setting_relative));
		mobileSettingValue = ((TextView)findViewById(R.id.mobile_setting_value));
		mobileSettingImage = ((ImageView)findViewById(R.id.mobile_setting_image));
		wifiSettingRelative = ((RelativeLayout)findViewById(R.id.wifi_setting_relative));
		wifiSettingValue = ((TextView)findViewById(R.id.wifi_setting_value));
		wifiSettingImage = ((ImageView)findViewById(R.id.wifi_setting_image));
		bluetoothRelative = ((RelativeLayout)findViewById(R.id.bluetooth_relative));
		bluetoothValue = ((TextView)findViewById(R.id.bluetooth_value));
		bluetoothImage = ((ImageView)findViewById(R.id.bluetooth_image));
		autoSyncRelative = ((RelativeLayout)findViewById(R.id.automatic_sync_relative));
		autoSyncValue = ((TextView)findViewById(R.id.automatic_sync_value));
		autoSyncImage = ((ImageView)findViewById(R.id.automatic_image));
		silentRelative = ((RelativeLayout)findViewById(R.id.silent_relative));
		silentValue = ((TextView)findViewById(R.id.silent_value));
		silentImage = ((ImageView)findViewById(R.id.silent_image));
		vibratorRelative = ((RelativeLayout)findViewById(R.id.vibrator_relative));
		vibratorValue = ((TextView)findViewById(R.id.vibrator_value));
		vibratorImage = ((ImageView)findViewById(R.id.vibrator_image));
		feedbackRelative = ((RelativeLayout)findViewById(R.id.feedback_relative));
		feedbackValue = ((TextView)findViewById(R.id.feedback_value));
		feedbackImage = ((ImageView)findViewById(R.id.feedback_image));
		// The positive button gets the optimize label and this activity as listener; its reference
		// is kept so refreshModeViews can relabel it for a disabled mode.
		ZTBottomBtns bottomButtons = ((ZTBottomBtns)findViewById(R.id.button_linear));
		bottomButtons.setPositiveButton(getString(R.string.btn_opt), this);
		positiveButton = bottomButtons.getPositiveBtn();
		timeoutItems = getResources().getStringArray(R.array.screen_timeout_items);
		timeoutValues = getResources().getIntArray(R.array.screen_timeout_values);
	}
	
	@Override
	protected void onPause() {
		// Releasing the options here is what forces onResume to load the mode again.
		if (mode != null) {
			mode.clearOptions();
			mode = null;
		}
		
		super.onPause();
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_back:
			finish();
			break;
		case R.id.positive_button:
			if (mode == null) {
				finish();
			} else {
				// A disabled mode is not applied; refreshModeViews relabelled the button to back,
				// so pressing it only closes the screen.
				if(mode.getEnabled()){
					ModeManager.applyModeFromContext(getApplicationContext(), mode, true);
					ContentResolver contentResolver = getContentResolver();
					// If getSelectedModeId does not report a positive id, mode id 4 is stored as
					// the selection after this mode is applied.
					if (ModeManager.getSelectedModeId(0, contentResolver) <= 0) {
						ModeManager.selectMode(4,
								contentResolver);
					}
					// The delayed finish is scheduled on modeHandler before finish() below closes
					// this activity.
					OptimizationDialogHelper.startDelayedFinish(modeHandler, true);
				}
				finish();
			}
		}
	}
	
	private void refreshModeViews() {
		int colorRed = getResources().getColor(R.color.red);
		// The mode is synced with the system before any value is read, so unselected rows reflect
		// the device's current state.
		ModeManager.syncModeWithSystem(mode, this, getContentResolver(),
				(AudioManager) getSystemService(Context.AUDIO_SERVICE));
		
		if (!mode.getEnabled()) {
			positiveButton.setText(R.string.btn_back);
		}
		
		ModeSetting autoBrightnessSetting = mode.getOption(2);
		ModeSetting brightnessSetting = mode.getOption(1);
		int autoBrightnessValue;
		int brightnessValue;
		String lightValue;
		// The brightness row needs both option 2, whose value 1 means automatic, and option 1, the
		// level; if either is missing the row is left untouched.
		if ((autoBrightnessSetting != null) && (brightnessSetting != null)) {
			autoBrightnessValue = autoBrightnessSetting.getIntValue();
			brightnessValue = brightnessSetting.getIntValue();
			lightValue = "";
			
			if ((autoBrightnessSetting.isSelected()) || (brightnessSetting.isSelected())) {
				screenLightValue.setTextColor(colorRed);
			}
			// An option 2 value of 1 shows the automatic text; any other value shows option 1 as a
			// percent, prefixed with adjust_to when either option is selected.
			if (autoBrightnessValue == 1) {
				if (autoBrightnessSetting.isSelected()) {
					lightValue = getString(R.string.adjust_to) + getString(R.string.automatic);
				} else {
					lightValue = getString(R.string.automatic);
				}
			} else {
				if ((brightnessSetting.isSelected()) || (autoBrightnessSetting.isSelected())) {
					// The level is on a 0-255 scale and integer division truncates: 128 gives
					// 12800 / 255 = 50, and 255 gives 100.
					lightValue = getString(R.string.adjust_to) + getString(R.string.percentage_value, brightnessValue * 100 / 255);
				} else {
					lightValue = getString(R.string.percentage_value, brightnessValue * 100 / 255);
				}
			}
			screenLightValue.setText(lightValue);
			
			// Rows are only ever made visible in this method, never hidden (except the vibrator
			// icon below), when one of their options is marked for display.
			if((autoBrightnessSetting.isDisplay()) || (brightnessSetting.isDisplay())){
				screenLightRelative.setVisibility(View.VISIBLE);
				screenLightImage.setVisibility(View.VISIBLE);
			}
		}
		// The timeout text comes from formatTimeout whether or not the option is selected;
		// selection only turns it red.
		ModeSetting timeoutSetting = mode.getOption(4);
		int timeoutValue;

		if (timeoutSetting != null) {
			timeoutValue = timeoutSetting.getIntValue();

			if (timeoutSetting.isSelected()) {
				screenTimeoutValue.setTextColor(colorRed);
				screenTimeoutValue.setText(formatTimeout(timeoutValue));
			} else {
				screenTimeoutValue.setText(formatTimeout(timeoutValue));
			}

			if(timeoutSetting.isDisplay()){
				screenTimeoutRelative.setVisibility(View.VISIBLE);
				screenTimeoutImage.setVisibility(View.VISIBLE);
			}
		}
		ModeSetting wifiSetting = mode.getOption(8);
		boolean isWifiOn;
		
		if (wifiSetting != null) {
			isWifiOn = wifiSetting.getBoolValue();

			if (wifiSetting.isSelected()) {
				wifiSettingValue.setTextColor(colorRed);
				if (isWifiOn) {
					wifiSettingValue.setText(R.string.openning);
				} else {
					wifiSettingValue.setText(R.string.closing);
				}
			} else {
				wifiSettingValue.setText(
						isWifiOn? R.string.already_opened : R.string.already_closed);
			}
			
			if(wifiSetting.isDisplay()){
				wifiSettingRelative.setVisibility(View.VISIBLE);
				wifiSettingImage.setVisibility(View.VISIBLE);
			}
		}
		ModeSetting mobileSetting = mode.getOption(64);
		boolean isMobileOn;
		
		// The mobile data row is filled only when the SDK level is above FROYO.
		if(Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO){
			if (mobileSetting != null) {
				isMobileOn = mobileSetting.getBoolValue();

				if (mobileSetting.isSelected()) {
					mobileSettingValue.setTextColor(colorRed);
					if (isMobileOn) {
						mobileSettingValue.setText(R.string.openning);
					} else {
						mobileSettingValue.setText(R.string.closing);
					}
				} else {
					mobileSettingValue.setText(
							isMobileOn ? R.string.already_opened : R.string.already_closed);
				}
				
				if(mobileSetting.isDisplay()){
					mobileSettingRelative.setVisibility(View.VISIBLE);
					mobileSettingImage.setVisibility(View.VISIBLE);
				}
			}
		}
		ModeSetting bluetoothSetting = mode.getOption(16);
		boolean isBluetoothOn;
		
		// The bluetooth row is filled only when SystemUtils reports bluetooth support.
		if(SystemUtils.isBluetoothSupported()){
			if (bluetoothSetting != null) {
				isBluetoothOn = bluetoothSetting.getBoolValue();

				if (bluetoothSetting.isSelected()) {
					bluetoothValue.setTextColor(colorRed);
					if (isBluetoothOn) {
						bluetoothValue.setText(R.string.openning);
					} else {
						bluetoothValue.setText(R.string.closing);
					}
				} else {
					bluetoothValue.setText(
							isBluetoothOn ? R.string.already_opened : R.string.already_closed);
				}
				
				if(bluetoothSetting.isDisplay()){
					bluetoothRelative.setVisibility(View.VISIBLE);
					bluetoothImage.setVisibility(View.VISIBLE);
				}
			}
		}
		ModeSetting autoSyncSetting = mode.getOption(32);
		boolean isAutoSyncOn;
		
		if (autoSyncSetting != null) {
			isAutoSyncOn = autoSyncSetting.getBoolValue();

			if (autoSyncSetting.isSelected()) {
				autoSyncValue.setTextColor(colorRed);
				if (isAutoSyncOn) {
					autoSyncValue.setText(R.string.openning);
				} else {
					autoSyncValue.setText(R.string.closing);
				}
			} else {
				autoSyncValue.setText(
						isAutoSyncOn ? R.string.already_opened : R.string.already_closed);
			}
			
			if(autoSyncSetting.isDisplay()){
				autoSyncRelative.setVisibility(View.VISIBLE);
				autoSyncImage.setVisibility(View.VISIBLE);
			}
		}
		ModeSetting vibratorSetting = mode.getOption(256);
		boolean isVibratorOn;
		
		if (vibratorSetting != null) {
			isVibratorOn = vibratorSetting.getBoolValue();

			if (vibratorSetting.isSelected()) {
				vibratorValue.setTextColor(colorRed);
				if (isVibratorOn) {
					vibratorValue.setText(R.string.openning);
				} else {
					vibratorValue.setText(R.string.closing);
				}
			} else {
				vibratorValue.setText(
						isVibratorOn? R.string.already_opened : R.string.already_closed);
			}
			
			if(vibratorSetting.isDisplay()){
				vibratorRelative.setVisibility(View.VISIBLE);
				vibratorImage.setVisibility(View.VISIBLE);
			}
		}
		ModeSetting silentSetting = mode.getOption(512);
		boolean isSilentOn;
		
		if (silentSetting != null) {
			isSilentOn = silentSetting.getBoolValue();

			if (silentSetting.isSelected()) {
				silentValue.setTextColor(colorRed);
				if (isSilentOn) {
					silentValue.setText(R.string.openning);
				} else {
					silentValue.setText(R.string.closing);
				}
			} else {
				silentValue.setText(
						(isSilentOn)? R.string.already_opened : R.string.already_closed);
			}
			
			if(silentSetting.isDisplay()){
				silentRelative.setVisibility(View.VISIBLE);
				silentImage.setVisibility(View.VISIBLE);
			}
		}
		
		// This runs after the vibrator block and overrides the visibility set there: with option
		// 256 present and option 128 absent the icon is hidden even when the option is displayed;
		// in every other case it is shown, even when option 256 is missing.
		if ((mode.getOption(256) == null)
				|| (mode.hasOption(128))) {
			findViewById(R.id.vibrator_image)
					.setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.vibrator_image)
					.setVisibility(View.GONE);
		}
		ModeSetting feedbackSetting = mode.getOption(128);
		boolean isFeedbackOn;
		
		if (feedbackSetting != null) {
			isFeedbackOn = feedbackSetting.getBoolValue();

			if (feedbackSetting.isSelected()) {
				feedbackValue.setTextColor(colorRed);
				if (isFeedbackOn) {
					feedbackValue.setText(R.string.openning);
				} else {
					feedbackValue.setText(R.string.closing);
				}
			} else {
				feedbackValue.setText(
						isFeedbackOn ? R.string.already_opened : R.string.already_closed);
			}
			
			
			if(feedbackSetting.isDisplay()){
				feedbackRelative.setVisibility(View.VISIBLE);
				feedbackImage.setVisibility(View.VISIBLE);
			}
		}
		return;
	}
	
	/**
	 * Returns the label at the first index whose value equals timeout. For an unlisted value such
	 * as 45000, the text is "adjust to" + 45 + "second". The integer division also turns 1500 into
	 * 1.
	 */
	private String formatTimeout(int timeout) {
		String label = null;
		int index = 0;
		// A match is looked up in timeoutItems at the same index, so timeoutItems needs an entry
		// at every index a match can reach.
		int count = timeoutValues.length;
		
		while (index < count) {
			if (timeout == timeoutValues[index]) {
				label = timeoutItems[index];
				break;
			}
			
			++index;
		}
		// values without a listed label are shown in seconds
		return ((label == null) ? (getString(R.string.adjust_to) + timeout / 1000 + getString(R.string.second)) : label);
	}
}
