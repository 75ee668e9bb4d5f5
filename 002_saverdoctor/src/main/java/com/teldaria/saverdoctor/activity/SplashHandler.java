/*
 * Handler for SplashActivity's delayed message: message 0 opens BatteryTabActivity with CLEAR_TOP
 * and finishes the splash screen.
 */
package com.teldaria.saverdoctor.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class SplashHandler extends Handler{
	private final WeakReference<Activity> activityRef;
	public SplashHandler(Activity activity){
		activityRef = new WeakReference<Activity>( activity );
	}
	
	@Override
	public void handleMessage( Message msg ){
		// The weak reference lets the activity be collected; if it is already gone, the message is
		// dropped.
		if (activityRef.get() != null) {
			switch (msg.what) {
			case 0:
				Intent batteryIntent = new Intent(activityRef.get(), BatteryTabActivity.class);
				batteryIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				activityRef.get().startActivity(batteryIntent);
				activityRef.get().finish();
				break;
			}
		}
	}
	
}
