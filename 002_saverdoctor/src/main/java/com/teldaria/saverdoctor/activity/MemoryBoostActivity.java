/*
 * Lists running non-system apps with their icons, labels and pids, lets the user pick which to
 * clean, and shows used memory as a percent text, an image and a circular progress view. onResume
 * calls refresh at most once per ten minutes; refresh animates the progress view and starts a
 * MemoryBoostTask. loadProcesses and fillMemoryUsage fill the shared processItems list, and
 * removeSelectedItems notifies MemoryAppAdapter after changing it. The clean button posts message
 * 1 to MemoryBoostHandler and starts a MemoryBoostThread, and onCleanFinished later drops the
 * checked items and redraws the memory figures. selectedCount, cleaning, lock and processItems are
 * package-visible, so other classes in this package can read and change them.
 */
package com.teldaria.saverdoctor.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Debug;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.teldaria.saverdoctor.fuelgauge.PowerConsumptionActivity;
import com.teldaria.saverdoctor.ztui.MemoryBoostView;
import com.teldaria.saverdoctor.R;

import com.teldaria.saverdoctor.util.ProcessManager;
import com.teldaria.saverdoctor.util.MemoryUtils;
import com.teldaria.saverdoctor.util.RootShell;
import com.teldaria.saverdoctor.prefs.AppPrefs;
import com.teldaria.saverdoctor.analytics.AnalyticsTracker;
import com.teldaria.saverdoctor.model.AppInfo;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MemoryBoostActivity extends ListActivity implements View.OnClickListener{
	private AppPrefs prefs;
	private ActivityManager activityManager;
	PackageManager packageManager;
	ProcessManager taskHelper;
	private TextView memoryPercentText;
	private ImageView facebookPercentImage;
	private TextView cleanButton;
	private MemoryBoostView memoryProgress;
	/**
	 * Used memory as a whole percent, cached by updateMemoryPercent and reused to size the
	 * progress arc.
	 */
	private int usedPercent;
	/**
	 * Count of checked entries in processItems. loadProcesses counts it up and removeSelectedItems
	 * resets it to zero; the clean button needs at least 1 before it starts work.
	 */
	int selectedCount;
	/**
	 * AppInfo entries for scanned processes; loadProcesses only appends to it, and
	 * removeSelectedItems edits it while holding lock.
	 */
	ArrayList processItems = new ArrayList();// container for process info
	ProgressBar loadProgress;
	/**
	 * Time of the last back press that showed the exit tip; a second press within 2000 ms of it
	 * finishes the activity.
	 */
	private long lastBackPressTime;
	private View titleBackButton;
	private View actionButton;
	PopupWindow popupWindow;

	MemoryAppAdapter processAdapter = null;

	TextView emptyView;

	MemoryBoostHandler uiHandler;

	/**
	 * While true, further clean-button presses start no new MemoryBoostThread.
	 */
	boolean cleaning;
	/**
	 * Set by onPause and cleared by refresh, so it is true only between a pause and the next
	 * refresh.
	 */
	boolean paused;

	Object lock = new Object();
	ListView listView = null;

	private AdapterView.OnItemClickListener itemClickListener = new MemoryItemClickListener(this);
	AnalyticsTracker analytics;

	/**
	 * Wall-clock time of the last refresh started from onResume; 0 means there has been none yet.
	 */
	private long lastRefreshTime = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate( savedInstanceState );
		setContentView( R.layout.activity_memory_boost );
		
		analytics = AnalyticsTracker.getInstance(getApplicationContext());
		
		titleBackButton = findViewById( R.id.title_back );
		titleBackButton.setVisibility( View.VISIBLE );
		titleBackButton.setOnClickListener( this );
		titleBackButton.setBackgroundResource(R.drawable.consume);

		prefs = AppPrefs.getInstance( getApplicationContext());
		packageManager = getPackageManager();
		activityManager = (ActivityManager) getSystemService( ACTIVITY_SERVICE );
		taskHelper = ProcessManager.getInstance(getApplicationContext());
		uiHandler = new MemoryBoostHandler( this );
		memoryPercentText = (TextView)findViewById( R.id.memory_percent);
		facebookPercentImage = (ImageView)findViewById( R.id.facebook_percent);
		// This runs before memoryProgress is looked up because it only touches the text and image
		// views; the usedPercent it caches is what the first animateProgress call draws.
		updateMemoryPercent();

		memoryProgress = (MemoryBoostView)findViewById( R.id.memory_progress );

		listView = getListView();
		listView.setOnItemClickListener( itemClickListener );

		processAdapter = new MemoryAppAdapter(this);
		listView.setAdapter( processAdapter);

		loadProgress = (ProgressBar)findViewById( R.id.progress_load );
		emptyView = (TextView)findViewById( android.R.id.empty );

		cleanButton = (TextView) findViewById(R.id.clean_btn);
		cleanButton.setOnClickListener(this);
		
		actionButton = findViewById( R.id.action_btn );
		actionButton.setVisibility( View.VISIBLE );
		actionButton.setOnClickListener( this );
	}

	/**
	 * Reads the used percent and picks the image by band: below 61 gives high_facebook, 61 to 80
	 * gives middle_facebook, and 81 or more gives low_facebook. For example, 75 takes the second
	 * branch and shows middle_facebook.
	 */
	private void updateMemoryPercent(){
		usedPercent = MemoryUtils.getUsedMemoryPercent( activityManager );
		memoryPercentText.setText(usedPercent + getString(R.string.percent));
		if(usedPercent < 61){
			facebookPercentImage.setBackgroundResource(R.drawable.high_facebook);}
		else if(usedPercent < 81){
			facebookPercentImage.setBackgroundResource(R.drawable.middle_facebook);	}
		else{
			facebookPercentImage.setBackgroundResource(R.drawable.low_facebook);}
			
	}

	final void showCleaningState(){
		cleanButton.setBackgroundResource(R.drawable.cleaning);
	}

	/**
	 * Runs after a clean. The toast numbers come from ProcessManager helpers given selectedCount,
	 * which must still hold the pre-clean count here because removeSelectedItems resets it right
	 * after.
	 */
	final void onCleanFinished(){
		cleanButton.setBackgroundResource(R.drawable.start_clean);

		int killTaskCount = ProcessManager.orRandomDefault(selectedCount);
		int hyper = ProcessManager.randomOffset(selectedCount);
		String tips = getString(R.string.kill_task_tip, killTaskCount, hyper);
		Toast.makeText( this, tips, Toast.LENGTH_SHORT).show();

		removeSelectedItems();

		updateMemoryPercent();
		// Converts the percent to degrees of a circle: 45 gives 45*360/100 = 162. Multiplying
		// before dividing keeps integer precision.
		memoryProgress.setProgress(usedPercent*360/100);
	}

	private void removeSelectedItems(){
		synchronized( lock ){
			// Every checked item is removed below, so none stay selected.
			selectedCount = 0;
			// Walks from the end so that removing index i never shifts an entry not yet visited; a
			// forward walk would skip the item after each removal.
			for( int i = processItems.size()-1; i >= 0; i-- ){
				AppInfo appInfo = (AppInfo)processItems.get(i);
				if( appInfo.checked ){
					processItems.remove( i );
				}
			}
			processAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Does the root step at most once per 24 hours (86,400,000 ms), using the time stored under
	 * REQUEST_ROOT_TIME; with no stored time (0) the first call passes. When no root shell is
	 * available, the ProcessManager shell is reset. The timestamp is saved either way.
	 */
	final void checkRootRequest(){
		long requestTime = prefs.getLong( "REQUEST_ROOT_TIME", 0 );
		long now = System.currentTimeMillis();
		if( now - requestTime > 24 * 60 * 60 * 1000 ){
			if( !RootShell.getInstance().isRootAvailable() ){
				taskHelper.resetShell();
			}
			prefs.putLong( "REQUEST_ROOT_TIME", System.currentTimeMillis() );
		}
	}

	/**
	 * Clears paused, starts the arc animation toward the cached usedPercent, then launches a new
	 * scan task.
	 */
	final void refresh(){
		paused = false;
		animateProgress();
		startScan();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refreshes on the first resume, and later only when more than 10 minutes (600,000 ms)
		// have passed. The time is stamped before refresh, so a quick pause and resume does not
		// rescan.
		if( lastRefreshTime == 0 || System.currentTimeMillis() - lastRefreshTime > 10 * 60 * 1000 ){
			lastRefreshTime = System.currentTimeMillis();
			refresh();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		paused = true;
	}

	private void animateProgress(){
		// End angle in degrees, taken from the percent cached by the last updateMemoryPercent.
		memoryProgress.setEndProgress( usedPercent * 360 / 100 );
		memoryProgress.beginProgressAnimation();
	}

	/**
	 * Sets each AppInfo's memory in bytes. The pid array is built in list order, and
	 * getProcessMemoryInfo returns one entry per pid in that same order, so index i of both refers
	 * to the same process.
	 */
	final void fillMemoryUsage(){

		int processCount = processItems.size();
		int[] pids = new int[processCount];
		for( int i = 0; i < processCount; i++ ){
			AppInfo appInfo = (AppInfo)processItems.get(i);
			pids[i] = appInfo.getPid();
		}
		// Any exception stops the filling silently, so entries not yet reached keep their previous
		// memory value.
		try{
			Debug.MemoryInfo memoryInfos[] = activityManager.getProcessMemoryInfo( pids );
			for( int i = 0; i < processCount; i++ ){

				AppInfo processInfo = (AppInfo)processItems.get(i);
				// Total PSS is in kB, so multiplying by 1024 gives bytes; for example, 20,000 kB
				// becomes 20,480,000.
				processInfo.setMemory( getTotalPss( memoryInfos[i] ) * 1024 );
			}
		}catch( Exception e ){
		}
	}

	/**
	 * read Pss Memory info
	 * @param memoryInfo
	 * @return Total Pss memory of a process, in kB.
	 */
	private int getTotalPss(Debug.MemoryInfo memoryInfo){
		return memoryInfo.getTotalPss();
	}

	private void startScan() {
		new MemoryBoostTask(this).execute(new Void[0]);
	}

	/**
	 * Builds one AppInfo per running process that is not in the system package list, then sorts
	 * the list by AppInfo.checkedOrder. The process name is looked up as a package name; a name
	 * that is no installed package makes getApplicationInfo throw, and the inner catch skips that
	 * process. A null process list adds nothing.
	 */
	public void loadProcesses( Context context ) {
		try {
			// Only the count is reset here; processItems keeps any entries already in it.
			selectedCount = 0;

			List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
			if( processes != null ){
				ArrayList ignoreList = taskHelper.getIgnoreList();
				ArrayList systemPackages = taskHelper.getSystemPackages();

				for( ActivityManager.RunningAppProcessInfo processInf : processes ){
					try{
						if( !systemPackages.contains( processInf.processName ) ){
							//load application information
							ApplicationInfo processInfo = packageManager.getApplicationInfo(processInf.processName,
									PackageManager.GET_UNINSTALLED_PACKAGES );

							if(processInfo!=null){
								AppInfo appInfo = new AppInfo();
								// The icon is held through a SoftReference, so the garbage
								// collector may reclaim it under memory pressure.
								appInfo.setIcon( new SoftReference(processInfo.loadIcon(packageManager)));
								appInfo.setPkgName(processInfo.packageName);
								appInfo.setName(processInfo.loadLabel(packageManager).toString());
								appInfo.setPid(processInf.pid);
								// Apps on the ignore list start unchecked; all others start
								// checked and are counted in selectedCount.
								if(!ignoreList.contains( processInfo.packageName )){
									appInfo.checked = true;
									selectedCount++;
								}
								processItems.add(appInfo);
							}
							
						}
					}catch(Exception e){
						continue;
					}
				}
				Collections.sort( processItems, AppInfo.checkedOrder);
			}

		} catch ( Exception e ) {

		}
	}

	@Override
	public boolean dispatchKeyEvent( KeyEvent event ){
		if( event.getKeyCode() == KeyEvent.KEYCODE_BACK ){
			if( ((BatteryTabActivity)getParent()).closeDrawerIfOpen() ){
				return true;
			}
			if( event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0 ){
				if( System.currentTimeMillis() - lastBackPressTime > 2000 ){
					Toast.makeText( this, getString( R.string.press_exit_tip ), Toast.LENGTH_SHORT ).show();
					lastBackPressTime = System.currentTimeMillis();
				}else{
					finish();
				}
				return true;
			}
		}
		return super.dispatchKeyEvent( event );
	}

	@Override
	public void onClick( View v ){
		switch( v.getId() ){
			case R.id.title_back:
				startActivity( new Intent( this, PowerConsumptionActivity.class ) );
				break;
			case R.id.action_btn:
				showPopupMenu( v );
				break;
			case R.id.clean_btn:
				analytics.trackEvent("ui_action", "btn_press", "optimized", null);
				// Needs at least one checked item; a press while cleaning is true does nothing
				// beyond the analytics event.
				if( selectedCount < 1 ){
					Toast.makeText( this, R.string.select_task_tips, Toast.LENGTH_SHORT).show();
				}else if( !cleaning ){
					uiHandler.sendEmptyMessage(1 );
					new MemoryBoostThread(this).start();
				}
				break;
		}
	}

	/**
	 * Builds a new focusable popup under the anchor on each call and keeps it in popupWindow. The
	 * transparent background and outside-touchable flag let a tap outside the menu close it. Its
	 * ignore_list entry gets an IgnoreListButtonListener.
	 */
	private void showPopupMenu( View anchorView ){
		LayoutInflater inflater = (LayoutInflater)getSystemService( LAYOUT_INFLATER_SERVICE );
		View contentView = inflater.inflate( R.layout.boost_popup_menu, null );
		popupWindow = new PopupWindow( contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true );
		popupWindow.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.drawable.transparent));
		popupWindow.setAnimationStyle(R.style.menushow);
		popupWindow.setInputMethodMode( PopupWindow.INPUT_METHOD_NEEDED );
		popupWindow.setTouchable( true );
		popupWindow.setOutsideTouchable( true );
		contentView.setFocusableInTouchMode(true);
		popupWindow.showAsDropDown( anchorView );
		popupWindow.update();
		contentView.findViewById(R.id.ignore_list).setOnClickListener( new IgnoreListButtonListener(this) );
	}
	
	@Override
	protected void onActivityResult( int requestCode, int resultCode, Intent data ){
		// Looks only at the result code: any request that returns RESULT_OK posts message 4 to the
		// handler, and every other result is ignored.
		switch( resultCode ){
			case Activity.RESULT_OK:
				uiHandler.sendEmptyMessage(4 );
				break;
				
		}
	}

}
