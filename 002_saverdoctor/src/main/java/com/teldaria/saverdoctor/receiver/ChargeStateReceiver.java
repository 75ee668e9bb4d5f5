/*
 * Follows the charging state from the system battery broadcast and from the app's own one-minute
 * alarm, and stores the derived values in BatteryPrefs. Each battery event updates the charging
 * session, decides when the full phase begins, maps the raw status through applyPhase and may show
 * notifications. The alarm events run updateAfterFull to count minutes since full. Both kinds of
 * intent are then rebroadcast under the private relay action with a phase extra for
 * BatteryStatusManager, and a charge record may be logged. register must run first, since it sets
 * the context, prefs, alarm manager and rates that onReceive uses.
 */
package com.teldaria.saverdoctor.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;

import com.teldaria.saverdoctor.ZTSaverDoctor;
import com.teldaria.saverdoctor.helper.BatteryEstimator;
import com.teldaria.saverdoctor.db.BatteryRecord;
import com.teldaria.saverdoctor.db.ChargeRecordManager;
import com.teldaria.saverdoctor.prefs.AppPrefs;
import com.teldaria.saverdoctor.prefs.BatteryPrefs;
import com.teldaria.saverdoctor.notification.NotificationHelper;
import com.teldaria.saverdoctor.util.SystemUtils;
import com.teldaria.saverdoctor.R;

import java.util.Calendar;

public class ChargeStateReceiver extends BroadcastReceiver {

	private AlarmManager alarmManager;
	private ChargeRecordManager recordManager;
	private PendingIntent alarmIntent;
	private AppPrefs appPrefs;
	private BatteryPrefs prefs;
	private Context context;
	/**
	 * Time fields are epoch milliseconds; phaseStartTime is when the full phase began, 0 while
	 * none.
	 */
	private long startTime, lastStatusTime, lastUpdateTime;
	private long phaseStartTime, checkTime, lastCheckTime;
	private long level95Time;
	private long unplugTime;
	private long chargeStartTime;
	/**
	 * Estimated minutes left, written to battery_remain_time by applyPhase.
	 */
	private float remainTime;
	private float timePerPercent;
	/**
	 * charging stays true from the first plugged event until an unplugged one; waitingFor95 stays
	 * true until 95% is seen while plugged.
	 */
	private boolean charging, isMotorola, waitingFor95;
	/**
	 * lowNotified means the low-level notice may show; canSwitch allows the done notice once per
	 * full phase, and canRecheck allows the trickle notice once.
	 */
	private boolean lowNotified, canSwitch, canRecheck;
	/**
	 * Set when an unplug shortly after full makes the level read as 100 on Motorola devices.
	 */
	private boolean levelForced;
	/**
	 * Set on unplug; the next plugged event plays the default notification if the setting allows.
	 */
	private boolean chargeSoundPending;
	private boolean fullPhaseReached;
	private int batteryLevel;
	private int plugType;
	private int startLevel, lastChargeLevel;
	/**
	 * Whole minutes since phaseStartTime, updated on each alarm tick.
	 */
	private int afterFullMinutes;
	/**
	 * Minutes for a full 0 to 100 charge, as applyPhase uses it.
	 */
	private int chargeRate;

	public ChargeStateReceiver() {
		alarmManager = null;
		// Starts armed, so the first entry into the low band notifies.
		lowNotified = true;
		charging = false;
		isMotorola = false;
		levelForced = false;
		waitingFor95 = true;
		chargeSoundPending = false;
		fullPhaseReached = false;
		canRecheck = true;
		canSwitch = true;
		context = null;
		prefs = null;
		appPrefs = null;
		alarmIntent = null;
		alarmManager = null;
	}

	public void unregister(Context context) {
		if (context != null) {
			context.unregisterReceiver(this);
		}
	}

	public void register(Context context) {
		this.context = context;
		IntentFilter filter = new IntentFilter();
		filter.addAction("android.intent.action.BATTERY_CHANGED");
		// Matches the action built in scheduleAlarm and cancelAlarm exactly.
		filter.addAction("com.teldaria.saverdoctorACTION_BATTERY_CHANGED");
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			this.context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			this.context.registerReceiver(this, filter);
		}

		// The receiver stays registered on the caller's context, so unregister must be given that
		// same context; only the stored field becomes the application context.
		this.context = this.context.getApplicationContext();
		recordManager = ChargeRecordManager.getInstance(this.context);
		prefs = BatteryPrefs.getInstance(this.context);

		appPrefs = AppPrefs.getInstance(this.context);

		alarmManager = ((AlarmManager) this.context
				.getSystemService(Context.ALARM_SERVICE));

		// Build.MANUFACTURER is compared in lower case; any MIUI marker in the manufacturer, build
		// ID or model clears the flag again.
		if (Build.MANUFACTURER.contains("motorola")) {
			isMotorola = true;
		}
		if (Build.MANUFACTURER.contains("MIUI") || Build.ID.contains("MIUI")
				|| Build.MODEL.contains("MIUI")) {
			isMotorola = false;
		}

		// Capacity is floored at 1500: 3000 mAh gives (3000−1500)/12 = 125 and a rate of 235
		// minutes, while 1500 or less gives 0 and 110.
		int capacity = SystemUtils.getBatteryCapacity(this.context);
		if (capacity <= 1500) {
			capacity = 1500;
		}

		capacity = capacity - 1500;
		timePerPercent = capacity / 12.f;
		chargeRate = (int) timePerPercent + 110;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String actionStr = intent.getAction();
		if (actionStr.equals("android.intent.action.BATTERY_CHANGED")) {
			// Level and scale both pass through SystemUtils.toPercent; equal values later mark the
			// battery as full.
			batteryLevel = SystemUtils.toPercent(intent.getIntExtra("level", 50));
			int scale = SystemUtils.toPercent(intent.getIntExtra("scale", 100));

			int status = intent.getIntExtra("status", 1);
			int temperature = intent.getIntExtra("temperature", 32);
			int voltage = intent.getIntExtra("voltage", 4000);
			String technology = intent.getStringExtra("technology");
			int health = intent.getIntExtra("health", 1);
			// A missing plugged extra defaults to 1, the AC value, so it counts as plugged.
			plugType = intent.getIntExtra("plugged", 1);
			prefs.putInt("plugged_status", plugType);
			if (plugType != 0) {
				// Only the first plugged event of a session records the start level and time and
				// picks the rate. It adds 110 for AC and 130 for USB; other types keep the old
				// rate.
				if (!charging) {
					startLevel = batteryLevel;
					lastChargeLevel = batteryLevel;
					chargeStartTime = System.currentTimeMillis();
					charging = true;
					if (plugType == BatteryManager.BATTERY_PLUGGED_AC) {
						chargeRate = (int) timePerPercent + 110;
					} else if (plugType == BatteryManager.BATTERY_PLUGGED_USB) {
						chargeRate = (int) timePerPercent + 130;
					}
				}
			} else {
				charging = false;
			}

			// Unplugged: clears the charging notices, re-arms both notices below 100 and resets
			// every full-phase tracker.
			if (plugType == 0) {
				NotificationHelper.cancelTrickleChargingNotification(this.context);
				NotificationHelper.cancelChargingDoneNotification(this.context);

				if (batteryLevel != 100) {
					canSwitch = true;
					canRecheck = true;
				}

				// Marks the unplug that ends a full phase; plugged events reset it to 0.
				if (fullPhaseReached) {
					unplugTime = System.currentTimeMillis();
				}

				if (isMotorola) {
					checkTime = System.currentTimeMillis();
					if (batteryLevel != 100) {
						// On Motorola, readings within 180000 ms (3 minutes) of that unplug report
						// 100, so a drop to 99 two minutes later still shows 100.
						if (unplugTime != 0L && checkTime - unplugTime < 180000L) {
							levelForced = true;
							batteryLevel = 100;
						}
					}
				}

				waitingFor95 = true;
				level95Time = 0L;
				lastCheckTime = 0L;
				phaseStartTime = 0L;
				lastStatusTime = System.currentTimeMillis();

				fullPhaseReached = false;
				afterFullMinutes = 0;
				cancelAlarm();
				// The next plugged event will then play the charging notification.
				chargeSoundPending = true;
			} else {
				levelForced = false;
				checkTime = 0L;
				unplugTime = 0L;

				if (chargeSoundPending) {
					if (appPrefs.getBoolean("SHOW_CHARGING_SOUND", true)) {
						NotificationHelper.showDefaultNotification(this.context);
						chargeSoundPending = false;
					}
				}

				// Records only the first time 95% is seen while plugged.
				if (batteryLevel == 95 && waitingFor95) {
					waitingFor95 = false;
					level95Time = System.currentTimeMillis();
				}

				lastCheckTime = System.currentTimeMillis();
				// 30 minutes (1800000 ms) after reaching 95, a plugged reading below 100 is
				// reported as 100; the waitingFor95 check keeps the zero start time from
				// qualifying.
				if (lastCheckTime - level95Time > 1800000L && batteryLevel != 100) {
					if (!waitingFor95) {
						batteryLevel = 100;
					}
				}
			}

			int startMin = (int) ((startTime - lastStatusTime) / 60000L);
			if (batteryLevel == scale && startMin <= 2) {
				if (!levelForced) {
					// Reloads the full-phase start saved in battery_next_phase at the end of each
					// event, unless the level was forced.
					phaseStartTime = prefs.getLong("battery_next_phase", 0L);
				}
			}

			// The full phase starts when plugged at scale with raw status charging or full.
			if (phaseStartTime == 0L && plugType != 0 && batteryLevel == scale) {
				if ((status == BatteryManager.BATTERY_STATUS_CHARGING) || (status == BatteryManager.BATTERY_STATUS_FULL)) {
					phaseStartTime = System.currentTimeMillis();
					canSwitch = true;
					// The first full-phase event starts the minute alarm; scheduling again with
					// the same PendingIntent replaces that alarm.
					scheduleAlarm();
				}
			}

			lastUpdateTime = System.currentTimeMillis();

			if (phaseStartTime != 0L && plugType != 0) {
				if (!fullPhaseReached) {
					fullPhaseReached = true;
					scheduleAlarm();
				}
			}

			// A raw full status below scale counts as charging, and charging after the full phase
			// counts as full. For example, plugged at 100 with status charging becomes full, and
			// applyPhase then returns 3 or 6.
			if (status == BatteryManager.BATTERY_STATUS_FULL
					&& batteryLevel != scale) {
				status = BatteryManager.BATTERY_STATUS_CHARGING;
			}

			if (status == BatteryManager.BATTERY_STATUS_CHARGING && fullPhaseReached) {
				status = BatteryManager.BATTERY_STATUS_FULL;
			}

			prefs.putInt("battery_level", batteryLevel);
			status = applyPhase(status);

			prefs.putInt("battery_status", status);
			prefs.putInt("battery_temperature", temperature);
			prefs.putInt("battery_voltage", voltage);
			prefs.putString("battery_technology", technology);
			prefs.putInt("battery_health", health);
			prefs.putLong("battery_next_phase", phaseStartTime);
			prefs.putLong("after_full_time_length", afterFullMinutes);
			// Tells BatteryStatusRelay to parse this intent in full.
			intent.putExtra("com.teldaria.saverdoctorBATTERY_CHANGED_PHASE", "android.intent.action.BATTERY_CHANGED");
			notifyLowBattery(this.context, batteryLevel, status);
		}

		if (actionStr.equals("com.teldaria.saverdoctorACTION_BATTERY_CHANGED")) {
			updateAfterFull();
			// Tells BatteryStatusRelay to replay the last parsed status instead.
			intent.putExtra("com.teldaria.saverdoctorBATTERY_CHANGED_PHASE", "com.teldaria.saverdoctorACTION_BATTERY_CHANGED");
		}

		NotificationHelper.showBatteryLevelIfEnabled(this.context);
		// Rebroadcasts the same intent object with its extras under the relay action; recordCharge
		// then runs for both actions.
		intent.setAction("com.teldaria.saverdoctor.ACTION_BATTERY_CHANGED_SEND");
		this.context.sendBroadcast(intent);
		recordCharge(this.context);
	}

	private void updateAfterFull() {
		lastUpdateTime = System.currentTimeMillis();
		// For example, 12 minutes after phaseStartTime, applyPhase returns 6. The done notice
		// shows once and the alarm stops. At 5 minutes the code is 3, and the trickle notice may
		// show once.
		afterFullMinutes = (int) ((lastUpdateTime - phaseStartTime) / 60000L);
		prefs.putLong("after_full_time_length", afterFullMinutes);

		// Motorola devices report 100 throughout the full phase while plugged.
		if (isMotorola && plugType != 0) {
			prefs.putInt("battery_level", 100);
		}

		int status = applyPhase(BatteryManager.BATTERY_STATUS_FULL);
		prefs.putInt("battery_status", status);

		if (status == 6 && canSwitch) {
			NotificationHelper.showChargingDoneNotification(this.context);
			cancelAlarm();
			canSwitch = false;
		}
		if (canSwitch && fullPhaseReached && canRecheck) {
			NotificationHelper.showTrickleChargingNotification(this.context);
			canRecheck = false;
		}
	}

	/**
	 * Maps raw status to app codes and stores battery_remain_time in minutes. Unknown, discharging
	 * and not charging give 10. Charging gives 1 up to 80% and 2 above. Full gives 3 for the first
	 * 10 minutes after full, then 6. Other codes pass through.
	 */
	private int applyPhase(int status) {
		// Unknown, discharging and not charging all map to 10
		int newStatus = 10;
		remainTime = 0.f;
		switch (status) {
		case BatteryManager.BATTERY_STATUS_UNKNOWN:
		case BatteryManager.BATTERY_STATUS_DISCHARGING:
		case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
			// Every listed status runs BatteryEstimator; the default case does not.
			BatteryEstimator.computeAvailableTime(this.context);
			break;
		case BatteryManager.BATTERY_STATUS_CHARGING:
			BatteryEstimator.computeAvailableTime(this.context);
			newStatus = this.batteryLevel <= 80 ? 1 : 2;
			// At 60% with a rate of 235: 0.4 × 235 + 10 = 104 minutes.
			remainTime = (100 - this.batteryLevel) / 100.f * chargeRate + 10.f;
			break;
		case BatteryManager.BATTERY_STATUS_FULL:
			BatteryEstimator.computeAvailableTime(this.context);
			if (afterFullMinutes < 10) {
				newStatus = 3;
				// Four minutes after full leaves 6.
				remainTime = 10 - afterFullMinutes;
			} else {
				remainTime = 0.f;
				newStatus = 6;
			}

			break;
		default:
			newStatus = status;
			break;
		}

		prefs.putFloat("battery_remain_time", remainTime);
		return newStatus;
	}

	private void scheduleAlarm() {
		Intent intent = new Intent("com.teldaria.saverdoctorACTION_BATTERY_CHANGED");
		alarmIntent = PendingIntent.getBroadcast(this.context, 0, intent, 0);
		// Fires now, then every 60 s, and wakes the device.
		alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 60 * 1000, alarmIntent);
	}

	private void cancelAlarm() {
		if (alarmManager == null) {
			alarmManager = (AlarmManager) context
					.getSystemService(Context.ALARM_SERVICE);
		}

		// Before any scheduleAlarm, it rebuilds the matching PendingIntent (same action, request
		// code 0) so the cancel still finds an alarm set by an earlier instance.
		if (alarmIntent == null) {
			Intent intent = new Intent("com.teldaria.saverdoctorACTION_BATTERY_CHANGED");
			alarmIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
			alarmManager.cancel(alarmIntent);
		} else {
			alarmManager.cancel(alarmIntent);
		}

		NotificationHelper.cancelTrickleChargingNotification(this.context);
	}

	/**
	 * Logs only while plugged, once the level has risen by at least 2 since the session start and
	 * changed since the last record. Starting at 40, reaching 43 gives a gain of 3. Each new level
	 * inserts another record with the same start time. Calendar.MONTH is zero-based.
	 */
	private void recordCharge(Context context) {
		final int gain = batteryLevel - startLevel;
		if (gain <= 1 || lastChargeLevel == batteryLevel || plugType == 0) {
			return;
		}

		lastChargeLevel = batteryLevel;
		final BatteryRecord record = new BatteryRecord();
		long length = System.currentTimeMillis() - chargeStartTime;

		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(chargeStartTime);
		record.year = calendar.get(Calendar.YEAR);
		record.month = calendar.get(Calendar.MONTH);
		record.day = calendar.get(Calendar.DATE);

		record.plugged = plugType;
		record.startLevel = startLevel;
		record.levelLength = gain;
		record.startTime = chargeStartTime;
		record.timeLength = length;

		if (recordManager != null) {
			recordManager.insertRecord(record);
			// The query result divided by 60000 and multiplied by 100 becomes chargeRate; a zero
			// quotient keeps the old rate.
			int time = recordManager.queryChargeLength() / 60000;
			if (time != 0) {
				chargeRate = time * 100;
			}
		}
	}

	private void notifyLowBattery(Context context, int level, int status) {
		if (ZTSaverDoctor.showLowPowerNotification) {
			// Re-arms once the level rises above the threshold, for example at 21 with a threshold
			// of 20.
			if (!lowNotified && level > ZTSaverDoctor.lowPowerThreshold) {
				lowNotified = true;
			}
			// Notifies once inside threshold−3..threshold, e.g. 17..20 for 20, unless charging.
			// Status here is the code applyPhase returned: 1 while charging at such a level.
			if (ZTSaverDoctor.lowPowerThreshold - 3 <= level && level <= ZTSaverDoctor.lowPowerThreshold) {
				if (lowNotified && status != 1) {
					NotificationHelper.showLowPowerNotification(context, context.getString(
							R.string.notify_low_level_title,
							ZTSaverDoctor.lowPowerThreshold),
							context.getString(R.string.notify_low_level_content));
					lowNotified = false;
				}
			}
		}
	}
}
