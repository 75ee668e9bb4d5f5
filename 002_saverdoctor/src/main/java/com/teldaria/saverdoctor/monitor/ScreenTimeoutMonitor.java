/*
 * Tracks and sets the system screen-off timeout, keeping the value in milliseconds in the
 * inherited state field. A content observer is attached when the first listener is added and
 * detached when the last one leaves. On an outside change, the observer re-reads the setting and
 * notifies the listeners.
 */
package com.teldaria.saverdoctor.monitor;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Handler;
import android.provider.Settings;

public class ScreenTimeoutMonitor extends ToggleController {

    ContentResolver resolver;
    private static ScreenTimeoutMonitor instance = null;
    private ScreenTimeoutObserver observer;

    public static synchronized ScreenTimeoutMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new ScreenTimeoutMonitor(context);
        }
        return instance;
    }

    protected ScreenTimeoutMonitor(Context context) {
        super(context);
        resolver = context.getContentResolver();
        // A missing setting reads as 30000 ms.
        state = Settings.System.getInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT,
                30000);
        // new Handler() binds to the calling thread's Looper, so the first getInstance call must
        // come from a thread that has one, and observer callbacks run on that thread.
        observer = new ScreenTimeoutObserver(this, new Handler());
    }

    @Override
    public int queryState() {
        state = Settings.System.getInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT,
                30000);
        return state;
    }

    @Override
    public boolean applyState(int desiredState) {
        this.state = desiredState;
        boolean succeeded = true;
        try {
            Settings.System.putInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT, this.state);
        } catch (Exception ignored) {
            succeeded = false;
        }

        return succeeded;
    }

    @Override
    public void addListener(ToggleListener listener) {
        super.addListener(listener);
        // Registered once, with the first listener.
        if (listeners.size() == 1)
            observer.register();
    }

    @Override
    public void removeListener(ToggleListener listener) {
        super.removeListener(listener);
        // The observer is detached only when no listener is left.
        if (listeners.size() == 0)
            observer.unregister();
    }

}
