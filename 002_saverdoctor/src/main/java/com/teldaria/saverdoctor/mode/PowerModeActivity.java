/*
 * Shows the power-mode picker: three preset buttons, a "your mode" button and an edit button. Each
 * time the screen resumes it rebinds the views, reloads the mode list through ModeManager, reads
 * the selected mode id and refreshes the icons. The list gets an "add mode" entry at position 0,
 * so the buttons map to positions 1 to 4. Tapping the current mode opens its detail screen.
 * Tapping any other mode loads its ModeConfig into modeChangeTask, syncs it through ModeManager
 * and shows a dialog that OptimizationDialogHelper builds from that config.
 */
package com.teldaria.saverdoctor.mode;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldaria.saverdoctor.analytics.AnalyticsTracker;
import com.teldaria.saverdoctor.R;

import java.util.ArrayList;

public class PowerModeActivity extends Activity implements View.OnClickListener {

    private TextView superModeText;
    private TextView normalModeText;
    private TextView sleepModeText;
    private ImageView yourModeIcon;
    private ImageView editModeIcon;
    private View backButton;

    /**
     * Config of the mode being switched to. switchMode must set it before showDialog, because
     * createModeDialog passes it to the dialog.
     */
    ModeConfig modeChangeTask;
    private int modeType;

    int currentMode;
    AudioManager audioManager;
    Handler handler = null;
    static final int LOADING_DIALOG = 1;

    /**
     * Mode list with the added "add mode" entry at index 0 and the loaded modes after it.
     */
    private ArrayList modes = null;
    private AnalyticsTracker analytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_power_mode);
        this.backButton = findViewById(R.id.title_back);
        this.backButton.setVisibility(View.VISIBLE);
        this.backButton.setOnClickListener(this);
        analytics = AnalyticsTracker.getInstance(this);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        handler = OptimizationDialogHelper.createHandler(this, LOADING_DIALOG);
        modeType = 3;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the list, the selection and the icons are rebuilt after
        // returning from the detail or edit screen.
        bindViews();
        loadModes();
        updateModeIcons();
    }

    private void bindViews() {
        this.superModeText = (TextView) findViewById(R.id.super_mode);
        this.superModeText.setOnClickListener(this);
        this.normalModeText = (TextView) findViewById(R.id.normal_mode);
        this.normalModeText.setOnClickListener(this);
        this.sleepModeText = (TextView) findViewById(R.id.sleep_mode);
        this.sleepModeText.setOnClickListener(this);
        this.yourModeIcon = (ImageView) findViewById(R.id.your_mode);
        this.yourModeIcon.setOnClickListener(this);
        this.editModeIcon = (ImageView) findViewById(R.id.edit_mode);
        this.editModeIcon.setOnClickListener(this);
    }

    private void loadModes() {
        if (this.modes == null) {
            // The first load creates the list; later loads refill the same list object in place.
            this.modes = ModeManager.getModes(getContentResolver(), this.modeType, -1);
        } else {
            ModeManager.queryModes(getContentResolver(), this.modes, this.modeType, -1);
        }

        this.currentMode = ModeManager.getSelectedModeId(4, getContentResolver());
        // A missing or non-positive id falls back to 4, which updateModeIcons draws as "your
        // mode".
        if (this.currentMode <= 0) {
            this.currentMode = 4;
        }
        // Unsaved entry (id -1, rank -1). Putting it at index 0 shifts every loaded mode up one
        // place, which the hard-coded indexes in onClick rely on.
        ModeBase addModeEntry = new ModeBase(4, getString(R.string.add_mode),
                getString(R.string.add_mode_desc), -1);
        this.modes.add(0, addModeEntry);
    }

    @Override
    public void onDestroy() {
        if (this.modes != null) {
            this.modes.clear();
        }
        super.onDestroy();
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
        case LOADING_DIALOG:
            return createModeDialog();
        }

        return super.onCreateDialog(id);
    }

    private Dialog createModeDialog() {
        PowerModeListener listener = new PowerModeListener(this);
        return OptimizationDialogHelper.createDialog(modeChangeTask, this, listener, false);
    }

    @Override
    public void onClick(View v) {
        // Each button reads a fixed list position, 1 to 4. Any exception, such as an
        // IndexOutOfBoundsException when fewer modes were loaded, is swallowed and the tap does
        // nothing.
        switch (v.getId()) {
            case R.id.super_mode:
                analytics.trackEvent("ui_action", "btn_press", "outer_mode", null);
                try {
                    switchMode((ModeBase) this.modes.get(1));

                } catch (Exception e) {
                    return;
                }
                break;
            case R.id.normal_mode:
                analytics.trackEvent("ui_action", "btn_press", "inner_mode", null);
                try {
                    switchMode((ModeBase) this.modes.get(2));

                } catch (Exception e) {
                    return;
                }
                break;
            case R.id.sleep_mode:
                analytics.trackEvent("ui_action", "btn_press", "sleep_mode", null);
                try {
                    switchMode((ModeBase) this.modes.get(3));

                } catch (Exception e) {
                    return;
                }
                break;
            case R.id.your_mode:
                analytics.trackEvent("ui_action", "btn_press", "your_mode", null);
                try {
                    switchMode((ModeBase) this.modes.get(4));

                } catch (Exception e) {
                    return;
                }
                break;
            case R.id.edit_mode:
                analytics.trackEvent("ui_action", "btn_press", "edit_mode", null);
                try {
                    // Edits the same entry, position 4, that the "your mode" button switches to.
                    openEditMode((ModeBase) this.modes.get(4));

                } catch (Exception e) {
                    return;
                }
                break;
            case R.id.title_back:
                finish();
                break;
        }

    }

    private void switchMode(ModeBase mode) {
        // Reuses this screen's own launch intent, dropping any MODE_NAME extra left from an
        // earlier launch.
        Intent intent = getIntent();
        intent.removeExtra("MODE_NAME");
        int modeId = mode.getId();
        // Choosing the already-current mode opens its details, passed as a Parcelable, and leaves
        // currentMode unchanged.
        if (modeId == this.currentMode) {
            Bundle bundle = new Bundle();
            intent.setClass(this, PowerModeDetailActivity.class);
            bundle.putParcelable("MODE_NAME", mode);
            intent.putExtras(bundle);
            startActivity(intent);
            return;
        }

        this.currentMode = modeId;
        if (this.modeChangeTask != null)
            modeChangeTask.clearOptions();
        modeChangeTask = ModeConfig.load(mode, getContentResolver());
        ModeManager.syncModeWithSystem(modeChangeTask, this, getContentResolver(), this.audioManager);
        showDialog(LOADING_DIALOG);
    }

    final void updateModeIcons() {
        // Ids 1, 2 and 3 light the super, normal and sleep buttons, and 4 lights "your mode". Any
        // other id leaves every icon as it was.
        switch (this.currentMode) {
        case 4:
            this.superModeText.setCompoundDrawablesWithIntrinsicBounds(0,
                    R.drawable.outter_mode_off, 0, 0);
            this.normalModeText.setCompoundDrawablesWithIntrinsicBounds(0,
                    R.drawable.inner_mode_off, 0, 0);
            this.sleepModeText.setCompoundDrawablesWithIntrinsicBounds(0,
                    R.drawable.sleep_mode_off, 0, 0);
            this.yourModeIcon.setBackgroundResource(R.drawable.your_mode_on);
            break;
        case 1:
            this.superModeText.setCompoundDrawablesWithIntrinsicBounds(0,
                    R.drawable.outter_mode_on, 0, 0);
            this.normalModeText.setCompoundDrawablesWithIntrinsicBounds(0,
                    R.drawable.inner_mode_off, 0, 0);
            this.sleepModeText.setCompoundDrawablesWithIntrinsicBounds(0,
                    R.drawable.sleep_mode_off, 0, 0);
            this.yourModeIcon.setBackgroundResource(R.drawable.your_mode_off);
            break;
        case 2:
            this.superModeText.setCompoundDrawablesWithIntrinsicBounds(0,
                    R.drawable.outter_mode_off, 0, 0);
            this.normalModeText.setCompoundDrawablesWithIntrinsicBounds(0,
                    R.drawable.inner_mode_on, 0, 0);
            this.sleepModeText.setCompoundDrawablesWithIntrinsicBounds(0,
                    R.drawable.sleep_mode_off, 0, 0);
            this.yourModeIcon.setBackgroundResource(R.drawable.your_mode_off);
            break;
        case 3:
            this.superModeText.setCompoundDrawablesWithIntrinsicBounds(0,
                    R.drawable.outter_mode_off, 0, 0);
            this.normalModeText.setCompoundDrawablesWithIntrinsicBounds(0,
                    R.drawable.inner_mode_off, 0, 0);
            this.sleepModeText.setCompoundDrawablesWithIntrinsicBounds(0,
                    R.drawable.sleep_mode_on, 0, 0);
            this.yourModeIcon.setBackgroundResource(R.drawable.your_mode_off);
        }
    }

    private void openEditMode(ModeBase mode) {
        // Sends the mode as a Parcelable to SetPowerModeActivity, using the same intent-reuse
        // steps as switchMode.
        Intent intent = getIntent();
        intent.removeExtra("MODE_NAME");
        intent.setClass(this, SetPowerModeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("MODE_NAME", mode);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
