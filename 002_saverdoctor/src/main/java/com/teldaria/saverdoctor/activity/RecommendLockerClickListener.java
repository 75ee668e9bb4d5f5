/*
 * Click handler for the locker recommendation: it logs a download_locker button event through
 * AnalyticsTracker, then has SystemUtils open the locker page from the RecommendActivity it holds.
 */
package com.teldaria.saverdoctor.activity;

import android.view.View;

import com.teldaria.saverdoctor.analytics.AnalyticsTracker;
import com.teldaria.saverdoctor.util.SystemUtils;

class RecommendLockerClickListener implements View.OnClickListener {

	final RecommendActivity activity;
	
	RecommendLockerClickListener(RecommendActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick( View v ){
		AnalyticsTracker tracker = AnalyticsTracker.getInstance( activity.getApplicationContext());
		tracker.trackEvent("ui_action", "btn_press", "download_locker", null);
		SystemUtils.openLockerPage( activity );
	}

}
