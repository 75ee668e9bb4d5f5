/*
 * Logs the rate tap, closes BatteryStatusActivity's popup menu, then calls RateUtils.openRatePage
 * to show the rating page.
 */
package com.teldaria.saverdoctor.activity;

import android.view.View;

import com.teldaria.saverdoctor.rate.RateUtils;

class RateClickListener implements View.OnClickListener {
    RateClickListener(BatteryStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.analytics.trackEvent("ui_action", "btn_press", "rate", null);
        activity.popupWindow.dismiss();
        RateUtils.openRatePage(activity);
    }

    final BatteryStatusActivity activity;
}
