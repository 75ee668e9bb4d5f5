/*
 * Closes the popup menu and lets the analytics helper run the share flow from
 * BatteryStatusActivity; no tap event is logged here.
 */
package com.teldaria.saverdoctor.activity;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    ShareClickListener(BatteryStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.popupWindow.dismiss();
        activity.analytics.share(activity);
    }

    final BatteryStatusActivity activity;
}
