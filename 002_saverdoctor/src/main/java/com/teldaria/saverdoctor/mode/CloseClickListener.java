/*
 * Closes the owning SmartSaverActivity whenever the view this listener is attached to is clicked.
 */
package com.teldaria.saverdoctor.mode;

import android.view.View;

class CloseClickListener
  implements View.OnClickListener
{
  final SmartSaverActivity activity;

  CloseClickListener(SmartSaverActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    activity.finish();
  }
}
