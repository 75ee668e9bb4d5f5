/*
 * Re-reads the ringer state on each ringer-mode or vibrate-setting broadcast and notifies the
 * monitor's listeners only when the state differs from the last value kept in previousState.
 */
package com.teldaria.saverdoctor.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class RingerReceiver extends BroadcastReceiver {
    final RingerMonitor owner;

    RingerReceiver(RingerMonitor owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        owner.queryEnabled();
        if (owner.previousState != owner.state) { // state has changed
            owner.previousState = owner.state;
            owner.notifyListeners(); // notify observers
        }
    }
}
