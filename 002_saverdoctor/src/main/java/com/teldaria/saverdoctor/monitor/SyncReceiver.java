/*
 * Refreshes the sync monitor on each received broadcast and notifies its listeners every time,
 * whether or not the value changed.
 */
package com.teldaria.saverdoctor.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class SyncReceiver extends BroadcastReceiver {
    final SyncMonitor owner;

    SyncReceiver(SyncMonitor owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        owner.queryEnabled();
        owner.notifyListeners();
    }
}
