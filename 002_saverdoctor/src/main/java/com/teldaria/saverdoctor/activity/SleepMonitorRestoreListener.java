/*
 * Neutral dialog button: sets the screen timeout back to the activity's sleepTime through
 * SystemUtils, then finishes MonitorSleeptActivity.
 */
package com.teldaria.saverdoctor.activity;

import android.content.DialogInterface;

import com.teldaria.saverdoctor.util.SystemUtils;

class SleepMonitorRestoreListener implements DialogInterface.OnClickListener{
	final MonitorSleeptActivity activity;
	
	SleepMonitorRestoreListener(MonitorSleeptActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		SystemUtils.setScreenTimeout(activity.getContentResolver(),activity.sleepTime);
		activity.finish();
	}
	
	

}
