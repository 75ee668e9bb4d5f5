/*
 * Refreshes the usage list on its looper's thread when an entry posts message 1 after resolving
 * its label; other message codes do nothing here.
 */
package com.teldaria.saverdoctor.fuelgauge;

import android.os.Handler;
import android.os.Message;

class UiHandler extends Handler {

    final PowerConsumptionActivity activity;


    UiHandler(PowerConsumptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                activity.adapter.notifyDataSetChanged();
                break;
        }
        super.handleMessage(msg);
    }
}
