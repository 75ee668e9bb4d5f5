/*
 * Logs the like tap, closes BatteryStatusActivity's popup menu, then calls
 * AboutActivity.openFacebookPage to open the page.
 */
package com.teldaria.saverdoctor.activity;

import android.view.View;

class LikeClickListener implements View.OnClickListener {
    LikeClickListener(BatteryStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.analytics.trackEvent("ui_action", "btn_press", "like", null);
        activity.popupWindow.dismiss();
        AboutActivity.openFacebookPage(activity);
    }

    final BatteryStatusActivity activity;
}
