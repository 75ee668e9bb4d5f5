/*
 * Refreshes the Wi-Fi monitor on each state broadcast and notifies listeners only for settled
 * states that differ from previousState.
 */
package com.teldaria.saverdoctor.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

class WifiReceiver extends BroadcastReceiver {
    final WifiMonitor owner;

    WifiReceiver(WifiMonitor owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        owner.queryEnabled();
        // Starting from off, an ENABLING broadcast is ignored; the later ENABLED one gives state 1
        // against previousState 0 and notifies once.
        if (owner.wifiState != WifiManager.WIFI_STATE_ENABLING
                && owner.wifiState != WifiManager.WIFI_STATE_DISABLING) {
            if (owner.previousState != owner.state) {
                owner.previousState = owner.state;
                owner.notifyListeners();
            }
        }
    }
}
