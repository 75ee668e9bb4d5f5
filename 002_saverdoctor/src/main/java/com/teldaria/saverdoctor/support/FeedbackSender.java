/*
 * Builds a mailto intent with the feedback subject and body from resources and starts it. Using
 * ACTION_SENDTO with a mailto URI limits the handlers to mail apps.
 */
package com.teldaria.saverdoctor.support;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.teldaria.saverdoctor.R;

/**
 * Sends the user's feedback to the team by e-mail, through whichever mail app the user picks.
 */
public class FeedbackSender {
    public void sendFeedback(Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:team@mail.example"));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.feedback_subject));
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.feedback_message));
        // The new-task flag is needed when the Context is not an activity, for example the
        // application context or a service.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No mail app: nothing to send with.
        }
    }
}
