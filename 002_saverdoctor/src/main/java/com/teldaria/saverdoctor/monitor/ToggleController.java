/*
 * Base class for the setting controllers. It holds the application context, a cached enabled flag
 * and integer state, and a lazily created listener list. Subclasses override queryEnabled or
 * queryState to refresh the cache, and applyEnabled or applyState to change the setting; the
 * defaults here return false or derive 0 or 1. notifyListeners first recalculates the battery
 * estimate and then passes the cached values to every listener.
 */
package com.teldaria.saverdoctor.monitor;

import android.content.Context;

import com.teldaria.saverdoctor.helper.BatteryEstimator;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public abstract class ToggleController {
    /**
     * An empty array used only as the monitor guarding the listener list.
     */
    private byte[] lock = new byte[0];
    protected Context context;

    protected boolean enabled;
    protected int state;

    protected List listeners;

    protected ToggleController(Context context) {
        // Keeps the application context so a long-lived controller holds no activity.
        this.context = context.getApplicationContext();
    }

    public boolean queryEnabled() {
        return false;
    }

    public boolean applyEnabled(boolean enabled) {
        return false;
    }

    public int queryState() {
        return queryEnabled() ? 1 : 0;
    }

    public boolean applyState(int state) {
        return false;
    }

    public boolean toggle() {
        // Reads the current state and applies its opposite; the result is the apply result, not
        // the new state.
        return queryEnabled() ? applyEnabled(false) : applyEnabled(true);
    }

    public void addListener(ToggleListener listener) {
        synchronized (lock) {
            if (listeners == null) {
                listeners = new LinkedList();
            }
            // Duplicate adds are ignored, so each listener appears at most once.
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void removeListener(ToggleListener listener) {
        synchronized (lock) {
            if (listeners != null) {
                listeners.remove(listener);
            }
        }
    }

    public void notifyListeners() {
        // 如果状态改变了，重新计算耗电时间，并根据需要显示状态栏信息
        BatteryEstimator.refreshBattery(context);

        // Listeners receive the cached enabled and state values; the list is created only in
        // addListener.
        for (Iterator iterator = listeners.iterator(); iterator.hasNext(); ) {
            ToggleListener listener = (ToggleListener) iterator.next();
            listener.onStateChanged(this, enabled, state);
        }
    }
}
