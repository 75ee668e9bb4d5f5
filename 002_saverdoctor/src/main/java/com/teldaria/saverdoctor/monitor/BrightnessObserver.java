package com.teldaria.saverdoctor.monitor;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;

class BrightnessObserver extends ContentObserver {
    final BrightnessController owner;

    public BrightnessObserver(BrightnessController brightnesscontroller, Handler handler) {
        super(handler);
        owner = brightnesscontroller;
    }

    /**
     * Watches both the level and the auto/manual mode, so a change to either refreshes the state.
     */
    public void register() {
        Uri uri = Settings.System.getUriFor("screen_brightness");
        owner.resolver.registerContentObserver(uri, false, this);
        Uri uri1 = Settings.System.getUriFor("screen_brightness_mode");
        owner.resolver.registerContentObserver(uri1, false, this);
    }

    public void unregister() {
        owner.resolver.unregisterContentObserver(this);
    }

    /**
     * Self-notifications are ignored. Any other change re-reads the state and notifies listeners.
     */
    public void onChange(boolean flag) {
        if (!flag) {
            owner.queryState();
            owner.notifyListeners();
        }
    }
}
