/*
 * Reads and sets airplane mode through the system setting and keeps listeners informed of changes
 * through a single shared instance. queryEnabled refreshes the enabled and state fields from the
 * setting. applyEnabled writes the setting and broadcasts the change, but only on API levels up to
 * JELLY_BEAN. openSettings falls back from the airplane mode screen to the main settings screen.
 * Adding a listener registers a receiver for the airplane mode broadcast, which re-reads the state
 * and notifies listeners.
 */
package com.teldaria.saverdoctor.monitor;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.provider.Settings;

import com.teldaria.saverdoctor.util.AndroidVersion;
import com.teldaria.saverdoctor.util.Logger;

public class AirplaneModeController extends ToggleController {
    private static AirplaneModeController instance;
    private ContentResolver resolver;
    /**
     * Created together with the controller so the same receiver object is registered and later
     * unregistered.
     */
    private BroadcastReceiver receiver = new AirplaneReceiver(this);

    public synchronized static AirplaneModeController getInstance(Context context) {
        if (instance == null) {
            instance = new AirplaneModeController(context);
        }
        return instance;
    }

    protected AirplaneModeController(Context context) {
        super(context);
        resolver = context.getContentResolver();
    }

    @Override
    public boolean queryEnabled() {
        int value = 0;
        // A missing setting is logged and treated as 0, which counts as off.
        try {
            value = Settings.System.getInt(resolver, "airplane_mode_on");
        } catch (Settings.SettingNotFoundException e) {
            Logger.logError("AirplaneModeCmd", e.getMessage());
        }
        if (value == 1) {
            enabled = true;
            state = 1;
        } else {
            enabled = false;
            state = 0;
        }
        return enabled;
    }

    @Override
    public boolean applyEnabled(boolean newState) {
        // 需要检查sdk版本号，当sdk版本号高于16时不能使用该功能
        if (AndroidVersion.sdkInt() > Build.VERSION_CODES.JELLY_BEAN)
            return false;

        // The broadcast uses the same action this controller's receiver listens for, with the new
        // value in the "state" extra.
        Settings.System.putInt(resolver, "airplane_mode_on", (newState ? 1 : 0));
        Intent intent = new Intent("android.intent.action.AIRPLANE_MODE");
        intent.putExtra("state", newState);
        context.sendBroadcast(intent);
        return true;
    }

    public void openSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_ACTIVITY_NEW_TASK is needed because context is the application context; if no
        // activity handles the airplane screen, general settings is tried, and a second failure is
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

    @Override
    public void addListener(ToggleListener listener) {
        super.addListener(listener);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.AIRPLANE_MODE");
        // The receiver is registered again on each call; removeListener unregisters it only once
        // the list is empty.
        context.registerReceiver(receiver, filter);
    }

    @Override
    public void removeListener(ToggleListener listener) {
        super.removeListener(listener);
        if (listeners.size() == 0) {
            try {
                // Exceptions from unregistering, such as for a receiver not currently registered,
                // are ignored.
                context.unregisterReceiver(receiver);
            } catch (Exception ignored) {
            }
        }
    }
}
