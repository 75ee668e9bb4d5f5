/*
 * Titleless screen with two recommendation entries and a back button, each wired to its own
 * listener class that receives this activity. The entries log an analytics event and open a page;
 * back finishes the screen.
 */
package com.teldaria.saverdoctor.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.teldaria.saverdoctor.R;

public class RecommendActivity extends Activity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate( savedInstanceState );
		// requestWindowFeature must come before setContentView, or Android throws.
		requestWindowFeature( Window.FEATURE_NO_TITLE );
		setContentView( R.layout.activity_recommend );
		View lockerButton = findViewById( R.id.recommend_locker );
		lockerButton.setOnClickListener(  new RecommendLockerClickListener(this) );
		View screenButton = findViewById( R.id.recommend_lockscreen );
		screenButton.setOnClickListener( new RecommendScreenClickListener(this));
		Button backButton = (Button)findViewById( R.id.title_back );
		backButton.setVisibility( View.VISIBLE );
		backButton.setOnClickListener( new RecommendBackClickListener(this));
	}
	
}
