/*
 * Runs a one-tap cleanup launched from a home-screen shortcut and plays a short animation over the
 * launcher icon. onCreate places the clean image and background panel at the icon's bounds from
 * the launching intent, and finishes at once when those bounds are missing. The first window focus
 * starts the slide animation. When the slide ends, the activity picks which side the text grows
 * on, kills the running user apps and keeps their count. It then sends message 1 to OneTabHandler,
 * which reads and changes this activity's package-private fields to grow the panel, show the text,
 * fade and finish.
 */
package com.teldaria.saverdoctor.onetab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldaria.saverdoctor.util.AndroidVersion;
import com.teldaria.saverdoctor.util.ProcessManager;
import com.teldaria.saverdoctor.R;

import java.util.ArrayList;

public class OneTabActivity extends Activity implements Animation.AnimationListener {

	/**
	 * Layout params of animBgLayout, set only when source bounds exist; OneTabHandler widens this
	 * object and shifts its margin at each step.
	 */
	RelativeLayout.LayoutParams bgLayoutParams;

	/**
	 * True when the shortcut sits nearer the left edge, so the panel grows rightward;
	 * OneTabHandler moves the left margin only when this is false.
	 */
	boolean isRightSide;

	/**
	 * The no-argument Handler constructor binds to the looper of the thread that constructs the
	 * activity.
	 */
	OneTabHandler handler = new OneTabHandler(this);
	/**
	 * Size of the list passed to killAllProcesses, set in refreshTaskCount before message 1 is
	 * sent, so the handler reads it at its last step.
	 */
	int taskCount;

	/**
	 * animSteps is screen width / 50 + 1, so a 1080 px screen gives 22 steps of 20 px, a 440 px
	 * growth; animStep counts steps taken.
	 */
	int animStep, animSteps;

	/**
	 * Keeps the slide from restarting when the window regains focus later.
	 */
	private boolean animStarted = false;
	private RelativeLayout cleanImageLayout;
	LinearLayout animBgLayout;
	private Rect sourceBounds;

	Animation slideAnimation;
	Animation fadeAnimation;

	private LinearLayout toastLayout;
	TextView toastText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		setContentView(R.layout.shortcut_onekey);

		cleanImageLayout = (RelativeLayout) findViewById(R.id.layout_clean_img);

		animBgLayout = (LinearLayout) findViewById(R.id.layout_anim_bg);

		// The on-screen rectangle of the launcher icon that started this activity, or null when
		// the launcher gave none.
		sourceBounds = intent.getSourceBounds();

		if (sourceBounds != null) {
			// With an icon at left 200, the image gets a left margin of 210 and a top margin of
			// the icon's top minus this dimension.
			int offset = getResources().getDimensionPixelSize(
					R.dimen.shortcut_onetab_top_offset);

			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cleanImageLayout
					.getLayoutParams();
			layoutParams.leftMargin = sourceBounds.left + 10;
			layoutParams.topMargin = sourceBounds.top - offset;
			cleanImageLayout.setLayoutParams(layoutParams);

			bgLayoutParams = (RelativeLayout.LayoutParams) animBgLayout
					.getLayoutParams();
			// Adds the image's margins to the panel's own layout margins, so the panel keeps its
			// offset relative to the image.
			bgLayoutParams.leftMargin += layoutParams.leftMargin;
			bgLayoutParams.topMargin += layoutParams.topMargin;
			animBgLayout.setLayoutParams(bgLayoutParams);
		} else {
			// Without bounds nothing is placed, and onWindowFocusChanged never starts the slide,
			// so the handler never runs.
			finish();
		}

		slideAnimation = AnimationUtils.loadAnimation(this,
				R.anim.shortcut_onetab);
		fadeAnimation = AnimationUtils.loadAnimation(this,
				R.anim.shortcut_alpha);
		// Only the slide reports back; the fade has no listener, and message 3 ends the activity
		// instead.
		slideAnimation.setAnimationListener(this);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		if (hasFocus) {
			animSteps = AndroidVersion.getScreenWidth(this) / 50 + 1;

			if (sourceBounds != null && !animStarted) {
				animStarted = true;
				((ImageView) findViewById(R.id.clean_schedule_img))
						.startAnimation(slideAnimation);
			}
		}
	}

	/**
	 * Kills every app in the list from ProcessManager and records the list size; this runs on the
	 * main thread inside onAnimationEnd.
	 */
	private void refreshTaskCount() {
		ArrayList taskList = ProcessManager.getInstance(
				getApplicationContext()).getRunningUserApps();
		ProcessManager.getInstance(getApplicationContext()).killAllProcesses(
				taskList);

		taskCount = taskList.size();
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		if (animation == slideAnimation) {

			int screenWidth = AndroidVersion.getScreenWidth(OneTabActivity.this);

			// Compares the gap to the left screen edge with the gap to the right: an icon at
			// 100..250 on a 1080 px screen gives 100 < 830, so the text uses the right-side
			// layout. Otherwise a left-side layout is inflated and appended to the panel.
			if (sourceBounds.left < screenWidth - sourceBounds.right) {
				toastLayout = (LinearLayout) findViewById(R.id.layout_right_text);
				toastText = (TextView) findViewById(R.id.text_right_toast);
				isRightSide = true;
			} else {
				toastLayout = (LinearLayout) LayoutInflater.from(this).inflate(
						R.layout.shortcut_clean_left, null);
				toastText = (TextView) toastLayout
						.findViewById(R.id.text_left_toast);

				animBgLayout.addView(toastLayout);

				isRightSide = false;
			}

			// Runs before message 1 so taskCount is ready when the handler formats the tip.
			refreshTaskCount();

			handler.sendEmptyMessage(1);
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	/**
	 * Builds an explicit intent for this activity and broadcasts the launcher INSTALL_SHORTCUT
	 * action with a name, icon and target; "duplicate" false asks the launcher not to add a second
	 * copy.
	 */
	public static void addShortcut(Context context) {
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.setClassName(context.getPackageName(), OneTabActivity.class.getName());

		Intent addIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
		addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, context.getString(R.string.one_tab_saver));
		addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
				Intent.ShortcutIconResource.fromContext(context, R.drawable.shortcut_onekey));
		addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
		addIntent.putExtra("duplicate", false);

		context.sendBroadcast(addIntent);
	}
}
