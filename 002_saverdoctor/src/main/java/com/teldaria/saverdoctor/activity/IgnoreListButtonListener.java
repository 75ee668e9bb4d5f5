/*
 * Handles the ignore-list entry of MemoryBoostActivity's popup menu: logs the tap, closes the
 * popup, and opens IgnoreListActivity with request code 1, so the result comes back to
 * MemoryBoostActivity under that code.
 */
package com.teldaria.saverdoctor.activity;

import android.content.Intent;
import android.view.View;

class IgnoreListButtonListener implements View.OnClickListener {
    IgnoreListButtonListener(MemoryBoostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.analytics.trackEvent("ui_action", "btn_press", "ignore_list", null);
        activity.popupWindow.dismiss();
        Intent intent = new Intent(activity, IgnoreListActivity.class);
        activity.startActivityForResult(intent, 1);
    }

    final MemoryBoostActivity activity;
}
