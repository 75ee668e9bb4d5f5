/*
 * Hosts two tabs, running BatteryStatusActivity and MemoryBoostActivity, plus a sliding drawer of
 * eight shortcut buttons that each change one device setting through a shared controller instance.
 * onCreate sets the layout, builds the tabs and radio group, binds views and fetches controllers
 * before it handles the launch intent. While resumed, the activity is registered with every
 * controller, and onStateChanged routes each change to an icon flip and a tip message. A click
 * asks a controller for a change; for most buttons the icon then follows from that callback rather
 * than from the click.
 */
package com.teldaria.saverdoctor.activity;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SlidingDrawer;
import android.widget.TabHost;
import android.widget.TextView;

import com.teldaria.saverdoctor.analytics.AnalyticsTracker;
import com.teldaria.saverdoctor.monitor.AirplaneModeController;
import com.teldaria.saverdoctor.monitor.BrightnessController;
import com.teldaria.saverdoctor.monitor.LocationController;
import com.teldaria.saverdoctor.monitor.MobileDataController;
import com.teldaria.saverdoctor.monitor.RingerMonitor;
import com.teldaria.saverdoctor.monitor.ScreenTimeoutMonitor;
import com.teldaria.saverdoctor.monitor.SyncMonitor;
import com.teldaria.saverdoctor.monitor.ToggleController;
import com.teldaria.saverdoctor.monitor.ToggleListener;
import com.teldaria.saverdoctor.monitor.WifiMonitor;
import com.teldaria.saverdoctor.util.SystemUtils;
import com.teldaria.saverdoctor.ztui.Rorate3dImageView;
import com.teldaria.saverdoctor.R;

public class BatteryTabActivity extends TabActivity implements View.OnClickListener, ToggleListener {
	/**
	 * When true, onStop finishes the activity and calls SystemUtils.exit with the application
	 * context before the superclass stop runs.
	 */
	private boolean exitOnStop = false;
	/**
	 * Set by the wifi click just before the change is applied; onStateChanged clears it and
	 * ignores that one wifi callback, because onClick has already drawn the new icon and tip.
	 */
	private boolean wifiToggling = false;
	private LocationController gpsController;
	private AirplaneModeController airplaneController;
	private TextView tipText;
	private Animation tipAnimation;
	private SlidingDrawer slidingDrawer;
    private RadioGroup radioGroup;
	RadioButton infoTabButton;
	RadioButton killTabButton;

	private LinearLayout wifiButton;
	private LinearLayout screenButton;
	private LinearLayout dataButton;
	private LinearLayout syncButton;
	private LinearLayout vibrateButton;
	private LinearLayout gpsButton;
	private LinearLayout timeoutButton;
	private LinearLayout airplaneButton;
    AnalyticsTracker analytics;

    /**
     * Returns true only when the drawer was open and has now been closed, and false otherwise, so
     * a caller can tell whether this call did anything.
     */
    public boolean closeDrawerIfOpen() {
        if (slidingDrawer.isOpened()) {
            slidingDrawer.close();
            return true;
        }
        return false;
    }

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_tab_host);
        analytics = AnalyticsTracker.getInstance(this.getApplicationContext());
		setupTabs();
		setupRadioGroup();
		bindViews();
		initControllers();
		handleIntent(getIntent());
	}
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * Only the low-power action changes anything: it selects the tab tagged tab_battery_kill,
     * which must match the tag used in setupTabs. Any other action, including null, leaves the
     * current tab as it is.
     */
    private void handleIntent(Intent intent) {
        final String action = intent.getAction();
        if ("com.teldaria.saverdoctor.ACTION_LOW_POWER_SEND".equals(action)) {
            getTabHost().setCurrentTabByTag("tab_battery_kill");
        }
    }

	/**
	 * Every shortcut layout shares this activity as its click listener, so onClick tells them
	 * apart by view id. The tip animation is loaded once here and replayed by every tip setter.
	 */
	private void bindViews() {
        slidingDrawer = (SlidingDrawer)findViewById(R.id.slidingdrawer);
		wifiButton = (LinearLayout) findViewById(R.id.shortcut_linear_wifi);
		screenButton = (LinearLayout) findViewById(R.id.shortcut_linear_screen);
		dataButton = (LinearLayout) findViewById(R.id.shortcut_linear_data);
		syncButton = (LinearLayout) findViewById(R.id.shortcut_linear_sync);
		vibrateButton = (LinearLayout) findViewById(R.id.shortcut_linear_vibrate);
		gpsButton = (LinearLayout) findViewById(R.id.shortcut_linear_gps);
		timeoutButton = (LinearLayout) findViewById(R.id.shortcut_linear_screen_timeout);
		airplaneButton = (LinearLayout) findViewById(R.id.shortcut_linear_airplane);

		wifiButton.setOnClickListener(this);
		screenButton.setOnClickListener(this);
		dataButton.setOnClickListener(this);
		syncButton.setOnClickListener(this);
		vibrateButton.setOnClickListener(this);
		gpsButton.setOnClickListener(this);
		timeoutButton.setOnClickListener(this);
		airplaneButton.setOnClickListener(this);

		wifiIcon = (Rorate3dImageView) findViewById(R.id.shortcut_img_wifi);
		screenIcon = (Rorate3dImageView) findViewById(R.id.shortcut_img_screen);
		dataIcon = (Rorate3dImageView) findViewById(R.id.shortcut_img_data);
		syncIcon = (Rorate3dImageView) findViewById(R.id.shortcut_img_sync);
		vibrateIcon = (Rorate3dImageView) findViewById(R.id.shortcut_img_vibrate);
		gpsIcon = (Rorate3dImageView) findViewById(R.id.shortcut_img_gps);
		timeoutIcon = (Rorate3dImageView) findViewById(R.id.shortcut_img_screen_timeout);
		airplaneIcon = (Rorate3dImageView) findViewById(R.id.shortcut_img_airplane);

		tipText = (TextView) findViewById(R.id.buttons_tip);
		tipAnimation = AnimationUtils.loadAnimation(this, R.anim.switch_button_tip_ani);
	}

	/**
	 * Icons inside the shortcut layouts; the set...Icon methods either flip them with animation or
	 * set the image directly.
	 */
	private Rorate3dImageView wifiIcon;
	private Rorate3dImageView screenIcon;
	private Rorate3dImageView dataIcon;
	private Rorate3dImageView syncIcon;
	private Rorate3dImageView vibrateIcon;
	private Rorate3dImageView gpsIcon;
	private Rorate3dImageView timeoutIcon;
	private Rorate3dImageView airplaneIcon;
	/**
	 * Each controller comes from getInstance with the application context. onStateChanged
	 * identifies the sender by comparing against these references, so each field must hold the
	 * same instance that later calls back.
	 */
	private void initControllers() {
		wifiController = WifiMonitor.getInstance(this.getApplicationContext());
		dataController = MobileDataController.getInstance(this.getApplicationContext());
		brightnessController = BrightnessController.getInstance(getApplicationContext());
		syncController = SyncMonitor.getInstance(getApplicationContext());
		vibrateController = RingerMonitor.getInstance(getApplicationContext());
		timeoutController = ScreenTimeoutMonitor.getInstance(this.getApplicationContext());
		gpsController = LocationController.getInstance(this.getApplicationContext());
		airplaneController = AirplaneModeController.getInstance(getApplicationContext());
	}

	private WifiMonitor wifiController;
	private MobileDataController dataController;
	private BrightnessController brightnessController;
	private SyncMonitor syncController;
	private RingerMonitor vibrateController;
	private ScreenTimeoutMonitor timeoutController;
	/**
	 * Called from onResume and undone by unregisterListeners in onPause; both methods must name
	 * the same eight controllers, or the activity would stay registered with one after pausing.
	 */
	private void registerListeners() {
		wifiController.addListener(this);
		dataController.addListener(this);
		brightnessController.addListener(this);
		syncController.addListener(this);
		vibrateController.addListener(this);
		timeoutController.addListener(this);
		gpsController.addListener(this);
		airplaneController.addListener(this);
	}

	private void unregisterListeners() {
		wifiController.removeListener(this);
		dataController.removeListener(this);
		brightnessController.removeListener(this);
		syncController.removeListener(this);
		vibrateController.removeListener(this);
		timeoutController.removeListener(this);
		gpsController.removeListener(this);
		airplaneController.removeListener(this);
	}

    
    /**
     * Created with the activity and attached at the end of setupTabs, after both tabs have been
     * added.
     */
    private TabHost.OnTabChangeListener tabChangeListener = new TabChangeListener(this);
	/**
	 * Each tab runs its own activity, launched by the TabHost from the intent given as content;
	 * the first tab added, tab_battery_info, is the one shown at start.
	 */
	private void setupTabs() {
		TabHost tabHost = getTabHost(); // The activity TabHost

		// Tab for Battery info
		Intent intent = new Intent().setClass(this, BatteryStatusActivity.class);
		TabHost.TabSpec spec = tabHost.newTabSpec("tab_battery_info").setIndicator(getString(R.string.battery_tab_info)).setContent(intent);
		tabHost.addTab(spec);

		// Tab for battery kill
		intent = new Intent().setClass(this, MemoryBoostActivity.class);
		spec = tabHost.newTabSpec("tab_battery_kill").setIndicator(getString(R.string.battery_tab_kill)).setContent(intent);
		tabHost.addTab(spec);
		tabHost.setOnTabChangedListener(tabChangeListener);
	}
	
	private void setupRadioGroup(){
		radioGroup = (RadioGroup) findViewById(R.id.main_radio);
		// The listener is attached before the info button is checked, so the setChecked call below
		// already reaches it.
		radioGroup.setOnCheckedChangeListener(new TabCheckedListener(this));
		infoTabButton = (RadioButton)findViewById(R.id.tab_info);
		infoTabButton.setChecked(true);
		killTabButton = (RadioButton)findViewById(R.id.tab_kill);
	}

    @Override
    protected void onResume() {
        super.onResume();
        // Registration happens before refreshStates, so a setting changed while paused shows its
        // current state, drawn without a flip.
        registerListeners();
		refreshStates();
        analytics.trackResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
		unregisterListeners();
        analytics.trackPause(this);
    }

	@Override
	protected void onStop() {
		// The exit path runs before super.onStop, finishing the activity first.
		if (exitOnStop) {
			finish();
			SystemUtils.exit(getApplicationContext());
		}
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
    
	@Override
	public void onClick(View v) {
		// Most branches only ask a controller for a change and leave the icon and tip to
		// onStateChanged; wifi instead updates both right away.
		switch (v.getId()) {
		case R.id.shortcut_linear_wifi:
			analytics.trackEvent("ui_action", "btn_press", "wifi", null);
			// The state callback caused by this toggle is skipped once
			wifiToggling = true;
			boolean enabled = wifiController.queryEnabled();
			// The icon and tip show the requested state before applyEnabled runs; the callback
			// that follows is the one skipped through wifiToggling.
			setWifiIcon(!enabled, true);
			wifiController.applyEnabled(!enabled);
			setWifiTip(!enabled);
			break;
		case R.id.shortcut_linear_screen:
			analytics.trackEvent("ui_action", "btn_press", "bright", null);
			int state = brightnessController.queryState();
			// Steps brightness through the cycle in nextBrightness; for example 128 becomes 255.
			brightnessController.applyState(nextBrightness(state));
			break;
		case R.id.shortcut_linear_data:
			analytics.trackEvent("ui_action", "btn_press", "mobile", null);
				dataController.toggle();
				break;
			case R.id.shortcut_linear_sync:
				analytics.trackEvent("ui_action", "btn_press", "sync", null);
				syncController.toggle();
				break;
			case R.id.shortcut_linear_vibrate:
				analytics.trackEvent("ui_action", "btn_press", "vibration", null);
				vibrateController.toggle();
				break;
			case R.id.shortcut_linear_gps:
				analytics.trackEvent("ui_action", "btn_press", "gps", null);
				// Opens the location settings screen and then also calls toggle.
				gpsController.openLocationSettings();
				gpsController.toggle();
				break;
			case R.id.shortcut_linear_screen_timeout:
				analytics.trackEvent("ui_action", "btn_press", "timeout", null);
				int cur = timeoutController.queryState();
				timeoutController.applyState(nextTimeout(cur));
				break;
			case R.id.shortcut_linear_airplane:
				analytics.trackEvent("ui_action", "btn_press", "flight", null);
				// When toggle returns false, airplane mode was not changed here, and the user is
				// sent to the settings screen instead.
				if(!airplaneController.toggle()){
					airplaneController.openSettings();
				}
				break;
			default:
				break;
			}
		}

		@Override
		public void onStateChanged(ToggleController controller, boolean enabled, int state) {
			if (controller == wifiController) {
				// A wifi change made through the click is already on screen, so the first callback
				// after it only clears the flag.
				if (wifiToggling) {
					wifiToggling = false;
				} else {
					setWifiIcon(enabled, true);
					setWifiTip(enabled);
				}
			} else if (controller == dataController) {
				setDataIcon(enabled, true);
				setDataTip(enabled);
			} else if (controller == brightnessController) {
				setScreenBrightnessIcon(state, true);
				setScreenBrightnessTip(state);
			} else if (controller == syncController) {
				setSyncIcon(enabled, true);
				setSyncTip(enabled);
			} else if (controller == vibrateController) {
				setVibrateIcon(enabled, true);
				setVibrateTip(enabled);
			} else if (controller == gpsController) {
				setGpsIcon(enabled, true);
			} else if (controller == timeoutController) {
				setScreenTimeoutIcon(state, true);
				setScreenTimeoutTip(state);
			} else if (controller == airplaneController) {
				setAirplaneIcon(enabled, true);
				setAirplaneTip(enabled);
			}
		}

		/**
		 * Reads every setting fresh and draws the icons without animation; no tips are shown here.
		 */
		private void refreshStates() {
			setWifiIcon(wifiController.queryEnabled(), false);
			setDataIcon(dataController.queryEnabled(), false);
			setScreenBrightnessIcon(brightnessController.queryState(), false);
			setSyncIcon(syncController.queryEnabled(), false);
			setVibrateIcon(vibrateController.queryEnabled(), false);
			setGpsIcon(gpsController.queryEnabled(), false);
			setScreenTimeoutIcon(timeoutController.queryState(), false);
			setAirplaneIcon(airplaneController.queryEnabled(), false);
		}
		
		/**
		 * anim picks flipToImage for changes the user should see, while refreshStates passes false
		 * to set the image directly; every set...Icon method follows this rule.
		 */
		private void setWifiIcon(boolean enabled, boolean anim) {
			if (anim) {
				wifiIcon.flipToImage(enabled ? R.drawable.wifi_on : R.drawable.wifi_off);
			} else {
				wifiIcon.setImageResource(enabled?R.drawable.wifi_on:R.drawable.wifi_off);
			}
		}

		/**
		 * Each tip setter replaces the single shared tip text and restarts tipAnimation, so the
		 * most recent change is the one shown.
		 */
		private void setWifiTip(boolean enabled) {
			if(enabled){
				tipText.setText(R.string.open_wifi_new_tip);
			} else {
				tipText.setText(R.string.close_wifi_new_tip);
			}
			tipText.startAnimation(tipAnimation);
		}

		private void setDataIcon(boolean enabled, boolean anim) {
			if (anim) {
				dataIcon.flipToImage(enabled ? R.drawable.data_on : R.drawable.data_off);
			} else {
				dataIcon.setImageResource(enabled?R.drawable.data_on:R.drawable.data_off);
			}
		}

		private void setDataTip(boolean enabled) {
			if(enabled){
				tipText.setText(R.string.open_data_new_tip);
			} else {
				tipText.setText(R.string.close_data_new_tip);
			}
			tipText.startAnimation(tipAnimation);
		}

		// A state of -1 means automatic brightness
		private void setScreenBrightnessIcon(int state, boolean anim) {
			int res = -1;
			if (state >= 204) {
				res = R.drawable.screen_light_100;
			} else if (state >= 128) {
				res = R.drawable.screen_light_50;
			} else if (state >= 51) {
				res = R.drawable.screen_light_20;
			} else if (state >= 28) {
				res = R.drawable.screen_light_10;
			} else if (state == -1) {
				res = R.drawable.screen_light_auto;
			} else {
				res = R.drawable.screen_light_10;
			}
			if (anim) {
				screenIcon.flipToImage(res);
			} else {
				screenIcon.setImageResource(res);
			}
		}
		
		/**
		 * Cycles auto (-1) to 28, then 28 to 51, 51 to 128, 128 to 255, and 255 back to auto. The
		 * current value is bucketed first, so 100 goes to 128 and anything from 204 up goes to -1.
		 * Levels 0 to 27, and negatives other than -1, jump to 255.
		 */
		private int nextBrightness(int brightness) {
			int next;
			if (brightness < 204 /* max */) {
				if (brightness >= 128) {
					next = 255;
				} else if (brightness >= 51) {
					next = 128;
				} else if (brightness >= 28) {
					next = 51;
				} else if (brightness == -1) {
					next = 28;
				} else {
					next = 255;
				}
			} else {
				next = -1;
			}
			return next;
		}
		
		/**
		 * Uses the same buckets as the icon and passes the percent as a format argument, so 51
		 * shows 20; -1 uses the automatic-brightness text instead.
		 */
		private void setScreenBrightnessTip(int state)
		{
			String tip;
			if (state == -1) {
				tip = getString(R.string.screen_auto_new_tip);
			} else{
				int percent;
				if (state >= 204) {
					percent = 100;
				} else if (state >= 128) {
					percent = 50;
				} else if (state >= 51) {
					percent = 20;
				} else if (state >= 28) {
					percent = 10;
				} else {
					percent = 10;
				}
				tip = getString(R.string.screen_brightness_new_tip, percent);
			}
			tipText.setText(tip);
			tipText.startAnimation(tipAnimation);
		}
		
		private void setVibrateIcon(boolean enabled, boolean anim) {
			if (anim) {
				vibrateIcon.flipToImage(enabled ? R.drawable.vibrate_on : R.drawable.vibrate_off);
			} else {
				vibrateIcon.setImageResource(enabled?R.drawable.vibrate_on:R.drawable.vibrate_off);
			}
		}

		private void setVibrateTip(boolean enabled) {
			if(enabled){
				tipText.setText(R.string.open_vibrator_new_tip);
			} else {
				tipText.setText(R.string.close_vibrator_new_tip);
			}
			tipText.startAnimation(tipAnimation);
		}

		private void setSyncIcon(boolean enabled, boolean anim) {
			if (anim) {
				syncIcon.flipToImage(enabled ? R.drawable.sync_on : R.drawable.sync_off);
			} else {
				syncIcon.setImageResource(enabled?R.drawable.sync_on:R.drawable.sync_off);
			}
		}

		private void setSyncTip(boolean enabled) {
			if(enabled){
				tipText.setText(R.string.open_sync_new_tip);
			} else {
				tipText.setText(R.string.close_sync_new_tip);
			}
			tipText.startAnimation(tipAnimation);
		}

		private void setGpsIcon(boolean enabled, boolean anim) {
			if (anim) {
				gpsIcon.flipToImage(enabled ? R.drawable.gps_on : R.drawable.gps_off);
			} else {
				gpsIcon.setImageResource(enabled?R.drawable.gps_on:R.drawable.gps_off);
			}
		}

		/**
		 * state is a timeout in milliseconds, matched against each upper limit: up to 15000 gives
		 * 15s, up to 30000 gives 30s, and above 600000 gives 30m. Zero or a negative value fails
		 * the state > 0 test and lands in the 30-second bucket.
		 */
		private void setScreenTimeoutIcon(int state, boolean anim) {
			int res;
			if (state <= 15000 && state > 0) {
				res = R.drawable.screen_timeout_15s;
			} else if (state <= 30000) {
				res = R.drawable.screen_timeout_30s;
			} else if (state <= 60000) {
				res = R.drawable.screen_timeout_1m;
			} else if (state <= 120000) {
				res = R.drawable.screen_timeout_2m;
			} else if (state <= 600000) {
				res = R.drawable.screen_timeout_10m;
			} else {
				res = R.drawable.screen_timeout_30m;
			}
			if (anim) {
				timeoutIcon.flipToImage(res);
			} else {
				timeoutIcon.setImageResource(res);
			}
		}

		/**
		 * Cycles 15 s, 30 s, 1 min, 2 min, 10 min, 30 min and back to 15 s, starting from the
		 * bucket the current value falls in. For example, 45000 is in the 1-minute bucket and
		 * becomes 120000, and 0 counts as 30 seconds and becomes 60000.
		 */
		private int nextTimeout(int state) {
			int next;
			if (state <= 15000 && state > 0) {
				next = 30000;
			} else if (state <= 30000) {
				next = 60000;
			} else if (state <= 60000) {
				next = 120000;
			} else if (state <= 120000) {
				next = 600000;
			} else if (state <= 600000) {
				next = 1800000;
			} else {
				next = 15000;
			}
			return next;
		}

		/**
		 * Uses the same limits as setScreenTimeoutIcon, so the tip always names the same duration
		 * as the icon.
		 */
		private void setScreenTimeoutTip(int state) {
			int tipId = -1;
			if (state <= 15000 && state > 0) {
				tipId = 	R.string.screen_timeout_15s_new_tip;
			} else if (state <= 30000) {
				tipId= R.string.screen_timeout_30s_new_tip;
			} else if (state <= 60000) {
				tipId = R.string.screen_timeout_1m_new_tip;
			} else if (state <= 120000) {
				tipId = R.string.screen_timeout_2m_new_tip;
			} else if (state <= 600000) {
				tipId = R.string.screen_timeout_10m_new_tip;
			} else {
				tipId = R.string.screen_timeout_30m_new_tip;
			}
			tipText.setText(tipId);
			tipText.startAnimation(tipAnimation);
		}

		private void setAirplaneIcon(boolean enabled, boolean anim) {
			if (anim) {
				airplaneIcon.flipToImage(enabled ? R.drawable.airplane_on : R.drawable.airplane_off);
			} else {
				airplaneIcon.setImageResource(enabled?R.drawable.airplane_on:R.drawable.airplane_off);
			}
		}
		
		private void setAirplaneTip(boolean enabled) {
			if(enabled){
				tipText.setText(R.string.open_airplane_new_tip);
			} else {
				tipText.setText(R.string.close_airplane_new_tip);
			}
			tipText.startAnimation(tipAnimation);
		}
	}
