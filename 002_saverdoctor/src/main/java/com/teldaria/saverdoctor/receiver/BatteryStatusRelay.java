/*
 * Forwards the app's relay broadcast to BatteryStatusManager according to its phase extra. A
 * system battery phase is parsed in full. The per-minute alarm phase replays the last parsed
 * reading, and only when one exists. Other phases are ignored, and errors are printed rather than
 * thrown.
 */
package com.teldaria.saverdoctor.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BatteryStatusRelay
  extends BroadcastReceiver
{
  final BatteryStatusManager manager;
  
  BatteryStatusRelay(BatteryStatusManager manager)
  {
    this.manager = manager;
  }
  
  public void onReceive(Context context, Intent intent)
  {
    if ("com.teldaria.saverdoctor.ACTION_BATTERY_CHANGED_SEND".equals(intent.getAction())) {
      try
      {
        String phase = intent.getStringExtra("com.teldaria.saverdoctorBATTERY_CHANGED_PHASE");
        if ("android.intent.action.BATTERY_CHANGED".equals(phase)) {
          manager.parseBatteryIntent(intent);
        } else if (("com.teldaria.saverdoctorACTION_BATTERY_CHANGED".equals(phase)) && 
        		manager.lastStatus != null) {
          manager.notifyListeners(manager.lastStatus);
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
  }
}
