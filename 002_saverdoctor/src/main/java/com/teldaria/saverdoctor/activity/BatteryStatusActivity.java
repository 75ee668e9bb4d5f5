/*
 * Shows the battery status screen: the charge level graphic, the remaining or available time, the
 * selected power mode, and a three-stage charging progress panel, with two swipeable fragments
 * below. Battery updates reach onBatteryChanged through BatteryStatusManager only between onResume
 * and onPause, because the activity registers and unregisters itself there. Each update redraws
 * the level and time text from updateBatteryLevel and the stage panel from updateChargingView,
 * both combining the broadcast values with figures kept in BatteryPrefs. The views are looked up
 * once in initViews, which onCreate runs after the preference singletons exist, since initViews
 * reads both of them.
 */
package com.teldaria.saverdoctor.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.teldaria.saverdoctor.analytics.AnalyticsTracker;
import com.teldaria.saverdoctor.mode.ModeManager;
import com.teldaria.saverdoctor.mode.PowerModeActivity;
import com.teldaria.saverdoctor.mode.SmartSaverActivity;
import com.teldaria.saverdoctor.prefs.AppPrefs;
import com.teldaria.saverdoctor.prefs.BatteryPrefs;
import com.teldaria.saverdoctor.receiver.BatteryStatus;
import com.teldaria.saverdoctor.receiver.BatteryStatusListener;
import com.teldaria.saverdoctor.receiver.BatteryStatusManager;
import com.teldaria.saverdoctor.R;

import java.util.ArrayList;

public class BatteryStatusActivity extends android.support.v4.app.FragmentActivity implements ViewPager.OnPageChangeListener,
		View.OnClickListener, BatteryStatusListener {
	/**
	 * Tapping this layout only logs an analytics event; it opens nothing.
	 */
	private RelativeLayout batteryMiddleLayout;

	private LinearLayout arrowLayout;

	/**
	 * Only one of the two covers is visible at a time, chosen by the 20 percent threshold in
	 * updateBatteryLevel.
	 */
	private ImageView batteryRedCover;
	private ImageView batteryGreenCover;
	private TextView levelText;

	private TextView suggestText;

	/**
	 * The hour and minute numbers live inside wrapper views that are hidden whenever their value
	 * is zero.
	 */
	private TextView hourText;
	private TextView minuteText;
	private View timeHourView;
	private View timeMinuteView;

	/**
	 * Exactly one of these two sections is shown, depending on whether the device is plugged in.
	 */
	private View availableSection;
	private View chargingSection;

	private View actionButton;
	private View titleBackButton;

	/**
	 * Its background shows which of the stages is current.
	 */
	private ImageView chargingProgressFg;

	private ImageView subFastProgressFg;
	private ImageView subCycleProgressFg;
	private ImageView subTrickleProgressFg;

	/**
	 * Frame animations taken from the stage foregrounds' backgrounds after those are set to the
	 * same animation resource, so each stage runs its own instance.
	 */
	private AnimationDrawable fastAnimation;
	private AnimationDrawable cycleAnimation;
	private AnimationDrawable trickleAnimation;

	private TextView chargingFastDone;
	private TextView chargingCycleDone;
	private TextView chargingTrickleDone;

	private TextView currentModeText;
	private TextView smartModeText;

	private ImageView subFastProgressBg;
	private ImageView subCycleProgressBg;
	private ImageView subTrickleProgressBg;

	private TextView chargingText;

	private FragmentListPagerAdapter pagerAdapter;
	private ViewPager viewPager;

	/**
	 * Raw list of the pager's fragments, filled once in initViews and handed to the adapter.
	 */
	private ArrayList pages;

	private BatteryPrefs batteryPrefs = null;
	private AppPrefs appPrefs = null;

	/**
	 * Mode id from 1 to 4, used to pick the mode icon and label.
	 */
	private int currentMode;
	/**
	 * Time of the last back press that showed the exit toast, compared against a two second
	 * window.
	 */
	private long lastBackPressTime;

	PopupWindow popupWindow;
	AnalyticsTracker analytics;

	/**
	 * The list must exist before onCreate, because initViews adds the fragments to it.
	 */
	public BatteryStatusActivity() {
		pages = new ArrayList();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_battery_info);
		// The preference objects must be fetched before initViews, which reads both of them.
		analytics = AnalyticsTracker.getInstance(getApplicationContext());
		batteryPrefs = BatteryPrefs.getInstance(getApplicationContext());
		appPrefs = AppPrefs.getInstance(getApplicationContext());
		initViews();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Registration here, paired with removal in onPause, keeps updates off a screen that is
		// not visible.
		BatteryStatusManager.getInstance(this).addListener(this);
		// A stored id of zero or below falls back to mode 4.
		currentMode = ModeManager.getSelectedModeId(4, getContentResolver());
		if (currentMode <= 0) {
			currentMode = 4;
		}
		// The mode is re-read on every resume, so a change made in the power mode screen shows on
		// return.
		updateModeDisplay();
	}

	private void initViews() {
		Typeface gothamMedium = Typeface.createFromAsset(getAssets(), "Gotham-Medium.ttf");
		titleBackButton = findViewById(R.id.title_back);
		titleBackButton.setVisibility(View.VISIBLE);
		titleBackButton.setOnClickListener(this);
		// The flag defaults to true and is set to false by the first tap on this button, which
		// switches the icon; it is only checked here, so the change appears when the activity is
		// created again.
		if (appPrefs.getBoolean("HAS_CLICKED_RECOMMEND_LOCKER", true)) {
			titleBackButton.setBackgroundResource(R.drawable.ic_recommend_locker_unclick);
		} else {
			titleBackButton.setBackgroundResource(R.drawable.ic_recommend_locker);
		}

		actionButton = findViewById(R.id.action_btn);
		actionButton.setVisibility(View.VISIBLE);
		actionButton.setOnClickListener(this);

		batteryGreenCover = ((ImageView) findViewById(R.id.battery_green_cover));
		batteryRedCover = ((ImageView) findViewById(R.id.battery_red_cover));
		levelText = ((TextView) findViewById(R.id.level));
		suggestText = ((TextView) findViewById(R.id.suggest));

		timeHourView = findViewById(R.id.time_hour);
		hourText = ((TextView) findViewById(R.id.hour));
		hourText.setTypeface(gothamMedium);
		timeMinuteView = findViewById(R.id.time_minute);
		minuteText = ((TextView) findViewById(R.id.minute));
		minuteText.setTypeface(gothamMedium);

		chargingSection = findViewById(R.id.charging_section);
		availableSection = findViewById(R.id.available_section);
		chargingProgressFg = ((ImageView) findViewById(R.id.progress_fg));
		arrowLayout = ((LinearLayout) findViewById(R.id.arrow_layout));

		subFastProgressBg = ((ImageView) findViewById(R.id.sub_fast_progress_bg));
		subFastProgressFg = ((ImageView) findViewById(R.id.sub_fast_progress_fg));
		subFastProgressFg.setBackgroundResource(R.anim.changing_animation);
		fastAnimation = ((AnimationDrawable) subFastProgressFg.getBackground());

		subCycleProgressBg = ((ImageView) findViewById(R.id.sub_cycle_progress_bg));
		subCycleProgressFg = ((ImageView) findViewById(R.id.sub_cycle_progress_fg));
		subCycleProgressFg.setBackgroundResource(R.anim.changing_animation);
		cycleAnimation = ((AnimationDrawable) subCycleProgressFg.getBackground());

		subTrickleProgressBg = ((ImageView) findViewById(R.id.sub_trickle_progress_bg));
		subTrickleProgressFg = ((ImageView) findViewById(R.id.sub_trickle_progress_fg));
		subTrickleProgressFg.setBackgroundResource(R.anim.changing_animation);
		trickleAnimation = ((AnimationDrawable) subTrickleProgressFg.getBackground());

		chargingFastDone = ((TextView) findViewById(R.id.charging_fast_done));
		chargingCycleDone = ((TextView) findViewById(R.id.charging_cycle_done));
		chargingTrickleDone = ((TextView) findViewById(R.id.charging_trickle_done));
		chargingText = ((TextView) findViewById(R.id.charging_text));

		pages.add(BatteryTimeFragment.newInstance());
		pages.add(BatteryInfoFragment.newInstance());
		viewPager = ((ViewPager) findViewById(R.id.viewpager));
		pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), pages);
		viewPager.setAdapter(pagerAdapter);
		// The saved page is restored before the change listener is attached, so restoring it does
		// not write the index back.
		viewPager.setCurrentItem(batteryPrefs.getInt("BATTERY_PAGE_INDEX", 0));
		viewPager.setOnPageChangeListener(this);

		currentModeText = ((TextView) findViewById(R.id.current_mode));
		currentModeText.setOnClickListener(this);

		smartModeText = ((TextView) findViewById(R.id.smart_mode));
		smartModeText.setOnClickListener(this);

		batteryMiddleLayout = ((RelativeLayout) findViewById(R.id.battery_middle_relative));
		batteryMiddleLayout.setOnClickListener(this);
	}

	private void updateModeDisplay() {
		// Ids outside 1 to 4 leave the label and icon as the layout defined them.
		switch (currentMode) {
		case 1:
			currentModeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.outter_mode, 0, 0);
			currentModeText.setText(R.string.super_mode);
			break;
		case 2:
			currentModeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inner_mode, 0, 0);
			currentModeText.setText(R.string.normal_mode);
			break;
		case 3:
			currentModeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.sleep_mode, 0, 0);
			currentModeText.setText(R.string.sleep_mode);
			break;
		case 4:
			currentModeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.your_mode, 0, 0);
			currentModeText.setText(R.string.your_mode);
			break;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		BatteryStatusManager.getInstance(this).removeListener(this);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// An open drawer in the parent consumes the back press first, so it never counts toward
		// the exit timer.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			// Assumes the parent activity is a BatteryTabActivity; any other host would fail on
			// this cast.
			if (((BatteryTabActivity) getParent()).closeDrawerIfOpen()) {
				return true;
			}
			// Only the first down event counts, so a held key does not finish the activity through
			// its repeats.
			if ((event.getAction() == KeyEvent.ACTION_DOWN) && (event.getRepeatCount() == 0)) {
				// A second press within 2000 ms finishes the activity; a later press only shows
				// the tip again and restarts the window.
				if (System.currentTimeMillis() - this.lastBackPressTime > 2000L) {
					Toast.makeText(this, getString(R.string.press_exit_tip), Toast.LENGTH_SHORT).show();
					lastBackPressTime = System.currentTimeMillis();
				} else {
					finish();
				}
				return true;
			}
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// Stores the page so the pager reopens on it next time.
		batteryPrefs.putInt("BATTERY_PAGE_INDEX", position);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.battery_middle_relative:
			analytics.trackEvent("ui_action", "btn_press", "battery", null);
			break;
		case R.id.current_mode:
			analytics.trackEvent("ui_action", "btn_press", "saver_mode", null);
			Intent powerModeIntent = new Intent(BatteryStatusActivity.this, PowerModeActivity.class);
			startActivity(powerModeIntent);

			break;

		case R.id.smart_mode:
			analytics.trackEvent("ui_action", "btn_press", "smart_mode", null);
			Intent smartModeIntent = new Intent(BatteryStatusActivity.this, SmartSaverActivity.class);
			startActivity(smartModeIntent);
			break;
		case R.id.title_back:
			// Setting the flag to false changes this button's icon the next time initViews runs.
			analytics.trackEvent("ui_action", "btn_press", "recommand", null);

			appPrefs.putBoolean("HAS_CLICKED_RECOMMEND_LOCKER", false);
			startActivity(new Intent(BatteryStatusActivity.this, RecommendActivity.class));
			break;
		case R.id.action_btn:
			analytics.trackEvent("ui_action", "btn_press", "info_more", null);
			// Passes the tapped button as the anchor so the menu drops down beneath it.
			showPopupMenu(view);
			break;
		}
	}

	@Override
	public void onBatteryChanged(BatteryStatus batteryStatus) {
		// A null status is ignored and the screen keeps its last values.
		if (batteryStatus != null) {
			// The charging stage comes from the stored preference, not from the broadcast object.
			int chargeStatus = batteryPrefs.getInt("battery_status", 0);

			// Plug type 0 is treated as unplugged and shows the available-time section.
			if (batteryStatus.plugType == 0) {
				chargingSection.setVisibility(View.GONE);
				availableSection.setVisibility(View.VISIBLE);
			} else {
				chargingSection.setVisibility(View.VISIBLE);
				availableSection.setVisibility(View.GONE);
			}
			updateBatteryLevel(batteryStatus.plugType, batteryStatus.level);
			updateChargingView(batteryStatus.level, chargeStatus);
		}
	}

	private void updateChargingView(int level, int chargeStatus) {
		// Values other than the ones handled here leave the panel as it is.
		switch (chargeStatus) {

		case 10:
			chargingProgressFg.setBackgroundResource(R.color.transparent);
			subFastProgressBg.setVisibility(View.VISIBLE);
			subFastProgressFg.setVisibility(View.GONE);
			chargingFastDone.setVisibility(View.GONE);
			subCycleProgressBg.setVisibility(View.VISIBLE);
			subCycleProgressFg.setVisibility(View.GONE);
			chargingCycleDone.setVisibility(View.GONE);
			subTrickleProgressBg.setVisibility(View.VISIBLE);
			subTrickleProgressFg.setVisibility(View.GONE);
			chargingTrickleDone.setVisibility(View.GONE);
			break;
		case 6:
			chargingProgressFg.setBackgroundResource(R.drawable.cg_process_fg_03);
			if (trickleAnimation.isRunning())
				trickleAnimation.stop();
			subFastProgressBg.setVisibility(View.GONE);
			subFastProgressFg.setVisibility(View.GONE);
			chargingFastDone.setVisibility(View.VISIBLE);
			subCycleProgressBg.setVisibility(View.GONE);
			subCycleProgressFg.setVisibility(View.GONE);
			chargingCycleDone.setVisibility(View.VISIBLE);
			subTrickleProgressBg.setVisibility(View.GONE);
			subTrickleProgressFg.setVisibility(View.GONE);
			chargingTrickleDone.setVisibility(View.VISIBLE);
			break;
		// Each stage starts its animation only when it is not already running, so repeated updates
		// at the same stage do not restart it or redo the visibility changes inside the guard.
		case 1:
			chargingProgressFg.setBackgroundResource(R.drawable.cg_process_fg_01);
			if (!fastAnimation.isRunning()) {
				subFastProgressBg.setVisibility(View.VISIBLE);
				subFastProgressFg.setVisibility(View.VISIBLE);
				chargingFastDone.setVisibility(View.GONE);
				fastAnimation.start();
				subCycleProgressBg.setVisibility(View.VISIBLE);
				subCycleProgressFg.setVisibility(View.GONE);
				chargingCycleDone.setVisibility(View.GONE);
				subTrickleProgressBg.setVisibility(View.VISIBLE);
				subTrickleProgressFg.setVisibility(View.GONE);
				chargingTrickleDone.setVisibility(View.GONE);
			}
			chargingText.setText(R.string.charge_fast_tips);
			// The arrow moves left, centre and right for stages 1, 2 and 3.
			arrowLayout.setGravity(Gravity.LEFT);
			break;
		case 2:
			chargingProgressFg.setBackgroundResource(R.drawable.cg_process_fg_02);
			// Entering this stage stops the first stage's animation and marks it done before the
			// second one starts.
			if (fastAnimation.isRunning())
				fastAnimation.stop();
			subFastProgressBg.setVisibility(View.GONE);
			subFastProgressFg.setVisibility(View.GONE);
			chargingFastDone.setVisibility(View.VISIBLE);

			if (!cycleAnimation.isRunning()) {
				subCycleProgressBg.setVisibility(View.VISIBLE);
				subCycleProgressFg.setVisibility(View.VISIBLE);
				chargingCycleDone.setVisibility(View.GONE);
				cycleAnimation.start();
				subTrickleProgressBg.setVisibility(View.VISIBLE);
				subTrickleProgressFg.setVisibility(View.GONE);
				chargingTrickleDone.setVisibility(View.GONE);
			}
			arrowLayout.setGravity(Gravity.CENTER);
			chargingText.setText(R.string.charge_cycle_tips);
			break;
		case 3:
			chargingProgressFg.setBackgroundResource(R.drawable.cg_process_fg_03);
			// Both earlier animations are stopped and marked done before the third starts.
			if (fastAnimation.isRunning())
				fastAnimation.stop();
			subFastProgressBg.setVisibility(View.GONE);
			subFastProgressFg.setVisibility(View.GONE);
			chargingFastDone.setVisibility(View.VISIBLE);
			if (cycleAnimation.isRunning())
				cycleAnimation.stop();
			subCycleProgressBg.setVisibility(View.GONE);
			subCycleProgressFg.setVisibility(View.GONE);
			chargingCycleDone.setVisibility(View.VISIBLE);

			if (!trickleAnimation.isRunning()) {
				subTrickleProgressBg.setVisibility(View.VISIBLE);
				subTrickleProgressFg.setVisibility(View.VISIBLE);
				chargingTrickleDone.setVisibility(View.GONE);
				trickleAnimation.start();
			}
			arrowLayout.setGravity(Gravity.RIGHT);
			chargingText.setText(R.string.charge_trickle_tips);
			break;
		}
	}

	private void updateBatteryLevel(int plugType, int level) {
		// A level of 20 or less uses the red cover, 21 and up the green one.
		if (level <= 20) {
			// Maps the 0 to 100 percent onto the 0 to 10000 drawable level range, for example 15
			// becomes 1500.
			batteryRedCover.setImageLevel(level * 10000 / 100);
			batteryGreenCover.setVisibility(View.GONE);
			batteryRedCover.setVisibility(View.VISIBLE);
		} else {

			batteryGreenCover.setImageLevel(level * 10000 / 100);
			batteryGreenCover.setVisibility(View.VISIBLE);
			batteryRedCover.setVisibility(View.GONE);
		}
		levelText.setText(String.valueOf(level) + getString(R.string.percent));
		// The stored float is cut to an int before use.
		int remainTime = (int) batteryPrefs.getFloat("battery_remain_time", 0.0F);
		String suggestString = getString(R.string.battery_time_charge);
		int hour, minute;

		// While unplugged, or when no charge time is stored, the text and figure switch to the
		// available time.
		if ((plugType == 0) || (remainTime == 0)) {
			suggestString = getString(R.string.battery_time_available);
			remainTime = (int) batteryPrefs.getFloat("battery_available_time", 0.0F);
		}

		// The value is split as minutes, for example 135 gives 2 hours and 15 minutes, while 120
		// gives 2 hours and hides the minute part.
		hour = remainTime / 60;
		minute = remainTime % 60;

		// When the value is zero both parts are hidden and only the suggestion text is shown.
		if (hour > 0) {
			this.timeHourView.setVisibility(View.VISIBLE);
			this.hourText.setText(Integer.toString(hour));
		} else {
			this.timeHourView.setVisibility(View.GONE);
		}
		if (minute > 0) {
			timeMinuteView.setVisibility(View.VISIBLE);
			minuteText.setText(Integer.toString(minute));
		} else {
			timeMinuteView.setVisibility(View.GONE);
		}

		suggestText.setText(suggestString);
	}

	private void showPopupMenu(View view) {
		LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View popupWindowMenu = inflater.inflate(R.layout.popup_menu, null);
		// A new popup is built on every tap and replaces the one held in the field; the true
		// argument makes it focusable.
		popupWindow = new PopupWindow(popupWindowMenu, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// PopupWindow needs a background drawable before it will close on touches outside it.
		popupWindow.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.drawable.transparent));
		popupWindow.setAnimationStyle(R.style.menushow);
		popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		popupWindow.setTouchable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindowMenu.setFocusableInTouchMode(true);
		popupWindow.showAsDropDown(view);
		popupWindow.update();

		// The item listeners are attached after showing; each gets this activity as its context.
		popupWindowMenu.findViewById(R.id.menu_settings).setOnClickListener(new SettingsClickListener(this));
		popupWindowMenu.findViewById(R.id.menu_update).setOnClickListener(new ShareClickListener(this));
		popupWindowMenu.findViewById(R.id.menu_rate).setOnClickListener(new RateClickListener(this));
		popupWindowMenu.findViewById(R.id.menu_like).setOnClickListener(new LikeClickListener(this));
		popupWindowMenu.findViewById(R.id.menu_help).setOnClickListener(new HelpClickListener(this));
		popupWindowMenu.findViewById(R.id.menu_about).setOnClickListener(new AboutClickListener(this));
	}
}
