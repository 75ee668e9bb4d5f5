/*
 * Handles a tap on the About entry of BatteryStatusActivity's popup menu: it logs an analytics
 * event, closes the popup, then starts AboutActivity.
 */
package com.teldaria.saverdoctor.activity;

import android.content.Intent;
import android.view.View;

class AboutClickListener implements View.OnClickListener {
    AboutClickListener(BatteryStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.analytics.trackEvent("ui_action", "btn_press", "about", null);
        activity.popupWindow.dismiss();
        Intent intent = new Intent(activity, AboutActivity.class);
        activity.startActivity(intent);
    }

    final BatteryStatusActivity activity;
}
