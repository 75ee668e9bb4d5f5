/*
 * Advances MemoryBoostView's arc. Each message redraws the view and, while running, adds step to
 * progress and posts another message until endProgress is reached, so a run from 0 with step 2 and
 * end 200 makes 100 advances.
 */
package com.teldaria.saverdoctor.ztui;

import android.os.Handler;
import android.os.Message;

class ProgressHandler extends Handler {
    final MemoryBoostView owner;

    ProgressHandler(MemoryBoostView owner) {
        this.owner = owner;
    }

    public void handleMessage(Message msg) {
        owner.invalidate();
        if (owner.running) {
            owner.progress += owner.step;
            if (owner.progress < owner.endProgress) {
                owner.animHandler.sendEmptyMessage(1);
            }
        }
    }
}
