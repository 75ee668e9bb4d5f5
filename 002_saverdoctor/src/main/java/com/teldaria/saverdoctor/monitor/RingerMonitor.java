package com.teldaria.saverdoctor.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;

import com.teldaria.saverdoctor.util.SystemUtils;

/**
 * Singleton toggle for the ringer. Ringer codes, as read by isSoundOn and isVibrateOn: 0 sound off
 * with vibrate, 1 sound on with vibrate, 2 sound off without vibrate, 3 sound on without vibrate.
 */
public class RingerMonitor extends ToggleController {

    private static RingerMonitor instance = null;
    private AudioManager audioManager;
    private BroadcastReceiver receiver = new RingerReceiver(this);

    /**
     * -1 means no state has been seen yet. The first queryEnabled seeds it, so RingerReceiver
     * notifies only on later changes.
     */
    int previousState = -1;

    /**
     * Returns the single instance of this.
     *
     * @param context
     * @return an instance
     */
    public static synchronized RingerMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new RingerMonitor(context);
        }
        return instance;
    }

    /** a protected constructor. */
    protected RingerMonitor(Context context) {
        super(context);
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(
                Context.AUDIO_SERVICE);
    }

    /* QUERY FUNCTIONS ********************************************************/

    /** Query the ringer vibrate setting and set the state accordingly. */
    @Override
    public boolean queryEnabled() {
        // state here is only sound on (1) or off (0), not the four-value ringer code.
        if (isSoundOn()) {
            enabled = true;
            state = 1;
        } else {
            enabled = false;
            state = 0;
        }
        if (previousState == -1) {
            previousState = state;
        }
        return enabled;
    }

    /**
     * Keeps the current vibrate half and changes only the sound half. For example, code 0 with
     * desiredState true gives 1, and code 3 with false gives 2.
     */
    @Override
    public boolean applyEnabled(boolean desiredState) {
        boolean vibrateOn = isVibrateOn();

        if (desiredState) { // turn ringer on
            if (vibrateOn) { // sound on, vibrate on
                SystemUtils.setRingerState(audioManager, 1);
            } else { // sound on, vibrate off
                SystemUtils.setRingerState(audioManager, 3);
            }
        } else { // turn ringer off
            if (vibrateOn) { // sound off, vibrate on
                SystemUtils.setRingerState(audioManager, 0);
            } else { // sound off, vibrate off
                SystemUtils.setRingerState(audioManager, 2);
            }
        }
        return true;
    }

    /* TOGGLE HELPER FUNCTIONS **********************************************/

    /** Returns true if the sound is on */
    private boolean isSoundOn() {
        int ringerState = getRingerState();
        return (ringerState == 1 || ringerState == 3);
    }

    /** Returns true if the vibrate is on */
    private boolean isVibrateOn() {
        int ringerState = getRingerState();
        return (ringerState == 0 || ringerState == 1);
    }

    /** Returns the state of the ringer as one of the four state integers. */
    private int getRingerState() {
        // Stays 0 when ringerMode matches no case.
        int state = 0;
        int ringerMode = audioManager.getRingerMode();

        // The two mappings agree for SILENT and VIBRATE and differ only for RINGER_MODE_NORMAL.
        if (SystemUtils.isNewRingerApi()) {
            switch (ringerMode) {
                case AudioManager.RINGER_MODE_SILENT:
                    state = 2;
                    break;
                case AudioManager.RINGER_MODE_VIBRATE:
                    state = 0;
                    break;
                case AudioManager.RINGER_MODE_NORMAL:
                    // Gives 1 only when both notification and ringer vibrate are ON. Any other mix
                    // gives 3.
                    int vibrateNotifiSetting = (audioManager
                            .getVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION));
                    int vibrateRingSetting = (audioManager
                            .getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER));

                    if (vibrateNotifiSetting == AudioManager.VIBRATE_SETTING_ON
                            && vibrateRingSetting == AudioManager.VIBRATE_SETTING_ON) {
                        // both set to vibrate
                        state = 1;
                    } else {
                        // not both set to vibrate
                        state = 3;
                    }
                    break;
            }
        } else {
            int vibrateRingSetting = audioManager.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER);

            switch (ringerMode) {
                case AudioManager.RINGER_MODE_SILENT:
                    state = 2;
                    break;
                case AudioManager.RINGER_MODE_VIBRATE:
                    state = 0;
                    break;
                case AudioManager.RINGER_MODE_NORMAL:
                    // The ringer vibrate setting alone decides: ON gives 1, OFF and ONLY_SILENT
                    // give 3. Any other value leaves 0.
                    if (vibrateRingSetting == AudioManager.VIBRATE_SETTING_OFF) {
                        // ring vibrate setting is off: sound without vibrate
                        state = 3;
                    } else if (vibrateRingSetting == AudioManager.VIBRATE_SETTING_ON) {
                        state = 1;
                    } else if (vibrateRingSetting == AudioManager.VIBRATE_SETTING_ONLY_SILENT) {
                        state = 3;
                    }
                    break;
            }
        }

        return state;
    }

    @Override
    public void addListener(ToggleListener listener) {
        super.addListener(listener);
        IntentFilter filter = new IntentFilter();
        filter.addAction(AudioManager.VIBRATE_SETTING_CHANGED_ACTION);
        filter.addAction(AudioManager.RINGER_MODE_CHANGED_ACTION);
        // Both vibrate and ringer-mode broadcasts go to one receiver. It is registered on every
        // addListener call.
        context.registerReceiver(receiver, filter);
    }

    @Override
    public void removeListener(ToggleListener listener) {
        super.removeListener(listener);
        if (listeners.size() == 0)
            try {
                // An exception from unregistering a receiver that is not registered is ignored.
                context.unregisterReceiver(receiver);
            } catch (Exception e) {
            }
    }

}
