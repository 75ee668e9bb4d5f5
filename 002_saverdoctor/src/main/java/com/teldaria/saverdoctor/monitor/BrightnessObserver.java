/*
 * Watches the brightness level and brightness mode settings for its controller and refreshes and
 * notifies the controller on each external change. register subscribes this single observer to
 * both URIs; unregister removes both at once.
 */
package com.teldaria.saverdoctor.monitor;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;

class BrightnessObserver extends ContentObserver {
    final BrightnessController owner;

    public BrightnessObserver(BrightnessController owner, Handler handler) {
        super(handler);
        this.owner = owner;
    }

    public void register() {
        Uri uri = Settings.System.getUriFor("screen_brightness");
        owner.resolver.registerContentObserver(uri, false, this);
        Uri modeUri = Settings.System.getUriFor("screen_brightness_mode");
        owner.resolver.registerContentObserver(modeUri, false, this);
    }

    public void unregister() {
        owner.resolver.unregisterContentObserver(this);
    }

    public void onChange(boolean selfChange) {
        // Self-changes are skipped; queryState runs before notifyListeners so listeners receive
        // the fresh state.
        if (!selfChange) {
            owner.queryState();
            owner.notifyListeners();
        }
    }
}
