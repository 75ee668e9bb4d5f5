/*
 * Logs usage events and screen start/stop through one shared tracker, and opens the share chooser
 * after logging the share press. getInstance creates the single instance lazily under the class
 * lock. The Context it receives is neither used nor kept. Events and screen visits reach only the
 * log, under the AnalyticsTracker tag.
 */
package com.teldaria.saverdoctor.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.teldaria.saverdoctor.R;

/**
 * The app's usage tracker. The analytics service it reported to is not part of this build, so
 * events and screen visits are written to the log.
 */
public class AnalyticsTracker {
    private static final String TAG = "AnalyticsTracker";
    private static AnalyticsTracker instance;

    public static synchronized AnalyticsTracker getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyticsTracker();
        }
        return instance;
    }

    public void trackEvent(String category, String action, String label, Long value) {
        // The value part is dropped when it is null, so trackEvent("ui_action", "btn_press",
        // "share", null) logs "event ui_action/btn_press/share".
        Log.i(TAG, "event " + category + "/" + action + "/" + label + (value == null ? "" : "/" + value));
    }

    public void trackResume(Activity activity) {
        Log.i(TAG, "start " + activity.getClass().getSimpleName());
    }

    public void trackPause(Activity activity) {
        Log.i(TAG, "stop " + activity.getClass().getSimpleName());
    }

    /**
     * Offers the app's share text to any app that takes plain text.
     */
    public void share(Activity activity) {
        trackEvent("ui_action", "btn_press", "share", null);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.share_message_title));
        // The link fills the placeholder in the share_message_content format string.
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_message_content, "http://share.example/app"));
        // Wrapping the intent in a chooser shows the app picker every time, titled with
        // share_dialog_title, rather than reusing a default app.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_dialog_title)));
    }
}
