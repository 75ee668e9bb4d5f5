/*
 * Positive dialog button: finishes MonitorSleeptActivity and leaves the screen timeout unchanged.
 */
package com.teldaria.saverdoctor.activity;

import android.content.DialogInterface;

class SleepMonitorContinueListener implements DialogInterface.OnClickListener{
	final MonitorSleeptActivity activity;
	
	SleepMonitorContinueListener(MonitorSleeptActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
	
	

}
