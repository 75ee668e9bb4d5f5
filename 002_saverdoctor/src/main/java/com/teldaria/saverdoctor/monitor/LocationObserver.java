/*
 * Watches the allowed location providers setting for its controller; each external change makes
 * the controller re-read GPS state and notify its listeners.
 */
package com.teldaria.saverdoctor.monitor;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;

class LocationObserver extends ContentObserver {
    final LocationController owner;

    public LocationObserver(LocationController owner, Handler handler) {
        super(handler);
        this.owner = owner;
    }

    public void register() {
        Uri uri = Settings.Secure
                .getUriFor("location_providers_allowed");
        // notifyForDescendants is true, so changes to URIs below this setting also reach onChange.
        owner.resolver.registerContentObserver(uri, true, this);
    }

    public void unregister() {
        owner.resolver.unregisterContentObserver(this);
    }

    @Override
    public void onChange(boolean selfChange) {
        if (!selfChange) {
            owner.queryEnabled();
            owner.notifyListeners();
        }
    }
}
