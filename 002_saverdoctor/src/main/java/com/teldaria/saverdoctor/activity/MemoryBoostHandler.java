/*
 * Runs MemoryBoostActivity's UI steps by message code: 1 shows the cleaning state, 2 finishes
 * cleaning and schedules 3 one second later, 3 runs the root request check, and 4 refreshes. The
 * activity is held only through a weak reference, so messages are dropped once it has been
 * collected.
 */
package com.teldaria.saverdoctor.activity;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class MemoryBoostHandler extends Handler {
    public MemoryBoostHandler(MemoryBoostActivity activity) {
        activityRef = new WeakReference<MemoryBoostActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        final MemoryBoostActivity activity = activityRef.get();
        if (activity != null) {
            switch (msg.what) {
                case 1:
                    activity.showCleaningState();
                    break;

                case 2:
                    activity.onCleanFinished();
                    // Posting 3 from here makes the root check follow the finish step by 1000 ms
                    // on this same handler.
                    sendEmptyMessageDelayed(3, 1000L);
                    break;

                case 3:
                    activity.checkRootRequest();
                    break;

                case 4:
                    activity.refresh();
                    break;

                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    }

    private final WeakReference<MemoryBoostActivity> activityRef;
}
