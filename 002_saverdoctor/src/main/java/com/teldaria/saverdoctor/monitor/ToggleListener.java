/*
 * Callback for setting changes, receiving the controller together with its cached enabled flag and
 * state.
 */
package com.teldaria.saverdoctor.monitor;

public interface ToggleListener {
    void onStateChanged(ToggleController controller, boolean enabled, int state);
}
