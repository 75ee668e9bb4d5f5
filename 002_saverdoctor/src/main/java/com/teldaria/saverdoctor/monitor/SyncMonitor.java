/*
 * Reports and sets the global automatic-sync switch through ContentResolver, mapping it to enabled
 * and to state 1 or 0. Each added listener registers the sync receiver for the sync status
 * broadcast. The receiver is unregistered once the listener count falls to zero.
 */
package com.teldaria.saverdoctor.monitor;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.IntentFilter;

public class SyncMonitor extends ToggleController {

    private static SyncMonitor instance = null;
    private BroadcastReceiver receiver = new SyncReceiver(this);
    private boolean masterSync;

    public static synchronized SyncMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new SyncMonitor(context);
        }
        return instance;
    }

    /** a private constructor. */
    private SyncMonitor(Context context) {
        super(context);
    }

    /** Querying the master sync auto status to see if it is enabled. */
    @Override
    public boolean queryEnabled() {
        // The switch is read fresh on each call, and masterSync only caches the last answer.
        masterSync = ContentResolver.getMasterSyncAutomatically();
        if (masterSync) {
            enabled = true;
            state = 1;
        } else {
            enabled = false;
            state = 0;
        }
        return enabled;
    }

    /** Directly applying the enabled status. */
    @Override
    public boolean applyEnabled(boolean desiredState) {
        // enabled takes the requested value directly, without re-reading the setting afterwards,
        // and the method always reports true.
        this.enabled = desiredState;
        ContentResolver.setMasterSyncAutomatically(this.enabled);
        return true;
    }

    @Override
    public void addListener(ToggleListener listener) {
        super.addListener(listener);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.android.sync.SYNC_CONN_STATUS_CHANGED");
        context.registerReceiver(receiver, filter);
    }

    @Override
    public void removeListener(ToggleListener listener) {
        super.removeListener(listener);
        // Unregistering a receiver that is not registered throws, so that failure is swallowed.
        if (listeners.size() == 0)
            try {
                context.unregisterReceiver(receiver);
            } catch (Exception ignored) {
            }
    }

}
