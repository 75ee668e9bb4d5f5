/*
 * Builds the confirmation dialog that lists what a mode will change, and runs the delayed result
 * message after the mode is applied. createDialog reads each known option from the ModeConfig,
 * reveals its row and fills in a formatted value, then wraps the view in a non-cancelable
 * PopupDialog whose buttons route through ModeDialogCallback. startDelayedFinish records in the
 * shared static finishOnDone whether the activity should close, then starts a
 * DelayedMessageThread. OptimizationResultHandler reads that flag when the message arrives, so the
 * flag must be set before the thread starts.
 */
package com.teldaria.saverdoctor.mode;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldaria.saverdoctor.util.TextColor;
import com.teldaria.saverdoctor.util.TextUtil;
import com.teldaria.saverdoctor.ztui.PopupDialog;
import com.teldaria.saverdoctor.R;

public class OptimizationDialogHelper {
	/**
	 * Read by OptimizationResultHandler; because it is static, the last call to startDelayedFinish
	 * decides for every handler.
	 */
	static boolean finishOnDone;

	/**
	 * taskCode is the dialog id the handler removes when done; a negative value leaves dialogs
	 * alone.
	 */
	public static Handler createHandler(Activity activity, int taskCode) {
		return new OptimizationResultHandler(activity, taskCode);
	}

	/**
	 * Shows the row and writes the already-opened label in white when enabled, or the
	 * already-closed label in red when not.
	 */
	private static void setStatusText(Context context, RelativeLayout layout,
			TextView text, boolean enabled, boolean newEnabled) {
		layout.setVisibility(View.VISIBLE);
		text.setText(Html.fromHtml(TextUtil.colorText(context
				.getString(enabled ? R.string.already_opened
						: R.string.already_closed), enabled ? TextColor.White
				: TextColor.Red)));
	}

	public static Dialog createDialog(ModeConfig task, Context context,
			ModeConfirmListener callbackListener, boolean icsOrBetter) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View contentView = inflater.inflate(R.layout.optimization_dialog, null);
		RelativeLayout screenLight = (RelativeLayout) contentView
				.findViewById(R.id.screen_light);
		RelativeLayout screenTimeout = (RelativeLayout) contentView
				.findViewById(R.id.screen_timeout);
		RelativeLayout networkMobile = (RelativeLayout) contentView
				.findViewById(R.id.mobile_setting);
		RelativeLayout networkWifi = (RelativeLayout) contentView
				.findViewById(R.id.wifi_setting);
		RelativeLayout sync = (RelativeLayout) contentView
				.findViewById(R.id.automatic_synchronization);
		RelativeLayout bluetooth = (RelativeLayout) contentView
				.findViewById(R.id.bluetooth);
		RelativeLayout silent = (RelativeLayout) contentView
				.findViewById(R.id.silent);
		RelativeLayout vibrator = (RelativeLayout) contentView
				.findViewById(R.id.vibrator);
		RelativeLayout feedback = (RelativeLayout) contentView
				.findViewById(R.id.feedback);
		TextView screenLightView = (TextView) contentView
				.findViewById(R.id.screen_light_value);
		TextView screenTimeoutView = (TextView) contentView
				.findViewById(R.id.screen_timeout_value);
		TextView networkMobileView = (TextView) contentView
				.findViewById(R.id.mobile_setting_value);
		TextView networkWifiView = (TextView) contentView
				.findViewById(R.id.wifi_setting_value);
		TextView bluetoothView = (TextView) contentView
				.findViewById(R.id.bluetooth_value);
		TextView syncView = (TextView) contentView
				.findViewById(R.id.automatic_sync_value);
		TextView silentView = (TextView) contentView
				.findViewById(R.id.silent_value);
		TextView vibratorView = (TextView) contentView
				.findViewById(R.id.vibrator_value);
		TextView feedbackView = (TextView) contentView
				.findViewById(R.id.feedback_value);
		// Brightness needs both options: option 2 decides automatic mode and option 1 holds the
		// manual level.
		if (task.hasOption(1) && task.hasOption(2)) {
			ModeSetting automaticSetting = task.getOption(2);
			ModeSetting brightnessSetting = task.getOption(1);
			screenLight.setVisibility(View.VISIBLE);
			// Automatic is shown only when option 2 is selected and its value is 1; otherwise the
			// manual level is shown as a percentage, e.g. 128 * 100 / 255 = 50 by integer
			// division.
			if (automaticSetting.isSelected()
					&& automaticSetting.getIntValue() == 1) {
				screenLightView.setText(R.string.automatic);
			} else {
				// brightness ranges from 0 to 255
				screenLightView.setText(context.getString(
						R.string.percentage_value, brightnessSetting
								.getIntValue() * 100 / 255));
			}
		}
		ModeSetting timeoutSetting = task.getOption(4);
		if (timeoutSetting != null) {
			screenTimeout.setVisibility(View.VISIBLE);
			int timeout = timeoutSetting.getIntValue();
			// The timeout is in milliseconds and is truncated to whole units: 90000 shows 1
			// minute, 30000 shows 30 seconds.
			if (timeout >= 60000) {
				screenTimeoutView.setText((timeout / 60000) + "" + context.getString(R.string.minute));
			} else {
				screenTimeoutView.setText((timeout / 1000) + "" + context.getString(R.string.second));
			}
		}
		// Each on/off option below uses getBoolValue, which throws if the option was not created
		// with dataType 1.
		ModeSetting wifiSetting = task.getOption(8);
		if (wifiSetting != null) {
			setStatusText(context, networkWifi, networkWifiView,
					wifiSetting.getBoolValue(), false);
		}
		ModeSetting mobileSetting = task.getOption(64);
		if (mobileSetting != null) {
			setStatusText(context, networkMobile, networkMobileView,
					mobileSetting.getBoolValue(), false);
		}
		ModeSetting bluetoothSetting = task.getOption(16);
		if (bluetoothSetting != null) {
			setStatusText(context, bluetooth,
					bluetoothView, bluetoothSetting.getBoolValue(), false);
		}
		ModeSetting syncSetting = task.getOption(32);
		if (syncSetting != null) {
			setStatusText(context, sync, syncView,
					syncSetting.getBoolValue(), false);
		}
		ModeSetting vibratorSetting = task.getOption(256);
		if (vibratorSetting != null) {
			setStatusText(context, vibrator, vibratorView,
					vibratorSetting.getBoolValue(), false);
		}
		ModeSetting feedbackSetting = task.getOption(128);
		if (feedbackSetting != null) {
			setStatusText(context, feedback,
					feedbackView, feedbackSetting.getBoolValue(), false);
		}
		ModeSetting silentSetting = task.getOption(512);
		if (silentSetting != null) {
			setStatusText(context, silent,
					silentView, silentSetting.getBoolValue(), false);
		}

		PopupDialog dlg = new PopupDialog(context);
		dlg.setTitle(R.string.tip);
		dlg.setContentView(contentView);
		// Not cancelable, so the user has to answer with OK or cancel, which ModeDialogCallback
		// turns into onConfirm or onCancel.
		dlg.setCancelable(false);
		dlg.setPositiveButton(R.string.btn_ok);
		dlg.setNegativeButton(R.string.btn_cancel);
		dlg.setOnChoiceListener(new ModeDialogCallback(callbackListener));
		return dlg;
	}

	/**
	 * The flag is set before the thread starts so the handler sees the intended value when the
	 * message arrives about 500 ms later.
	 */
	public static void startDelayedFinish(Handler handler, boolean finish) {
		finishOnDone = finish;
		new DelayedMessageThread(handler).start();
	}
}
