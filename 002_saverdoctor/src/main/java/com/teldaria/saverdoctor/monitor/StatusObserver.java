/*
 * Re-queries its controller on every Observable update and notifies listeners only when state
 * differs from initialState, which then takes the new value.
 */
package com.teldaria.saverdoctor.monitor;

import java.util.Observable;
import java.util.Observer;

final class StatusObserver implements Observer {
    final MobileDataController owner;

    StatusObserver(MobileDataController owner) {
        super();
        this.owner = owner;
    }

    public void update(Observable observable, Object data) {
        owner.queryEnabled();
        if (owner.initialState != owner.state) {
            owner.initialState = owner.state;
            owner.notifyListeners();
        }
    }
}
