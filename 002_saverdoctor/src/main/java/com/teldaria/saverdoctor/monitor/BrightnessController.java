/*
 * Reads and sets screen brightness and its automatic mode through system settings, and mirrors the
 * level onto a listening activity's window. The state is -1 in automatic mode and the stored
 * brightness level otherwise. applyState writes the mode, then clamps and saves the level and
 * applies it to the remembered activity. A BrightnessObserver re-reads the state and notifies
 * listeners when either setting changes. One instance is shared.
 */
package com.teldaria.saverdoctor.monitor;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.teldaria.saverdoctor.ZTSaverDoctor;

public class BrightnessController extends ToggleController {
    private static BrightnessController instance;
    ContentResolver resolver;
    private BrightnessObserver observer;
    /**
     * The most recently added listener that is an Activity; applyState changes a window only while
     * this is set.
     */
    private Activity activity;

    public static synchronized BrightnessController getInstance(Context context) {
        if (instance == null) {
            instance = new BrightnessController(context);
        }
        return instance;
    }

    protected BrightnessController(Context context) {
        super(context);
        resolver = context.getContentResolver();
        observer = new BrightnessObserver(this, new Handler());
    }

    @Override
    public int queryState() {
        // A missing mode setting counts as automatic, giving -1; in manual mode a missing level
        // reads as 77.
        int mode = Settings.System.getInt(resolver, "screen_brightness_mode", Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
        if (mode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
            state = -1;
        } else {
            state = Settings.System.getInt(resolver, "screen_brightness", 77);
        }
        return state;
    }

    @Override
    public boolean applyState(int value) {
        // The requested value is recorded first; only the manual branch replaces it with the
        // clamped level.
        this.state = value;
        boolean applied = true;
        if (value == -1) {
            Settings.System
                    .putInt(resolver, "screen_brightness_mode", Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
            if (activity instanceof Activity) {
                // In automatic mode the window gets the fixed level 77; without an activity the
                // method returns false although the mode setting has already been written.
                applyToWindow(activity, 77);
            } else {
                applied = false;
            }
        } else {
            Settings.System
                    .putInt(resolver, "screen_brightness_mode", Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            state = clampBrightness(state);
            // Passes the unclamped value because saveBrightness clamps it itself, so the stored
            // level equals the window level.
            saveBrightness(value);
            if (activity instanceof Activity) {
                applyToWindow(activity, state);
            } else {
                applied = false;
            }
        }
        return applied;
    }

    /**
     * Window brightness is a 0..1 fraction: 255 maps to 1.0 and 128 to about 0.5, and -1 is
     * replaced by 77 first.
     */
    public void applyToWindow(Activity activity, int brightness) {
        if (brightness == -1)
            brightness = 77;
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.screenBrightness = brightness / 255F;
        activity.getWindow().setAttributes(layoutParams);
    }

    /**
     * Returns false instead of throwing when the setting cannot be written.
     */
    public boolean saveBrightness(int brightnessToSave) {
        boolean success = false;
        try {
            Settings.System.putInt(resolver, "screen_brightness",
                    clampBrightness(brightnessToSave));
            success = true;
        } catch (Exception e) {
        }
        return success;
    }

    public int clampBrightness(int brightnessToClamp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;
        // Any input below 28, including -1, becomes 28 before the screen checks.
        if (brightnessToClamp < 28)
            brightnessToClamp = 28;
        // Power saver replaces every input with 51; on a 640x960 density 2 screen that is then
        // remapped to (int)(51 / 255 * 117 + 138) = 161.
        if (ZTSaverDoctor.isPowerSaverActive)
            brightnessToClamp = 51;
        // Low-density screens that are not small get at least 51; 640x960 at density 2 is remapped into 138..255
        if (!(widthPixels < 800 && heightPixels <= 480)
                && density < 1.5F && brightnessToClamp < 51)
            brightnessToClamp = 51;
        else if ((widthPixels == 640 || heightPixels == 960) && density == 2.0F)
            brightnessToClamp = (int) (brightnessToClamp / 255.0F * 117.0F + 138.0F);
        // Worked case: 28 on a 640x960 density 2 screen becomes (int)(28 / 255 * 117 + 138) = 150,
        // while 255 stays 255.
        return brightnessToClamp;
    }

    /**
     * The observer is registered with the first listener and unregistered when the last one
     * leaves. A listening activity's window gets the brightness while it listens.
     */
    @Override
    public void addListener(ToggleListener listener) {
        super.addListener(listener);
        if (listener instanceof Activity)
            activity = (Activity) listener;
        if (listeners.size() == 1)
            observer.register();
    }

    @Override
    public void removeListener(ToggleListener listener) {
        super.removeListener(listener);
        // The activity is forgotten only when that same activity is removed, so later applyState
        // calls stop touching its window.
        if (listener == activity)
            activity = null;
        if (listeners.size() == 0) {
            observer.unregister();
        }
    }
}
