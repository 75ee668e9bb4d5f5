/*
 * Full-screen launch screen that keeps the display on and posts a 1000 ms delayed message, which
 * SplashHandler turns into opening BatteryTabActivity. In the meantime it does start-up
 * housekeeping: it starts ZTSaverDoctorService and rebuilds the charge-record table when
 * ZTSaverDoctor.autoSleepEnabled is set. On the first run only, it initialises settings, stores
 * the version code, creates the default modes and logs an activation event. The install time and
 * the first-run flag are kept in AppPrefs.
 */
package com.teldaria.saverdoctor.activity;

import launch.hook.LaunchHook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.teldaria.saverdoctor.ZTSaverDoctor;
import com.teldaria.saverdoctor.db.BatteryRecord;
import com.teldaria.saverdoctor.db.ChargeRecordManager;
import com.teldaria.saverdoctor.mode.ModeManager;
import com.teldaria.saverdoctor.service.ZTSaverDoctorService;
import com.teldaria.saverdoctor.util.AndroidVersion;
import com.teldaria.saverdoctor.util.Logger;
import com.teldaria.saverdoctor.util.SystemUtils;
import com.teldaria.saverdoctor.prefs.AppPrefs;
import com.teldaria.saverdoctor.analytics.AnalyticsTracker;
import com.teldaria.saverdoctor.R;

import java.util.Calendar;

public class SplashActivity extends Activity {
	private SplashHandler handler;
	private final int splashDelay = 1000;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Window window = getWindow();
		window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		window.setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// requestWindowFeature must precede setContentView, which Android enforces with an
		// exception.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_app_start);
		handler = new SplashHandler(this);
		// SplashHandler handles message 0 by starting BatteryTabActivity and finishing this
		// activity.
		handler.sendEmptyMessageDelayed(0, splashDelay);

		AppPrefs prefs = AppPrefs.getInstance(getApplicationContext());
		long installTime = prefs.getLong("INSTALL_TIME", 0);
		// Only the first launch stores INSTALL_TIME; later launches see a positive value and keep
		// it.
		if(installTime <=0){
			prefs.putLong("INSTALL_TIME", System.currentTimeMillis());
		}
		
		startMonitorService();
		cleanRecordDb();
		
		// FIRST_INSTALL defaults to true and is set to false at the end of this block, so the
		// block runs once until the app data is cleared.
		if (prefs.getBoolean("FIRST_INSTALL", true)) {
			SystemUtils.initSettings(getApplicationContext());	
			prefs.putInt("VERSION_CODE", SystemUtils.getVersionCode(getApplicationContext(), getPackageName()));
			ModeManager.initDefaultModes(this);
			prefs.putBoolean("FIRST_INSTALL", false);
			AnalyticsTracker.getInstance(getApplicationContext()).trackEvent("APP_ACTIVE",
					"APP_CHANNEL", "YEAHMOBI_TH", null);
		}
		
		LaunchHook.attach(this);
	}

	/**
	 * Starts the background monitor service.
	 */
	private void startMonitorService() {
		Intent monitorService = new Intent(this, ZTSaverDoctorService.class);
		startService(monitorService);
	}
	
	/**
	 * Clears the stored charge records and inserts a fresh current record.
	 */

	private void cleanRecordDb(){
		// Works only while ZTSaverDoctor.autoSleepEnabled is true. It deletes all charge records
		// and inserts one plugged-in record for today, starting at level 0 now, with timeLength
		// taken from queryChargeLength. The flag is cleared even if the database calls fail, so
		// the rebuild runs once each time the flag is set.
		Logger.logDebug(false, "SplashActivity", "Enter cleanRecordDB method ");
		if(ZTSaverDoctor.autoSleepEnabled){
			ChargeRecordManager recordManager =ChargeRecordManager.getInstance(getApplicationContext());
			int interval = recordManager.queryChargeLength();
			long count = 0;
		
			BatteryRecord currentRecord= new BatteryRecord();
			
			Calendar calendar = Calendar.getInstance();
			currentRecord.year = calendar.get( Calendar.YEAR);
			// Calendar.MONTH is zero-based, so January is stored as 0.
			currentRecord.month = calendar.get(Calendar.MONTH);
			currentRecord.day = calendar.get( Calendar.DATE);
			currentRecord.plugged = 1;
			currentRecord.startLevel = 0;
			currentRecord.levelLength = 1;
			currentRecord.startTime = System.currentTimeMillis();
			currentRecord.timeLength = interval;
			try{
				count =recordManager.clearRecords();
				recordManager.insertRecord(currentRecord);
			}catch(Exception e){
				Logger.logError("SplashActivity", e.getMessage());
			}
			ZTSaverDoctor.autoSleepEnabled=false;
			Logger.logDebug(false, "SplashActivity", "delete charge record count: "+count);
		}
		Logger.logDebug(false, "SplashActivity", "Leave cleanRecordDB method ");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		handler = null;
	}

}
