/*
 * Watches the screen-off timeout setting without descendant URIs. On each change not caused by
 * this observer, it refreshes the monitor's state and notifies the monitor's listeners.
 */
package com.teldaria.saverdoctor.monitor;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;

class ScreenTimeoutObserver extends ContentObserver {
    final ScreenTimeoutMonitor owner;

    public ScreenTimeoutObserver(ScreenTimeoutMonitor owner, Handler handler) {
        super(handler);
        this.owner = owner;
    }

    public void register() {
        Uri timeoutUri = Settings.System.getUriFor(Settings.System.SCREEN_OFF_TIMEOUT);
        owner.resolver.registerContentObserver(timeoutUri, false, this);
    }

    public void unregister() {
        owner.resolver.unregisterContentObserver(this);
    }

    @Override
    public void onChange(boolean selfChange) {
        // Self-caused changes are skipped, so only outside edits trigger a refresh.
        if (!selfChange) {
            owner.queryState();
            owner.notifyListeners();
        }
    }
}
