/*
 * Handles the FAQ entry of BatteryStatusActivity's popup menu: logs the tap, closes the popup,
 * then starts HelpActivity.
 */
package com.teldaria.saverdoctor.activity;

import android.content.Intent;
import android.view.View;

class HelpClickListener implements View.OnClickListener {
    HelpClickListener(BatteryStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.analytics.trackEvent("ui_action", "btn_press", "faq", null);
        activity.popupWindow.dismiss();
        Intent intent = new Intent(activity, HelpActivity.class);
        activity.startActivity(intent);
    }

    final BatteryStatusActivity activity;
}
