/*
 * Finishes the RecommendActivity it was built with on any click.
 */
package com.teldaria.saverdoctor.activity;

import android.view.View;

class RecommendBackClickListener implements View.OnClickListener {

	final RecommendActivity activity;
	RecommendBackClickListener(RecommendActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick( View v ){
		activity.finish();
	}

}
