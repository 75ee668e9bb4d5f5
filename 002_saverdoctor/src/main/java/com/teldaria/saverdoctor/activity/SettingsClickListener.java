/*
 * Handles the settings entry of BatteryStatusActivity's popup menu: logs the tap, closes the
 * popup, then starts SettingsActivity.
 */
package com.teldaria.saverdoctor.activity;

import android.content.Intent;
import android.view.View;

class SettingsClickListener implements View.OnClickListener {
    SettingsClickListener(BatteryStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.analytics.trackEvent("ui_action", "btn_press", "settings", null);
        activity.popupWindow.dismiss();
        Intent intent = new Intent(activity, SettingsActivity.class);
        activity.startActivity(intent);
    }

    final BatteryStatusActivity activity;
}
