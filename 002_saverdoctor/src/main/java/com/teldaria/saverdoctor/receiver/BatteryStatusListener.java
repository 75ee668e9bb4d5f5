/*
 * Callback that BatteryStatusManager calls with each parsed or replayed reading.
 */
package com.teldaria.saverdoctor.receiver;

public interface BatteryStatusListener
{
  void onBatteryChanged(BatteryStatus status);
}
