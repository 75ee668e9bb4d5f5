/*
 * Handles the delayed message 1 by showing a long toast with the selected mode's name, or the
 * super mode name when none is selected. It then removes the dialog given by taskCode and finishes
 * the activity if OptimizationDialogHelper.finishOnDone is set.
 */
package com.teldaria.saverdoctor.mode;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.teldaria.saverdoctor.helper.ToastUtil;
import com.teldaria.saverdoctor.R;

class OptimizationResultHandler extends Handler {
	private final int taskCode;
	private final Activity activity;

	OptimizationResultHandler(Activity activity, int taskCode) {
		super();
		this.activity = activity;
		this.taskCode = taskCode;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			ModeBase selectedMode = ModeManager
					.getSelectedMode(activity.getContentResolver());
			String modeName = (selectedMode != null ? selectedMode.getName()
					: activity.getString(R.string.super_mode));
			ToastUtil
					.makeToast(
							activity,
							activity.getString(R.string.mode_optimization_result1,
									modeName), Toast.LENGTH_LONG).show();
			// Negative codes mean there is no dialog to remove.
			if (taskCode >= 0) {
				activity.removeDialog(taskCode);
			}
			if (OptimizationDialogHelper.finishOnDone) {
				activity.finish();
			}
			break;
		default:
			break;
		}
	}

}
