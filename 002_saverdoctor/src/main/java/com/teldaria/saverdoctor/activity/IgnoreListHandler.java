/*
 * Finishes the ignore-list screen on the handler's thread once AppLoaderThread sends message 1
 * after loading. It sorts pendingIgnores with AppInfo.checkedOrder, attaches a new
 * IgnoreListAdapter over that list, hides the loading view, shows the bottom buttons and puts the
 * app count in the title. Messages that arrive after the activity is destroyed are ignored.
 */
package com.teldaria.saverdoctor.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.teldaria.saverdoctor.model.AppInfo;
import com.teldaria.saverdoctor.R;

import java.util.Collections;

class IgnoreListHandler extends Handler {
    IgnoreListHandler(IgnoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (!activity.destroyed) {
            switch (msg.what) {
                case 1:
                    // Sorted here because message 1 is sent only after the loader has stopped
                    // adding to this list.
                    Collections.sort(activity.pendingIgnores,
                                     AppInfo.checkedOrder);
                    activity.adapter = new IgnoreListAdapter(activity, activity.pendingIgnores);
                    activity.appList.setAdapter(activity.adapter);
                    // Hides the loading view and then shows the bottom buttons.
                    if (activity.findViewById(R.id.software_load_waiting_layout).getVisibility() == View.VISIBLE)
                        activity.findViewById(R.id.software_load_waiting_layout).setVisibility(View.GONE);
                    activity.bottomButtons.setVisibility(View.VISIBLE);
                    activity.titleView.setText(activity.getString(R.string.ignore_list, activity.appList.getCount()));
                    break;
            }
        }
    }

    final IgnoreListActivity activity;
}
