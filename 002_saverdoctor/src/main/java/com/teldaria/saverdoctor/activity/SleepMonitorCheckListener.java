/*
 * Any change of the dialog checkbox, on or off, saves SLEEP_MONITOR_SHOW as false and clears
 * ZTSaverDoctor.showSleepMonitor for the running app.
 */
package com.teldaria.saverdoctor.activity;

import android.widget.CompoundButton;

import com.teldaria.saverdoctor.ZTSaverDoctor;

class SleepMonitorCheckListener implements CompoundButton.OnCheckedChangeListener{
	final MonitorSleeptActivity activity;
	
	SleepMonitorCheckListener(MonitorSleeptActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		activity.prefs.putBoolean("SLEEP_MONITOR_SHOW", false);
		ZTSaverDoctor.showSleepMonitor=false;
	}

}
