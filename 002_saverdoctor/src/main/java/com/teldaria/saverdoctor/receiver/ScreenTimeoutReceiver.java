/*
 * Cleans up in the background while the screen is off. When AUTO_CLEAN is on, screen-off records
 * the time and sets a one-shot wakeup alarm five minutes later, whose broadcast comes back to this
 * receiver. That broadcast kills the running user apps and counts them, unless
 * AndroidVersion.isTimeoutModeActive returns true. A screen-on more than two hours after
 * screen-off then shows a toast with the count. register must be called first, since it sets the
 * alarm manager and settings that onReceive uses.
 */
package com.teldaria.saverdoctor.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.widget.Toast;

import com.teldaria.saverdoctor.prefs.AppPrefs;
import com.teldaria.saverdoctor.util.AndroidVersion;
import com.teldaria.saverdoctor.util.ProcessManager;
import com.teldaria.saverdoctor.R;

import java.util.ArrayList;

public class ScreenTimeoutReceiver extends BroadcastReceiver {

	private long screenOffTime;
	private AlarmManager alarm;
	private PendingIntent timeoutIntent;
	private int taskCount;
	private AppPrefs appSettings = null;

	public void register(Context context) {
		IntentFilter filter = new IntentFilter();
		filter.addAction("android.intent.action.SCREEN_OFF");
		filter.addAction("android.intent.action.SCREEN_ON");
		// The alarm in scheduleTimeout sends this same action back to this receiver.
		filter.addAction("com.teldaria.saverdoctor.receiver.ACTION_SWITCH_TIMEOUT_MODE");

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			context.registerReceiver(this, filter);
		}
		alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

		appSettings = AppPrefs.getInstance(context.getApplicationContext());
	}

	public void unregister(Context context) {
		// Needs the same context that register used.
		context.unregisterReceiver(this);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Context appContext = context.getApplicationContext();
		final String action = intent.getAction();

		if (action.equals(Intent.ACTION_SCREEN_OFF)) {
			// Zero means untimed, and every screen-off restarts the timing and the kill count.
			screenOffTime = 0L;
			taskCount = 0;

			if (appSettings.getBoolean("AUTO_CLEAN", false)) {
				screenOffTime = System.currentTimeMillis();
				scheduleTimeout(appContext);
			}
		}

		if (action.equals(Intent.ACTION_SCREEN_ON)) {
			// Two hours is 7,200,000 ms. taskCount is this screen-off's kill count, 0 if none ran.
			if (screenOffTime != 0
					&& System.currentTimeMillis() - screenOffTime > 2 * 60 * 60 * 1000) {
				// Nothing shows when no kill ran; three hours off with 4 apps killed shows the
				// toast.
				if (taskCount > 0) {
					Toast.makeText(
							appContext,
							new StringBuilder().append(appContext.getString(R.string.app_name))
							.append(appContext.getString(
									R.string.kill_task_tip,
									ProcessManager.orRandomDefault(taskCount),
									ProcessManager.randomOffset(taskCount))).toString(),
							Toast.LENGTH_LONG).show();
				}
			}
		}

		if (action.equals("com.teldaria.saverdoctor.receiver.ACTION_SWITCH_TIMEOUT_MODE")) {
			if (!AndroidVersion.isTimeoutModeActive(appContext)) {
				ArrayList taskList = ProcessManager.getInstance(appContext)
						.getRunningUserApps();
				ProcessManager.getInstance(appContext).killAllProcesses(taskList);
				// Replaces any earlier count with this run's list size.
				taskCount = taskList.size();
			}
		}
	}

	/**
	 * One-shot alarm 300000 ms (5 minutes) ahead. The PendingIntent has the same action and
	 * request code 0 each time, so each new screen-off replaces any pending alarm.
	 */
	private void scheduleTimeout(Context context) {
		timeoutIntent = PendingIntent
				.getBroadcast(
						context,
						0,
						new Intent(
								"com.teldaria.saverdoctor.receiver.ACTION_SWITCH_TIMEOUT_MODE"),
						0);
		alarm.set(AlarmManager.RTC_WAKEUP,
				System.currentTimeMillis() + 5 * 60 * 1000, timeoutIntent);
	}
}
