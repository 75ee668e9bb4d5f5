/*
 * Handles the airplane mode broadcast for its controller: it refreshes the cached state first and
 * then notifies listeners, so they see the new value.
 */
package com.teldaria.saverdoctor.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class AirplaneReceiver extends BroadcastReceiver {
    final AirplaneModeController owner;

    AirplaneReceiver(AirplaneModeController owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        owner.queryEnabled();
        owner.notifyListeners();
    }
}
