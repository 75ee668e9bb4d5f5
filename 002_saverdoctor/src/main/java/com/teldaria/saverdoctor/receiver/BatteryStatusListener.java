package com.teldaria.saverdoctor.receiver;

/**
 * Called for each parsed or replayed status, on the thread that calls notifyListeners or
 * addListener.
 */
public abstract interface BatteryStatusListener
{
  public abstract void onBatteryChanged(BatteryStatus status);
}
