/*
 * Finishes the SettingsActivity it was created with on any click of the back button.
 */
package com.teldaria.saverdoctor.activity;

import android.view.View;

class SettingsBackClickListener implements View.OnClickListener{

	final SettingsActivity activity;
	SettingsBackClickListener(SettingsActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		activity.finish();
		
	}

}
