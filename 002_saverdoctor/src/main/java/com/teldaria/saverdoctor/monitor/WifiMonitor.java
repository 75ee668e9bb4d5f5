/*
 * Reports and toggles Wi-Fi through WifiManager, storing the raw Wi-Fi state and mapping it to
 * enabled and to state 1 or 0. The Wi-Fi receiver is registered for the state-change broadcast as
 * listeners are added. The receiver compares state with previousState to decide when to notify.
 */
package com.teldaria.saverdoctor.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;

public class WifiMonitor extends ToggleController {

    private static WifiMonitor instance = null;
    int wifiState;
    /**
     * -1 means not yet queried; the first queryEnabled call seeds it with the current state, so
     * that first call never counts as a change.
     */
    int previousState = -1;
    private WifiManager wifiManager;
    private BroadcastReceiver receiver = new WifiReceiver(this);

    public static synchronized WifiMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new WifiMonitor(context);
        }
        return instance;
    }

    private WifiMonitor(Context context) {
        super(context);
            wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
    }

    @Override
    public boolean queryEnabled() {
            wifiState = wifiManager.getWifiState();
            // ENABLING counts as on, so a radio that is still starting already reports state 1.
            if (wifiState == WifiManager.WIFI_STATE_ENABLED
                    || wifiState == WifiManager.WIFI_STATE_ENABLING) {
                enabled = true;
                state = 1;
            } else {
                enabled = false;
                state = 0;
            }
            if (previousState == -1) {
                previousState = state;
            }
        return enabled;
    }

    @Override
    public boolean applyEnabled(boolean desiredState) {
        this.enabled = desiredState;
        // Only the request is passed on, and the method returns true whatever setWifiEnabled
        // reports.
        wifiManager.setWifiEnabled(this.enabled);
        return true;
    }

    @Override
    public void addListener(ToggleListener listener) {
        super.addListener(listener);
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        context.registerReceiver(receiver, filter);
    }

    @Override
    public void removeListener(ToggleListener listener) {
        super.removeListener(listener);
        if (listeners.size() == 0) {
            try {
                context.unregisterReceiver(receiver);
            } catch (Exception ignored) {
            }
        }
    }
}
