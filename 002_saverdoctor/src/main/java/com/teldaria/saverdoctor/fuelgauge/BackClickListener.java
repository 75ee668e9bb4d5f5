/*
 * Closes the power usage activity when the title bar's back button is clicked.
 */
package com.teldaria.saverdoctor.fuelgauge;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final PowerConsumptionActivity activity;

    BackClickListener(PowerConsumptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
