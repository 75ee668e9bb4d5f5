/*
 * Settings screen that saves charging-sound, notification-icon and auto-start switches and a
 * default-sound choice to AppPrefs, acting as the change and click listener for all its custom
 * preference views. initViews wires the views and builds the sound choices from the shared
 * ZTSaverDoctor.ringtoneValues map. onResume reloads the switch states from prefs, and
 * onValueChanged writes each change back, keyed by view id. Picking a sound also plays it, and
 * toggling the notification icon shows or hides the battery notification at once.
 */
package com.teldaria.saverdoctor.activity;

import android.app.Activity;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.teldaria.saverdoctor.ZTSaverDoctor;
import com.teldaria.saverdoctor.prefs.AppPrefs;
import com.teldaria.saverdoctor.notification.NotificationHelper;
import com.teldaria.saverdoctor.onetab.OneTabActivity;
import com.teldaria.saverdoctor.ztui.OnPreferenceClickListener;
import com.teldaria.saverdoctor.ztui.OnPreferenceValueChangeListener;
import com.teldaria.saverdoctor.ztui.ZTButtonItem;
import com.teldaria.saverdoctor.ztui.ZTCheckBox;
import com.teldaria.saverdoctor.ztui.ZTDialogSpinner;
import com.teldaria.saverdoctor.ztui.ZTPreferenceView;
import com.teldaria.saverdoctor.R;

import java.util.Set;

public class SettingsActivity extends Activity  implements OnPreferenceValueChangeListener, OnPreferenceClickListener{

	private View titleBackButton;
	private ZTCheckBox beginChargingSoundBox;
	private ZTCheckBox finishChargingSoundBox;
	private ZTCheckBox showNotificationIconBox;
	private ZTCheckBox autoStartupBox;
	private ZTButtonItem addOneTabButton;
	private ZTDialogSpinner defaultSoundSpinner;
	/**
	 * Sound labels and their media ids as parallel arrays: index i in both comes from the same map
	 * entry, and the spinner reports a choice by this index.
	 */
	private String[] soundNames;
	private Integer[] soundValues;
	private int defaultSoundIndex;
	private AppPrefs prefs = null;

	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		setContentView( R.layout.activity_settings );
		titleBackButton = findViewById( R.id.title_back );
		titleBackButton.setVisibility( View.VISIBLE );
		titleBackButton.setOnClickListener(  new SettingsBackClickListener(this));
		prefs = AppPrefs.getInstance(getApplicationContext());
		initViews();
	}

	private void initViews(){
		beginChargingSoundBox = (ZTCheckBox)findViewById( R.id.begin_charging_sound );
		finishChargingSoundBox = (ZTCheckBox)findViewById( R.id.finish_charging_sound );
		showNotificationIconBox = (ZTCheckBox)findViewById( R.id.show_notification_icon);
		autoStartupBox = (ZTCheckBox)findViewById( R.id.auto_startup );
		addOneTabButton = (ZTButtonItem)findViewById( R.id.add_one_tab );
		beginChargingSoundBox.setOnZTViewChangeListener( this );
		finishChargingSoundBox.setOnZTViewChangeListener( this);
		showNotificationIconBox.setOnZTViewChangeListener( this );
		autoStartupBox.setOnZTViewChangeListener( this);
		addOneTabButton.setOnZTViewClickListener( this );
		defaultSoundSpinner = (ZTDialogSpinner)findViewById( R.id.default_sound );
		defaultSoundSpinner.setOnZTViewChangeListener( this );
		// The sound spinner is hidden when there are no ringtones, or when the stored value
		// matches no choice.
		if( !ZTSaverDoctor.ringtoneValues.isEmpty()){
			loadSoundChoices();	
			defaultSoundSpinner.setOptions( soundNames, null );
			defaultSoundIndex = indexOfSoundValue(prefs.getInt("DEFAULT_SOUND_VALUE", ZTSaverDoctor.defaultSoundValue));
			if( defaultSoundIndex >= 0 ){
				defaultSoundSpinner.setValue( soundNames[defaultSoundIndex]);
			}else{
				defaultSoundSpinner.setVisibility( View.GONE );
			}
		}else{
			defaultSoundSpinner.setVisibility( View.GONE );
		}

	}

	/**
	 * Returns the array index of a sound id, or -1 when the id is not positive, the arrays are not
	 * built, or no entry matches. With soundValues {12, 34} and value 34, it returns 1.
	 */
	private int indexOfSoundValue(int value){
		int index = -1;
		if( value > 0 && soundValues != null ){
			for( int i = soundValues.length - 1; i >= 0; i-- ){
				if( soundValues[i] == value ){
					index = i;
					break;
				}
			}
		}
		return index;
	}
	
	/**
	 * Copies the map into the two arrays in key-set iteration order; filling both in one loop
	 * keeps each name at the same index as its value.
	 */
	private void loadSoundChoices(){
		Set<String> keys = ZTSaverDoctor.ringtoneValues.keySet();
		soundNames = new String[keys.size()];
		soundValues = new Integer[keys.size()];
		
		if(keys!=null){
			int i=0;
			for(String key:keys){
				soundNames[i] = key;
				soundValues[i] = (Integer) ZTSaverDoctor.ringtoneValues.get(key);
				i++;
			}
		}

	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Reloaded on every resume so the boxes match the stored prefs; each one defaults to true
		// when unset.
		beginChargingSoundBox.setChecked(prefs.getBoolean("SHOW_CHARGING_SOUND", true));
		finishChargingSoundBox.setChecked(prefs.getBoolean("SHOW_COMPLETE_CHARGING_SOUND", true));
		showNotificationIconBox.setChecked(prefs.getBoolean("SHOW_NOTITY_ICON", true));
		autoStartupBox.setChecked(prefs.getBoolean("AUTO_STARTUP", true));
	}

	@Override
	public void onValueChanged( ZTPreferenceView view, Object newValue, boolean[] params ){
		switch( view.getId() ){
			case R.id.begin_charging_sound:
				prefs.putBoolean("SHOW_CHARGING_SOUND", (Boolean)newValue);
				break;
			case R.id.finish_charging_sound:
				prefs.putBoolean( "SHOW_COMPLETE_CHARGING_SOUND", (Boolean)newValue);
				break;
			case R.id.default_sound:
				// newValue is the chosen index into soundValues, which lines up with the
				// soundNames given to the spinner. The stored id is also appended to the internal
				// audio media path to play a preview; for example, id 34 becomes the last path
				// segment.
				int value = soundValues[(Integer)newValue];
				prefs.putInt( "DEFAULT_SOUND_VALUE", value);
				Uri ringtone = Uri.parse("content://media/internal/audio/media/"+soundValues[(Integer)newValue]);
				Ringtone tone = RingtoneManager.getRingtone( this,ringtone);
				tone.play();
				break;
			case R.id.auto_startup:
				prefs.putBoolean( "AUTO_STARTUP", (Boolean)newValue);
				break;
			case R.id.show_notification_icon:
				prefs.putBoolean("SHOW_NOTITY_ICON", (Boolean)newValue);
				// Stores the choice and applies it at once through NotificationHelper.
				setNotificationIcon((Boolean)newValue);
				break;
			
		}
	}
	
	private void setNotificationIcon(boolean show){
		if(show){
			NotificationHelper.showBatteryLevel( this );
		}else{
			NotificationHelper.hideBatteryLevelNotification( this );
		}
	}

	@Override
	public void onViewClicked( ZTPreferenceView view ){
		switch( view.getId() ){
			case R.id.add_one_tab:
				// Asks OneTabActivity to add its shortcut.
				OneTabActivity.addShortcut( this );
				break;
		}
	}
}
