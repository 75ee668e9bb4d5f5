/*
 * Shows a titleless dialog about screen sleep time. The user can continue, restore the timeout
 * passed in the launching intent, or tick a box so the dialog is no longer shown. The three
 * listener classes read prefs and sleepTime from this activity, and the back key finishes it.
 */
package com.teldaria.saverdoctor.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;

import com.teldaria.saverdoctor.R;

import com.teldaria.saverdoctor.prefs.AppPrefs;

public class MonitorSleeptActivity extends Activity{
	AppPrefs prefs = null;
	int sleepTime;
	
	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		requestWindowFeature( Window.FEATURE_NO_TITLE );
		setContentView( R.layout.activity_monitor_sleep );
		prefs = AppPrefs.getInstance( getApplicationContext() );
		// Timeout handed to SystemUtils.setScreenTimeout on restore; it is 30000 when the intent
		// carries no EXTRA_SLEEP_TIME.
		sleepTime = getIntent().getIntExtra("EXTRA_SLEEP_TIME", 30000);
		showSleepDialog();
	}
	
	private void showSleepDialog(){
		LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.dialog_monitor_sleep, null );	
		CheckBox showDialogBox = (CheckBox)view.findViewById( R.id.remind);

		showDialogBox.setOnCheckedChangeListener( new SleepMonitorCheckListener(this));

		AlertDialog.Builder builder  = new AlertDialog.Builder( this );
		builder.setTitle( R.string.app_name );
		builder.setView( view );
		builder.setCancelable( true );
		builder.setPositiveButton( R.string.btn_continue, new SleepMonitorContinueListener(this));
		builder.setNeutralButton( R.string.btn_restore, new SleepMonitorRestoreListener(this));
		builder.show();		
	}
	
	@Override
	public boolean onKeyDown( int keyCode, KeyEvent event ){
		
		// Back closes the activity directly instead of going through the default handling.
		switch( keyCode ){
		case KeyEvent.KEYCODE_BACK:
			finish();
			return true;
		}
		
		return super.onKeyDown( keyCode, event );
	}
	
	
}
