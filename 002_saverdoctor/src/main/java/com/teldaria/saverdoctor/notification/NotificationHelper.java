/*
 * Builds and posts the app's notifications: an ongoing battery-level view, trickle-charging and
 * charging-done alerts, a low-power alert and a bare sound-only one. Each uses its own fixed id
 * (1, 2, 3, 4 and 10), which the cancel methods reuse. The battery view is filled from
 * BatteryPrefs and, below API 18, is posted through NotificationManager; from API 18 it becomes
 * the running service's foreground notification, and hiding follows the same split. The two
 * charging alerts share one build path, with sound gated by an AppPrefs switch and the hour of
 * day.
 */
package com.teldaria.saverdoctor.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import com.teldaria.saverdoctor.ZTSaverDoctor;
import com.teldaria.saverdoctor.activity.BatteryTabActivity;
import com.teldaria.saverdoctor.prefs.AppPrefs;
import com.teldaria.saverdoctor.prefs.BatteryPrefs;
import com.teldaria.saverdoctor.util.AndroidVersion;
import com.teldaria.saverdoctor.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Calendar;

public class NotificationHelper {

    /**
     * One instance is reused across showBatteryLevel calls, and each call overwrites its fields. A
     * field left unassigned, such as the icon, carries over from the previous call.
     */
    private static Notification batteryNotification = new Notification(); // old api

    /**
     * Fills the battery layout with a remaining or available time split into hours and minutes
     * plus the level percentage, then posts it under id 1.
     */
    public static void showBatteryLevel(Context context) {
        BatteryPrefs bp = BatteryPrefs.getInstance(context);
        int level = bp.getInt("battery_level", 50);
        int plugged = bp.getInt("plugged_status", 1);
        // Times are stored as float minutes and truncated here, so 90.8 becomes 90.
        int time = (int) bp.getFloat("battery_remain_time", 0.0F);
        String prefix;
        // Remaining time is shown only while plugged is nonzero and a remaining time exists. With
        // plugged 1 but a remaining time of 0, the available time and its label are used instead.
        if (plugged != 0 && time != 0) {
            prefix = context.getString(R.string.nt_remaining);
        } else {
            prefix = context.getString(R.string.nt_available);
            time = (int) bp.getFloat("battery_available_time", 0.0F);
        }

        // A level outside 0 to 100 leaves the icon and level from the previous call in place, or
        // none at all on the first call.
        if (level >= 0 && level <= 100) {
            batteryNotification.icon = R.drawable.battery_level;
            batteryNotification.iconLevel = level;
        }
        // The ongoing and no-clear flags keep the user's clear action from dismissing the entry.
        batteryNotification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;

        Intent notificationIntent = new Intent();
        RemoteViews contentView = new RemoteViews(context.getPackageName(),
                R.layout.nt_battery_level);

        notificationIntent.setClass(context, BatteryTabActivity.class);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0);

        contentView.setTextViewText(R.id.prefix, prefix);
        // With time 135, the hour field shows 2 and the minute field shows 15.
        contentView.setTextViewText(R.id.hour, Integer.toString(time / 60));
        contentView.setTextViewText(R.id.minute, Integer.toString(time % 60));
        contentView.setTextViewText(R.id.level, context.getString(R.string.nt_percentage, level));

        batteryNotification.contentView = contentView;
        batteryNotification.contentIntent = contentIntent;

        // Both paths use id 1, which hideBatteryLevelNotification relies on. On API 18 and later,
        // nothing appears when no service is running.
        if (AndroidVersion.sdkInt() < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            NotificationManager notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(1, batteryNotification);
        } else {
            startForegroundCompat(1, batteryNotification);
        }
    }

    /**
     * Shows the battery view only when the SHOW_NOTITY_ICON preference is true, which is also its
     * value when unset.
     */
    public static void showBatteryLevelIfEnabled(Context context){
        AppPrefs appPrefs = AppPrefs.getInstance(context);
        // The settings screen's notification-icon switch, default true.
        boolean isEnabled = appPrefs.getBoolean("SHOW_NOTITY_ICON", true);

        if (isEnabled){
            showBatteryLevel(context);
        }
    }

    /**
     * Posts id 2 with the trickle-charging message, and tapping it opens BatteryTabActivity with
     * the charging-done action.
     */
    public static void showTrickleChargingNotification(Context context) {
        NotificationManager nm = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        final AppPrefs appPrefs = AppPrefs.getInstance(context.getApplicationContext());

        // Set the icon, scrolling text and timestamp
        CharSequence contentText = context.getString(R.string.trickle_charging_message);
        Intent notificationIntent = new Intent(context, BatteryTabActivity.class);
        notificationIntent.setAction("allcharge_done_notifi");

        // Both charging alerts build an equal intent with request code 0, so they share one
        // PendingIntent.
        final PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
                notificationIntent, 0);

        Notification notification = new Notification(R.drawable.icon, contentText,
                System.currentTimeMillis());

        // Auto-cancel removes the alert on tap, and only-alert-once keeps a repost under the same
        // id from sounding again.
        notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONLY_ALERT_ONCE;

        // Set the sound
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);

        boolean isEnabledNotification = AppPrefs.getInstance(context).getBoolean("SHOW_COMPLETE_CHARGING_SOUND", true);

        // Sound is added only when the preference allows it and the local hour is 8 to 22
        // inclusive. At 22:45 it sounds; at 23:05 or 7:59 it stays silent.
        if (isEnabledNotification && 8 <= hour && hour <= 22) {
            final int defaultSoundValue = appPrefs.getInt("DEFAULT_SOUND_VALUE",
                    ZTSaverDoctor.defaultSoundValue);

            if (defaultSoundValue > 0) {
                try {
                    notification.sound = Uri
                            .parse("content://media/internal/audio/media/" + defaultSoundValue);
                } catch (Exception ex) {
                    // If building the URI throws, the platform default sound is used instead.
                    notification.defaults = Notification.DEFAULT_SOUND;
                }
            } else
                notification.defaults = Notification.DEFAULT_SOUND;
        }
        // The title is the app name, and the text repeats the trickle message used as the ticker.
        notification.setLatestEventInfo(context, context.getString(R.string.app_name),
                context.getString(R.string.trickle_charging_message), contentIntent);
        // Send the notification.
        nm.notify(2, notification);
    }

    /**
     * Shows a notification whenever charging completed.
     *
     * @param context
     */
    public static void showChargingDoneNotification(Context context) {
        // Built the same way as the trickle alert but with the charging-done message and id 3, so
        // either alert can be cancelled without touching the other.
        NotificationManager nm = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        final AppPrefs appPrefs = AppPrefs.getInstance(context.getApplicationContext());

        CharSequence contentText = context.getString(R.string.charging_done_message);
        Intent notificationIntent = new Intent(context, BatteryTabActivity.class);
        notificationIntent.setAction("allcharge_done_notifi");

        final PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
                notificationIntent, 0);

        Notification notification = new Notification(R.drawable.icon, contentText,
                System.currentTimeMillis());

        notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONLY_ALERT_ONCE;

        // Set the sound
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);

        boolean isEnabledNotification = AppPrefs.getInstance(context).getBoolean("SHOW_COMPLETE_CHARGING_SOUND", true);

        if (isEnabledNotification && 8 <= hour && hour <= 22) {
            final int defaultSoundValue = appPrefs.getInt("DEFAULT_SOUND_VALUE",
                    ZTSaverDoctor.defaultSoundValue);

            if (defaultSoundValue > 0) {
                try {
                    notification.sound = Uri
                            .parse("content://media/internal/audio/media/" + defaultSoundValue);
                } catch (Exception ex) {
                    notification.defaults = Notification.DEFAULT_SOUND;
                }
            } else
                notification.defaults = Notification.DEFAULT_SOUND;
        }
        notification.setLatestEventInfo(context, context.getString(R.string.app_name),
                context.getString(R.string.charging_done_message), contentIntent);
        // Send the notification.
        nm.notify(3, notification);
    }

    /**
     * message serves as both ticker and title, and subject as the body. Sound and lights always
     * apply, with no hour or preference check, and the alert is posted as id 4.
     */
    public static void showLowPowerNotification(Context context, String message, String subject) {
        NotificationManager nm = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        Intent notificationIntent = new Intent(context, BatteryTabActivity.class);
        notificationIntent.setAction("com.teldaria.saverdoctor.ACTION_LOW_POWER_SEND");

        final PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
                notificationIntent, 0);

        Notification notification = new Notification(R.drawable.icon, message,
                System.currentTimeMillis());
        notification.flags = Notification.FLAG_SHOW_LIGHTS | Notification.FLAG_ONLY_ALERT_ONCE
                | Notification.FLAG_AUTO_CANCEL;

        // |= keeps any defaults already on the object while adding sound and lights.
        notification.defaults |= Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS;

        notification.setLatestEventInfo(context, message, subject, contentIntent);
        // Send the notification.
        nm.notify(4, notification);
    }


    /**
     * Looks up startForeground(int, Notification) on the running service by reflection and calls
     * it. With no running service, no such method or a failing call, nothing is posted and no
     * error surfaces.
     */
    private static void startForegroundCompat(int id, Notification notification) {
        final Service runningService = ZTSaverDoctor.getRunningService();
        if (runningService != null) {
            Class<?>[] signature = new Class[] { int.class, Notification.class };
            Method startForeground = null;
            try {
                startForeground = runningService.getClass().getMethod("startForeground",
                        signature);
            } catch (NoSuchMethodException e) {
                // Running on an older platform.
            }
            if (startForeground != null) {
                Object[] args = new Object[] { id, notification };
                try {
                    startForeground.invoke(runningService, args);
                } catch (InvocationTargetException e) {
                } catch (IllegalAccessException e) {
                }
            }
        }
    }

    /**
     * Mirrors the API split in showBatteryLevel: below API 18 it cancels id 1 directly, and
     * otherwise stopForeground(true) drops the service's foreground status and removes its
     * notification.
     */
    public static void hideBatteryLevelNotification(Context context) {
        if (AndroidVersion.sdkInt() < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            NotificationManager notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(1);
        } else {
            final Service runningService = ZTSaverDoctor.getRunningService();
            if (runningService != null) {
                runningService.stopForeground(true);
            }
        }
    }

    public static void cancelTrickleChargingNotification(Context context) {
        NotificationManager nm = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Id 2 matches showTrickleChargingNotification.
        nm.cancel(2);
    }

    public static void cancelChargingDoneNotification(Context context) {
        NotificationManager nm = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Id 3 matches showChargingDoneNotification.
        nm.cancel(3);
    }

    /**
     * Posts an empty notification under id 10 whose only effect is the default sound, and any
     * failure is swallowed.
     */
    public static void showDefaultNotification(Context context) {
        try {
            NotificationManager nm = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            Notification notification = new Notification();
            notification.defaults = Notification.DEFAULT_SOUND;

            nm.notify(10, notification);
        } catch (Exception e) {

        }
    }
}
