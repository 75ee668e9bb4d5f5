/*
 * Reports whether GPS is among the allowed location providers and can open the location settings
 * screen. applyEnabled never changes anything, so location can only be changed by the user in
 * settings. A LocationObserver re-reads the state and notifies listeners when the provider list
 * changes. One instance is shared.
 */
package com.teldaria.saverdoctor.monitor;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Handler;
import android.provider.Settings;

public class LocationController extends ToggleController {
    private static LocationController instance;
    ContentResolver resolver;
    private LocationObserver observer;

    public synchronized static LocationController getInstance(Context context) {
        if (instance == null) {
            instance = new LocationController(context);
        }
        return instance;
    }

    protected LocationController(Context context) {
        super(context);
        resolver = context.getContentResolver();
        observer = new LocationObserver(this, new Handler());
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean queryEnabled() {
        // The setting lists allowed providers; a substring match on GPS_PROVIDER counts as
        // enabled, and a null list counts as disabled.
        String allowList = Settings.Secure.getString(resolver,
                Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
        if (allowList != null
                && allowList.contains(LocationManager.GPS_PROVIDER)) {
            enabled = true;
            state = 1;
        } else {
            enabled = false;
            state = 0;
        }
        return enabled;
    }

    /**
     * Always false, so the inherited toggle() reports failure without changing anything.
     */
    @Override
    public boolean applyEnabled(boolean newState) {
        return false;
    }

    public void openLocationSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_ACTIVITY_NEW_TASK is required since context is the application context; if no
        // activity handles the location screen, general settings is tried, and a second failure is
        // ignored.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            intent.setAction(Settings.ACTION_SETTINGS);
            try {
                context.startActivity(intent);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * The observer is registered with the first listener and unregistered when the last one
     * leaves.
     */
    @Override
    public void addListener(ToggleListener listener) {
        super.addListener(listener);
        if (listeners.size() == 1)
            observer.register();
    }

    @Override
    public void removeListener(ToggleListener listener) {
        super.removeListener(listener);
        if (listeners.size() == 0) {
            observer.unregister();
        }
    }
}
