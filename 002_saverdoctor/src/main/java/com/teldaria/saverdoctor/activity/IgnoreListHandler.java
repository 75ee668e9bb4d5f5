package com.teldaria.saverdoctor.activity;

import android.os.Handler;
import android.os.Message;

import com.teldaria.saverdoctor.model.AppInfo;
import com.teldaria.saverdoctor.R;

import java.util.Collections;

/**
 * Handles what = 1, which AppLoaderThread sends once pendingIgnores is filled.
 */
class IgnoreListHandler extends Handler {
    IgnoreListHandler(IgnoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Drops the result once the activity is destroyed, so no views are touched after teardown.
        if (!activity.destroyed) {
            switch (msg.what) {
                case 1:
                    Collections.sort(activity.pendingIgnores,
                                     AppInfo.checkedOrder);
                    activity.adapter = new IgnoreListAdapter(activity, activity.pendingIgnores);
                    activity.appList.setAdapter(activity.adapter);
                    // 0 is View.VISIBLE and 8 is View.GONE. This hides the loading view and then
                    // shows the bottom buttons.
                    if (activity.findViewById(R.id.software_load_waiting_layout).getVisibility() == 0)
                        activity.findViewById(R.id.software_load_waiting_layout).setVisibility(8);
                    activity.bottomButtons.setVisibility(0);
                    activity.titleView.setText(activity.getString(R.string.ignore_list, activity.appList.getCount()));
                    break;
            }
        }
    }

    final IgnoreListActivity activity;
}
