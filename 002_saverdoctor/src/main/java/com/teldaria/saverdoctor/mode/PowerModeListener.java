/*
 * Reacts to the user's answer in the power mode confirmation dialog by working directly on
 * PowerModeActivity's fields.
 */
package com.teldaria.saverdoctor.mode;

import android.app.Activity;

import com.teldaria.saverdoctor.util.SystemUtils;

class PowerModeListener
  implements ModeConfirmListener
{
  final PowerModeActivity activity;

  PowerModeListener(PowerModeActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onCancel()
  {
    // Cancel turns off every option in the pending task, restores currentMode from the stored
    // selection and drops the loading dialog.
    if (this.activity.modeChangeTask != null)
      this.activity.modeChangeTask.setAllEnabled(false);
    this.activity.currentMode = ModeManager.getSelectedModeId(this.activity.currentMode, this.activity.getContentResolver());
    this.activity.removeDialog(PowerModeActivity.LOADING_DIALOG);
  }

  @Override
  public void onConfirm()
  {
    // Persists the choice first, then applies it through the root activity and schedules the
    // result toast without finishing.
    ModeManager.selectMode(this.activity.currentMode, this.activity.getContentResolver());
    final Activity rootActivity = SystemUtils.getActivity(this.activity);
    ModeManager.applyMode(this.activity.modeChangeTask, rootActivity.getContentResolver(), rootActivity,this.activity.audioManager, true);
    OptimizationDialogHelper.startDelayedFinish(this.activity.handler, false);
    // When the mode holds option 1, window brightness is reset to 77 under automatic brightness,
    // otherwise to the system brightness.
    if ((this.activity.modeChangeTask != null) && (this.activity.modeChangeTask.hasOption(1)))
          if (SystemUtils.isAutoBrightness(activity.getContentResolver()))
            SystemUtils.applyScreenLight(rootActivity, 77);
          else
            SystemUtils.applyScreenLight(rootActivity, SystemUtils.getBrightness(activity.getContentResolver()));
    activity.updateModeIcons();
  }
}
