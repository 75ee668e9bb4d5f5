/*
 * Screen for choosing which packages the process manager ignores. onCreate reads the stored ignore
 * list, then starts an AppLoaderThread that reports to uiHandler, while list taps go to an
 * IgnoreItemClickListener. The positive button saves ignoredPackages and closes; the cancel button
 * closes with RESULT_CANCELED.
 */
package com.teldaria.saverdoctor.activity;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.teldaria.saverdoctor.prefs.AppPrefs;
import com.teldaria.saverdoctor.util.ProcessManager;
import com.teldaria.saverdoctor.ztui.ZTBottomBtns;
import com.teldaria.saverdoctor.R;

import java.util.ArrayList;

public class IgnoreListActivity extends Activity implements View.OnClickListener {

	ListView appList = null;
	ArrayList pendingIgnores = null;
    IgnoreListAdapter adapter = null;
    ArrayList ignoredPackages = null;
	ProcessManager ignoreStore;
	AppPrefs prefs;
    PackageManager packageManager;
    ZTBottomBtns bottomButtons;
    TextView titleView;
    
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ignore_list);
        prefs = AppPrefs.getInstance(getApplicationContext());
        ignoreStore = ProcessManager.getInstance(this);
        packageManager = getPackageManager();
        titleView = (TextView) findViewById(R.id.name);
        Button back = (Button)findViewById(R.id.title_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				IgnoreListActivity.this.finish();
			}
		});
		appList = (ListView) findViewById(R.id.ignore_app_list);
        appList.setOnItemClickListener(itemClickListener);
        appList.setAdapter(adapter);
		pendingIgnores = new ArrayList();
		// Set up front, so finishing by the title back button or the positive button reports OK
		// with the launch intent; only the cancel button replaces it.
		setResult(Activity.RESULT_OK, getIntent());
		ignoredPackages = ignoreStore.getIgnoreList();
        bottomButtons = (ZTBottomBtns)findViewById(R.id.button_linear);
        bottomButtons.setVisibility(View.GONE);
        bottomButtons.setPositiveBtnClickListener(this);
        bottomButtons.setCancelBtnClickListener(this);
        // The tips view stays visible until the HAS_SHOWN_IGNORE_TIPS preference is true.
        if (prefs.getBoolean("HAS_SHOWN_IGNORE_TIPS", false)) {
            findViewById(R.id.tips).setVisibility(View.GONE);
        } 
        startScan();
    }

    /**
     * Each call starts a new loader thread, handing it this activity and uiHandler.
     */
    private void startScan() {
        new AppLoaderThread(IgnoreListActivity.this, uiHandler).start();
    }

    private AdapterView.OnItemClickListener itemClickListener = new IgnoreItemClickListener(this);
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.positive_button:
			// Persists ignoredPackages, the list read from ignoreStore in onCreate, before
			// finishing.
			ProcessManager.getInstance(IgnoreListActivity.this).saveIgnoreList(ignoredPackages);
			finish();
			break;
		case R.id.cancel_button:
			setResult(Activity.RESULT_CANCELED);
			finish();
			break;
		}
	}

	/**
	 * Initialized when the activity is constructed, so it already exists when onCreate calls
	 * startScan.
	 */
	private final Handler uiHandler = new IgnoreListHandler(this);

    boolean destroyed;
    
	@Override
    protected void onDestroy() {
        super.onDestroy();
        // Set after the superclass teardown so that code still holding this activity can check
        // whether it is gone.
        destroyed = true;
    }
}
