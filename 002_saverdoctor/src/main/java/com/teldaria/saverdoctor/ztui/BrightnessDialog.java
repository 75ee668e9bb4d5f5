/*
 * A brightness picker dialog that previews each seek bar change on the screen before the user
 * confirms. setBrightness seeds the shown state and the value to restore. The checkbox and seek
 * bar callbacks, registered in onCreate, keep the brightness and progress fields in step.
 * applyBrightness writes each preview into the outermost activity window's LayoutParams. OK passes
 * brightness to the listener and dismisses. Cancel, reached from the button, an outside tap or the
 * back key, writes savedBrightness back before closing.
 */
package com.teldaria.saverdoctor.ztui;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.teldaria.saverdoctor.R;

/**
 * Screen brightness dialog with an auto checkbox or a seek bar. Seek bar progress 0..227 maps to
 * brightness 28..255. Every progress change is applied to the outermost activity window as a
 * preview. OK reports the value to the listener, and cancel restores the brightness last given to
 * setBrightness, or the system's own brightness in auto mode.
 */
public class BrightnessDialog extends Dialog implements View.OnClickListener, CompoundButton.OnCheckedChangeListener,
        SeekBar.OnSeekBarChangeListener {
    /**
     * Read once in the constructor; when false the checkbox starts hidden, though
     * setBrightness(true, ...) makes it visible again.
     */
    private boolean autoSupported;
    private View mainWindow;
    private TextView title;
    private View buttonLayout, buttonSeg;
    private Button okButton, cancelButton;
    private TextView message;
    private CheckBox autoCheckBox;
    private SeekBar seekBar;
    private TextView percentValue;
    private boolean cancelable = true;
    private int savedBrightness = -1; // below 0 the window follows the system brightness
    /**
     * The value OK reports: -1 while auto is checked, otherwise progress + 28, so always 28..255
     * in manual mode.
     */
    private int brightness;
    /**
     * Last seek bar position, kept while the bar is hidden so unchecking auto can restore it.
     */
    private int progress;
    private Resources resources;
    private OnBrightnessChangeListener listener = null;
    private Activity activity;

    public BrightnessDialog(Activity activity) {
        super(activity, R.style.Theme_NoBackground);
        // Android requires window features to be requested before any content is set, so this has
        // to come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.activity = activity;
        resources = activity.getResources();

        setContentView(R.layout.zt_brightness_dialog);

        mainWindow = findViewById(R.id.main_window);
        title = (TextView) findViewById(android.R.id.title);
        buttonLayout = findViewById(R.id.button_layout);
        okButton = (Button) findViewById(android.R.id.button3);
        cancelButton = (Button) findViewById(android.R.id.button1);
        message = (TextView) findViewById(android.R.id.message);
        autoCheckBox = (CheckBox) findViewById(R.id.checkbox);
        percentValue = (TextView) findViewById(R.id.percent_value);
        seekBar = (SeekBar) findViewById(R.id.seekbar);
        seekBar.setProgressDrawable(getContext().getResources()
                .getDrawable(R.drawable.seekbar_style));
        seekBar.setThumb(getContext().getResources().getDrawable(R.drawable.seekbar_thumb));
        buttonSeg = findViewById(R.id.button_seg);

        // framework boolean resource; treated as supported when it cannot be read
        try {
            autoSupported = activity.getResources().getBoolean(17629189);
        } catch (Exception e) {
            autoSupported = true;
        }

        if (!autoSupported) {
            autoCheckBox.setVisibility(View.GONE);
        }

        setTitle(R.string.screen_light_title);
        setPositiveButton(R.string.btn_ok);
        setNegativeButton(R.string.btn_cancel);
        // Range 0..227; adding the 28 offset back gives 28..255, the top position mapping to full
        // brightness 255.
        setMaxProgress(255 - 28);
    }

    public BrightnessDialog setPositiveButton(int id) {
        return setPositiveButton(resources.getString(id));
    }

    public BrightnessDialog setPositiveButton(String ok) {
        // Each button setter hides buttonSeg and shows the shared button bar, so either call alone
        // makes the bar visible.
        buttonSeg.setVisibility(View.GONE);
        buttonLayout.setVisibility(View.VISIBLE);
        okButton.setVisibility(View.VISIBLE);
        okButton.setText(ok);
        okButton.setOnClickListener(this);
        return this;
    }

    public BrightnessDialog setNegativeButton(int id) {
        return setNegativeButton(resources.getString(id));
    }

    public BrightnessDialog setNegativeButton(String cancel) {
        buttonSeg.setVisibility(View.GONE);
        buttonLayout.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.VISIBLE);
        cancelButton.setText(cancel);
        cancelButton.setOnClickListener(this);
        return this;
    }

    /**
     * Shows either the auto mode or the manual brightness; the seek bar progress is brightness - 28.
     */
    public void setBrightness(boolean auto, int brightness) {
        // Kept so cancel can undo any preview applied by the seek bar; in auto mode the window
        // goes back to following the system.
        savedBrightness = auto ? -1 : brightness;
        // Computed in auto mode too, so unchecking the box later shows this position. A stored
        // -1 (auto) has no manual level, so it starts from the bar's lowest position.
        this.progress = Math.max(brightness - 28, 0);
        // Example: setBrightness(false, 128) saves 128, sets progress 100 and shows "50" via
        // formatPercent; setBrightness(true, -1) saves -1 and clamps progress to 0.
        if (auto) {
            this.brightness = -1;
            // After onCreate has registered the listeners, this setChecked call also runs
            // onCheckedChanged.
            autoCheckBox.setChecked(true);
            autoCheckBox.setVisibility(View.VISIBLE);
            seekBar.setVisibility(View.GONE);
            percentValue.setVisibility(View.GONE);
        } else {
            this.brightness = brightness;
            autoCheckBox.setChecked(false);
            seekBar.setVisibility(View.VISIBLE);
            percentValue.setVisibility(View.VISIBLE);
            percentValue.setText(formatPercent(this.brightness));
            // Once the listener is registered, a change of position here runs onProgressChanged,
            // which previews the level on the window immediately.
            seekBar.setProgress(this.progress);
        }
    }

    public void setMaxProgress(int max) {
        seekBar.setMax(max);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // main_window is the area around the content, so a tap there counts as an outside tap and
        // cancels when allowed.
        mainWindow.setOnClickListener(this);
        // Giving the inner layout a click listener makes it consume taps on the content, so they
        // never reach main_window; onClick matches no branch for them and does nothing.
        findViewById(R.id.layout).setOnClickListener(this);
        autoCheckBox.setOnCheckedChangeListener(this);
        seekBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title.setVisibility(View.VISIBLE);
        this.title.setText(title);
    }

    /**
     * A confirmed result carries the current brightness, -1 meaning auto; an unconfirmed one
     * always carries -1.
     */
    private final void notifyListener(boolean confirmed) {
        if (listener != null) {
            if (confirmed) {
                listener.onBrightnessChanged(true, brightness);
            } else {
                listener.onBrightnessChanged(false, -1);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.main_window) {
            if (cancelable) {
                cancel();
            }
        } else if (v == okButton) {
            // dismiss does not go through cancel, so the previewed brightness stays on the window
            // after OK.
            notifyListener(true);
            dismiss();
        } else if (v == cancelButton) {
            cancel();
        }
    }

    @Override
    public void cancel() {
        // Runs for every cancel path, including the back key, which Dialog routes through
        // cancel(); undoes any preview before the dialog closes.
        applyBrightness(savedBrightness);

        super.cancel();
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        // onClick checks this copy for outside taps, while super keeps the back-key behaviour in
        // step.
        cancelable = flag;
    }

    public void setOnBrightnessChangeListener(OnBrightnessChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // The window is not re-applied here; the last manual preview stays until OK or cancel.
        if (isChecked) {
            this.brightness = -1;
            seekBar.setVisibility(View.GONE);
            percentValue.setVisibility(View.GONE);
        } else {
            // Restores the remembered level; if setProgress actually moves the bar,
            // onProgressChanged also previews it.
            this.brightness = progress + 28;
            seekBar.setProgress(progress);
            seekBar.setVisibility(View.VISIBLE);
            percentValue.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is not checked, so programmatic setProgress calls preview the level too.
        // Example: progress 100 gives brightness 128, window value 128/255 ≈ 0.50, label "50".
        this.progress = progress;
        this.brightness = this.progress + 28;

        applyBrightness(this.brightness);

        percentValue.setText(formatPercent(brightness));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void applyBrightness(int brightness) {
        // 255 gives 1.0 and 28 about 0.11; the saved -1 gives a small negative value, and any
        // negative screenBrightness tells the window to follow the system setting.
        float progressBrightness = brightness / 255.0f;
        // Replaces the stored activity with its topmost parent, so later calls and formatPercent
        // use that activity too.
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }

        Window window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.screenBrightness = progressBrightness;
        window.setAttributes(layoutParams);
    }

    public String formatPercent(int brightness) {
        // Integer division truncates: 28 gives 2800 / 255 = 10, 128 gives 50, 255 gives 100.
        return activity.getString(R.string.percentage_value, (100 * brightness) / (255));
    }
}
