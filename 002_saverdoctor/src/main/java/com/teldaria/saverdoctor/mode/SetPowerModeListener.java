/*
 * Stores brightness dialog results in SetPowerModeActivity's settings; calls with apply false are
 * ignored.
 */
package com.teldaria.saverdoctor.mode;

import com.teldaria.saverdoctor.util.SystemUtils;
import com.teldaria.saverdoctor.ztui.OnBrightnessChangeListener;

class SetPowerModeListener
  implements OnBrightnessChangeListener
{
  final SetPowerModeActivity activity;

  SetPowerModeListener(SetPowerModeActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onBrightnessChanged(boolean apply, int progress)
  {
    if (apply)
    {
      // A progress of -1 selects automatic brightness. Any other value turns automatic off, passes
      // through limitBrightness with the activity prefs, and is stored and previewed on the
      // window.
      if (progress == -1)
      {
        this.activity.screenAutoLightSetting.setIntValue(1);
      }
      else
      {
        this.activity.screenAutoLightSetting.setIntValue(0);
        int brightness = SystemUtils.limitBrightness(progress, this.activity.prefs);
        this.activity.screenLightSetting.setIntValue(brightness);
        SystemUtils.applyScreenLight(this.activity, brightness);
      }
      this.activity.updateScreenLightValue();
    }
  }
}
