/*
 * On the boot-completed broadcast, starts ZTSaverDoctorService unless the AUTO_STARTUP flag in
 * app_prefs is false; a flag that was never stored counts as on.
 */
package com.teldaria.saverdoctor.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.teldaria.saverdoctor.prefs.AppPrefs;
import com.teldaria.saverdoctor.service.ZTSaverDoctorService;

/**
 * Starts the monitor service after the device boots, as SplashActivity does, while the settings
 * screen's AUTO_STARTUP switch is on (the default).
 */
public class BootReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// The action is checked first, so any other broadcast delivered here never reads prefs or
		// starts the service.
		if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())
				&& AppPrefs.getInstance(context.getApplicationContext()).getBoolean("AUTO_STARTUP", true)) {
			context.startService(new Intent(context, ZTSaverDoctorService.class));
		}
	}
}
