/*
 * Reads modes from the mode provider, seeds the default modes, pushes a mode's settings to the
 * system and compares a mode with the current system state. Stored modes come back as ModeBase
 * rows, while ModeConfig holds the ModeSetting objects keyed by the single-bit option types in
 * OPTION_TYPES. initDefaultModes writes four configs through ModeConfig.insert; applyMode and
 * applyModeFromContext look up each option bit and call SystemUtils setters; syncModeWithSystem
 * reads the system back and marks the settings that differ. Each query and update this class makes
 * directly on the ContentResolver runs inside synchronized (ModeUris.lock).
 */
package com.teldaria.saverdoctor.mode;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.teldaria.saverdoctor.prefs.AppPrefs;
import com.teldaria.saverdoctor.util.SystemUtils;
import com.teldaria.saverdoctor.R;

import java.util.ArrayList;

public class ModeManager {
    /**
     * Mode type codes, each a single bit so queryModes can test them against a typesMask; this
     * order sets the order of terms in the generated WHERE clause.
     */
    public static final int[] MODE_TYPES = {1, 4, 2};
    
    /**
     * Single-bit option types; ModeConfig walks this array in insert, update, setAllEnabled and
     * setAllOptionFlags, so a setting whose type is missing here is never reached by those loops.
     */
    public static final int[] OPTION_TYPES = {1, 2, 4, 8, 16, 32, 64, 128, 256, 512};
    
    public static final int[] OPTION_DATA_TYPES = {2, 2, 2, 1, 1, 1, 1, 1, 1, 1, 1};
    
    /**
     * Returns a fresh list filled by queryModes; -1 for typesMask means every type and -1 for
     * maxNumberOfModes means no limit.
     */
    public static ArrayList getModes(ContentResolver cr, int typesMask,
            int maxNumberOfModes) {        
        ArrayList modes = new ArrayList();
        queryModes(cr, modes, typesMask, maxNumberOfModes);
        return modes;
    }
    
    /**
     * Clears the caller's list first, so its old contents are gone even when the provider returns
     * a null cursor; rows are appended in the order the provider returns them.
     */
    public static void queryModes(ContentResolver cr, ArrayList modes,
            int typesMask, int maxNumberOfModes) {
        modes.clear();

        // A negative limit never counts down to 0 (e.g. -1, -2, -3...), so it acts as no limit;
        // with a limit of 2, two rows are added and the third pass breaks, and a limit of 0 yields
        // an empty list.
        int maxCount = -1;
        if (maxNumberOfModes != -1) {
            maxCount = maxNumberOfModes;
        }
        
        String selection = null;
        // With typesMask 5, types 1 and 4 match and the loop builds "type = 1 OR type = 4 OR ";
        // dropping the last three characters removes the trailing "OR ". If no known bit matches,
        // selection stays null and the query returns every mode.
        if (typesMask != -1) {
            StringBuilder s = new StringBuilder();
            for (int i = 0; i < MODE_TYPES.length; ++i) {
                int o = MODE_TYPES[i];
                if ((o & typesMask) != 0) {
                    s.append(ModeColumns.TYPE + " = ").append(o).append(" OR ");
                }
            }
            if (s.length() > 0) {
                selection = s.substring(0, s.length() - 3);
            }
        }

        synchronized (ModeUris.lock) {
            Cursor c = cr.query(ModeUris.modesUri, ModeColumns.projection, selection, null, null);
            if (c != null) {
                while (c.moveToNext()) {
                    // Checked before each row is read, so no row beyond the limit is turned into a
                    // ModeBase.
                    if (0 == maxCount) {
                        break;
                    }

                    // Values are read by the fixed ModeColumns positions, which hold because the
                    // query above requested ModeColumns.projection; the integer show_details
                    // column becomes a boolean through isNonZero.
                    ModeBase config = new ModeBase(
                            c.getInt(ModeColumns.ID_INDEX),
                            c.getInt(ModeColumns.TYPE_INDEX),
                            c.getString(ModeColumns.NAME_INDEX),
                            isNonZero(c.getInt(ModeColumns.SHOW_DETAILS_INDEX)),
                            c.getString(ModeColumns.DESCRIPTION_INDEX),
                            c.getString(ModeColumns.ATTENTION_INDEX),
                            c.getInt(ModeColumns.RANK_INDEX));                    
                    modes.add(config);

                    --maxCount;
                }

                c.close();
            }
        }
    }
    
    /**
     * Sends no ContentValues, so the id appended to the selected URI, e.g. .../modes/selected/3,
     * is the only data passed to the provider.
     */
    public static void selectMode(int modeId, ContentResolver cr) {
        synchronized (ModeUris.lock) {
            cr.update(ModeUris.selectedModeUriFor(modeId), null, null, null);
        }
    }
    
    /**
     * Same pattern as selectMode on the status_selected URI; initDefaultModes calls it with id 0
     * after inserting the defaults.
     */
    private static void setStatusSelected(int modeId, ContentResolver cr) {
        synchronized (ModeUris.lock) {
            cr.update(ModeUris.statusSelectedModeUriFor(modeId), null, null, null);
        }
    }
    
    /**
     * Returns the id from the first row of the selected-mode query, or unselectedId when the
     * cursor is null or has no rows.
     */
    public static int getSelectedModeId(int unselectedId, ContentResolver cr) {
        return queryInt(unselectedId, ModeUris.selectedModeUri, cr);
    }
    
    /**
     * No projection is requested, so reading position ID_INDEX (0) requires the provider's first
     * column to hold the id; errId is returned for a null or empty cursor.
     */
    private static int queryInt(int errId, Uri uri, ContentResolver cr) {
        synchronized (ModeUris.lock) {
            Cursor c = cr.query(uri, null, null, null, null);
            int id = errId; // Default value when the query execution fails.

            if (c != null) {
                if (c.moveToFirst()) {
                    id = c.getInt(ModeColumns.ID_INDEX);
                }

                c.close();
            }

            return id;
        }

    }

    /**
     * Passes -1 as the no-selection marker, which getModeById turns into null without querying.
     */
    public static ModeBase getSelectedMode(ContentResolver cr) {
        int id = getSelectedModeId(-1, cr);
        return getModeById(id, cr);
    }
    
    /**
     * A negative id returns null without touching the provider; otherwise the first row with that
     * _id becomes a ModeBase, and null comes back if no row matches or the cursor is null.
     */
    public static ModeBase getModeById(int id, ContentResolver cr) {
        if (id < 0) {
            return null;
        }

        synchronized (ModeUris.lock) {
            ModeBase config = null;

            Cursor c = cr.query(ModeUris.modesUri,
                    ModeColumns.projection, ModeColumns.ID + " = " + id,
                    null, null);

            if (c != null) {
                if (c.moveToFirst()) {
                    config = new ModeBase(
                            c.getInt(ModeColumns.ID_INDEX), // id
                            c.getInt(ModeColumns.TYPE_INDEX), // type
                            c.getString(ModeColumns.NAME_INDEX), // name
                            isNonZero(c.getInt(ModeColumns.SHOW_DETAILS_INDEX)), // showDetails
                            c.getString(ModeColumns.DESCRIPTION_INDEX), // description
                            c.getString(ModeColumns.ATTENTION_INDEX), // attention
                            c.getInt(ModeColumns.RANK_INDEX)); // rank
                }
                c.close();
            }

            return config;
        }
    }
    
    /**
     * Builds four configs (type 1 with ranks 1, 2 and 3, then type 2 with rank 4) and inserts each
     * with its settings. Options go in as bits 2, 1 and 4, then 64 only above Froyo, then 8, 16,
     * 32, 256 and 512; no config gets bit 128. addOption throws on a repeated or multi-bit type,
     * so each bit appears once per config. clearOptions after each insert empties the in-memory
     * settings.
     */
    public static void initDefaultModes(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        ContentResolver cr = context.getContentResolver(); 
        
        // The three preset modes share one brightness level, 77 percent of the stored maximum as
        // converted by SystemUtils.brightnessForPercent.
        int defaultBrightness = SystemUtils.brightnessForPercent(77, AppPrefs.getMaxBrightness(context));
        
        ModeConfig superMode = new ModeConfig(1, context.getString(R.string.super_mode), "", 1);
        
        superMode
        .addOption(new ModeSetting(0, 2, false, true))
        .addOption(new ModeSetting(defaultBrightness, 1, true, true))
        .addOption(new ModeSetting(30000, 4, true, true));
        
        // Bit 64 is only added on SDK versions after Froyo, the same condition under which
        // applyMode pushes it to SystemUtils.setMobileDataEnabled.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO){
        	superMode.addOption(new ModeSetting(false, 64, true, false));
        }
        superMode
        .addOption(new ModeSetting(false, 8, true, false))
        .addOption(new ModeSetting(false, 16, true, true))
        .addOption(new ModeSetting(false, 32, true, true))
        .addOption(new ModeSetting(false, 256, true, false))
        .addOption(new ModeSetting(false, 512, true, true));
        superMode.insert(cr);
        superMode.clearOptions();
        
        ModeConfig normalMode = new ModeConfig(1, context.getString(R.string.normal_mode), "", 2);
        
        normalMode
        .addOption(new ModeSetting(0, 2, false, true))
        .addOption(new ModeSetting(defaultBrightness, 1, true, true))
        .addOption(new ModeSetting(60000, 4, true, true));
        
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO){
        	normalMode.addOption(new ModeSetting(true, 64, true, false));
        }
        normalMode
        .addOption(new ModeSetting(true, 8, true, false))
        .addOption(new ModeSetting(false, 16, true, true))
        .addOption(new ModeSetting(false, 32, true, true))
        .addOption(new ModeSetting(true, 256, false, false))
        .addOption(new ModeSetting(false, 512, true, true));
        normalMode.insert(cr);
        normalMode.clearOptions();
        
        ModeConfig sleepMode = new ModeConfig(1, context.getString(R.string.sleep_mode), "", 3);
        
        sleepMode
        .addOption(new ModeSetting(0, 2, false, true))
        .addOption(new ModeSetting(defaultBrightness, 1, true, true))
        .addOption(new ModeSetting(15000, 4, true, true));
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO){
        	sleepMode.addOption(new ModeSetting(false, 64, true, true));
        }
        sleepMode
        .addOption(new ModeSetting(false, 8, true, true))
        .addOption(new ModeSetting(false, 16, true, true))
        .addOption(new ModeSetting(false, 32, true, true))
        .addOption(new ModeSetting(false, 256, true, true))
        .addOption(new ModeSetting(true, 512, true, true));
        sleepMode.insert(cr);
        sleepMode.clearOptions();
        
        // The last config mirrors the current system: with manual brightness it stores the current
        // level and a bit 2 value of 0, with automatic brightness a level of -1 and a bit 2 value
        // of 1.
        int brightness;
        int isAuto;
        if (!SystemUtils.isAutoBrightness(cr)){
        	brightness = SystemUtils.getBrightness(cr);
        	isAuto = 0;
        }else{
        	brightness = -1;
        	isAuto = 1;
        }
        
        ModeConfig yourMode = new ModeConfig(2, context.getString(R.string.your_mode), "", 4);        
        yourMode.addOption(new ModeSetting(isAuto, 2, false, true))
        .addOption(new ModeSetting(brightness, 1, true, true))
        .addOption(new ModeSetting(SystemUtils.getScreenTimeout(cr, 30000), 4, true, true));
        
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO){
        	ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        	yourMode.addOption(new ModeSetting(SystemUtils.isMobileDataEnabled(cm), 64, true, true));
        }
        
        yourMode.addOption(new ModeSetting(SystemUtils.isWifiEnabled(context), 8, true, true))
        .addOption(new ModeSetting(SystemUtils.isBluetoothEnabled(), 16, true, true))
        .addOption(new ModeSetting(SystemUtils.isAutoSyncEnabled(), 32, true, true))
        .addOption(new ModeSetting(SystemUtils.isRingerSoundOn(audioManager), 256, true, true))
        .addOption(new ModeSetting(false, 512, true, false));
        
        // Right after the insert, ModeConfig.delete forwards only to base.delete; the option rows
        // bulk-inserted by insert are not addressed by that call.
        yourMode.insert(cr);
        yourMode.delete(cr);
        yourMode.clearOptions();
        
        // Runs once, after all four configs have been written.
        setStatusSelected(0, cr);
    }
    
    /**
     * Pushes each selected setting of mode to the system through SystemUtils; absent or unselected
     * settings leave that system state alone. The ringer is the exception: once past the null
     * check it is always set, from current state overridden by selected bits. With onBoot true the
     * mode's base is deleted after everything is applied.
     */
    public static void applyMode(ModeConfig mode, ContentResolver cr,
            Activity activity, AudioManager audioManager, boolean onBoot) {
        if (mode == null || mode.getBase() == null) {
            return;
        }
        
        // Brightness is handled only when both bits 1 and 2 exist. A selected bit 2 applies its
        // int as the brightness mode; a selected bit 1 then forces manual mode and sets the level,
        // so when both are selected bit 1 decides the final mode.
        if (mode.hasOption(1) && mode.hasOption(2)) {
            ModeSetting brightnessMode = mode.getOption(2);
            ModeSetting brightness = mode.getOption(1);
            if (brightnessMode != null && brightnessMode.isSelected()) {
                SystemUtils.setBrightnessMode(cr, brightnessMode.getIntValue());
            }
            if (brightness != null && brightness.isSelected()) {
                SystemUtils.setBrightnessMode(cr, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                SystemUtils.setBrightness(cr, activity, brightness.getIntValue());
            }
        }

        ModeSetting s = mode.getOption(4);
        if (s != null && s.isSelected()) {
            SystemUtils.setScreenTimeout(cr, s.getIntValue());
        }
        
        // Bit 64 is applied only on SDK versions after Froyo; the ConnectivityManager is fetched
        // even when the mode has no bit 64 setting.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO){
            s = mode.getOption(64);
            ConnectivityManager cm  = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (s != null && s.isSelected()) {      
                if(s.getBoolValue()){
                    SystemUtils.setMobileDataEnabled(cm, true);
                }else{
                    SystemUtils.setMobileDataEnabled(cm, false);
                }
            }
        }
        
        
        s = mode.getOption(8);
        if (s != null && s.isSelected()) {          
            SystemUtils.setWifiEnabled(activity, s.getBoolValue());
        }
        
        s = mode.getOption(16);
        if (s != null && s.isSelected()) {
            if (s.getBoolValue()){
                SystemUtils.enableBluetooth();
            }
            else
                SystemUtils.disableBluetooth();
        }
        
        s = mode.getOption(32);
        if (s != null && s.isSelected()) {
            SystemUtils.setAutoSyncEnabled(s.getBoolValue());
        }
        
        // The ringer starts from the current sound and vibrate states; a selected bit 256 or 512
        // replaces the matching flag, and an unselected one keeps the system value.
        boolean setMusic = SystemUtils.isRingerSoundOn(audioManager);
        boolean setNotification = SystemUtils.isVibrateOn(audioManager);
        
        s =  mode.getOption(256);
        if (s != null && s.isSelected()) {
            setMusic = s.getBoolValue();
        }
        s =  mode.getOption(512);
        if (s != null && s.isSelected()) {
            setNotification = s.getBoolValue();
        }
        
        // Ringer state code built from the sound and vibrate flags.
        if (setMusic && setNotification) {
            // Maps the flag pair to a state code: both true gives 1, sound only 3, vibrate only 0,
            // neither 2; the four branches cover every pair, so exactly one call is made.
            SystemUtils.setRingerState(audioManager, 1);
        } else if (setMusic && !setNotification) {
            SystemUtils.setRingerState(audioManager, 3);   
        } else if (!setMusic && setNotification) {
            SystemUtils.setRingerState(audioManager, 0);
        } else if (!setMusic && !setNotification) {
            SystemUtils.setRingerState(audioManager, 2); 
        }
        
        s = mode.getOption(128);
        if (s != null && s.isSelected()) {
            SystemUtils.setAirplaneMode(cr, s.getBoolValue());
        }
        // Deletion happens only after every setting has been pushed, and reaches only the base
        // through ModeConfig.delete.
        if (onBoot) {
            mode.delete(cr);
        }
    }
    
    /**
     * Follows applyMode's steps but tests each setting's changeable flag instead of selected, and
     * takes its services from context. Unlike applyMode, bit 64 is not gated on the SDK version,
     * and wifi is set before mobile data.
     */
    public static void applyModeFromContext(Context context, ModeConfig mode, boolean afterBoot) {
        if (mode == null || mode.getBase() == null) {
            return;
        }
        
        ContentResolver cr = context.getContentResolver(); 
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        
        ModeSetting brightnessMode =  mode.getOption(2);
        ModeSetting brightness =  mode.getOption(1);
        // Runs when both settings exist and either is changeable: a bit 2 value of 1 switches to
        // automatic mode and ignores the level, any other value sets manual mode with the bit 1
        // level, e.g. values 0 and 120 give manual brightness 120.
        if (brightnessMode != null && brightness != null && (brightnessMode.isChangeable()||brightness.isChangeable())) {
        	if(brightnessMode.getIntValue() == 1)
        	{
        		//Auto Brightness.        		
        		SystemUtils.setBrightnessMode(cr, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
        	}
        	else{
        		SystemUtils.setBrightnessMode(cr, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
	            SystemUtils.setBrightness(cr, context, brightness.getIntValue());	                   
        	}            
        }
        
        ModeSetting screenTimeout = mode.getOption(4);
        if (screenTimeout != null && screenTimeout.isChangeable()) {
            SystemUtils.setScreenTimeout(cr, screenTimeout.getIntValue());
        }
        
        ModeSetting s = mode.getOption(8);
        if (s != null && s.isChangeable()) {          
            SystemUtils.setWifiEnabled(context, s.getBoolValue());
        }
        
        s = mode.getOption(64);
        if (s != null && s.isChangeable()) {          	
            SystemUtils.setMobileDataEnabled((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE), s.getBoolValue());
        }
        
        s = mode.getOption(16);
        if (s != null && s.isChangeable()) {
            if (s.getBoolValue()){
                SystemUtils.enableBluetooth();
            }
            else
                SystemUtils.disableBluetooth();
        }
        
        s = mode.getOption(32);
        if (s != null && s.isChangeable()) {
            SystemUtils.setAutoSyncEnabled(s.getBoolValue());
        }
                
    	// As in applyMode the ringer is always set, starting from the current states; here
    	// changeable bits 256 and 512 override them.
    	boolean setMusic = SystemUtils.isRingerSoundOn(audioManager);
        boolean setNotification = SystemUtils.isVibrateOn(audioManager);
        
        s =  mode.getOption(256);
        if (s != null && s.isChangeable()) {
            setMusic = s.getBoolValue();
        }
        s =  mode.getOption(512);
        if (s != null && s.isChangeable()) {
            setNotification = s.getBoolValue();
        }
        
        if (setMusic && setNotification) {
            SystemUtils.setRingerState(audioManager, 1);
        } else if (setMusic && !setNotification) {
            SystemUtils.setRingerState(audioManager, 3);   
        } else if (!setMusic && setNotification) {
            SystemUtils.setRingerState(audioManager, 0);
        } else if (!setMusic && !setNotification) {
            SystemUtils.setRingerState(audioManager, 2); 
        }
            
        s = mode.getOption(128);
        if (s != null && s.isChangeable()) {
            SystemUtils.setAirplaneMode(cr, s.getBoolValue());
        }

        // afterBoot removes the mode's base only after all settings are applied.
        if (afterBoot) {
            mode.delete(cr);
        }
    }
    
    /**
     * Resets every selection via setAllEnabled(false), then for each option present selects a
     * changeable setting whose stored value differs from the system, and for most options
     * overwrites a non-changeable setting with the system value. The mode ends enabled only when
     * at least one setting was selected; a null mode is ignored. getOption results are used
     * without a null check, so this relies on optionMask matching the stored settings, which
     * addOption and readOptions keep in step.
     */
    public static void syncModeWithSystem(ModeConfig mode,
            Context context, ContentResolver cr, AudioManager audioManager) {
        boolean anySelection = false;
        if (mode != null) {
            // Set all settings inactive.
            mode.setAllEnabled(false);

            if (mode.hasOption(512)) {
                ModeSetting s = mode.getOption(512);
                boolean notificationRingtone = SystemUtils
                        .isVibrateOn(audioManager);
                if (s.isChangeable()) {
                    if (s.getBoolValue() != notificationRingtone) {
                        s.setSelected(true);
                        anySelection = true;
                    }
                } else {
                    s.setBoolValue(notificationRingtone);
                }
            }

            if (mode.hasOption(256)) {
                ModeSetting s = mode.getOption(256);
                boolean ringtone = SystemUtils.isRingerSoundOn(audioManager);
                if (s.isChangeable()) {
                    if (s.getBoolValue() != ringtone) {
                        s.setSelected(true);
                        anySelection = true;
                    }
                } else {
                    s.setBoolValue(ringtone);
                }
            }

            if (mode.hasOption(2)
                    && mode.hasOption(1)) {
                ModeSetting brightnessModeSetting = mode.getOption(2);
                ModeSetting brightnessSetting = mode
                        .getOption(1);

                // Read once before the branches because both the copy case and the level
                // comparison use it.
                int brightness = SystemUtils.getBrightness(cr);
                // Three cases: with neither setting changeable both copy the system mode and
                // level; with a stored bit 2 value of 1, only a system in manual mode selects bit
                // 2; otherwise the checks below run, e.g. stored manual 100 against system manual
                // 140 selects bit 1 only.
                if (!brightnessModeSetting.isChangeable() && !brightnessSetting.isChangeable()) {
                    brightnessModeSetting.setIntValue(SystemUtils.getBrightnessMode(cr));
                    brightnessSetting.setIntValue(brightness);
                } else if (brightnessModeSetting.getIntValue() == 1) {
                    if (!SystemUtils.isAutoBrightness(cr)) {
                        brightnessModeSetting.setSelected(true);
                        anySelection = true;
                    }
                } else {
                    int modeBrightness = brightnessSetting.getIntValue();
                    // Select both settings when the system switched to auto
                    // brightness, otherwise only the changed brightness.
                    if (SystemUtils.isAutoBrightness(cr)
                            && brightnessModeSetting.isChangeable()
                            && brightnessSetting.isChangeable()) {
                        brightnessModeSetting.setSelected(true);
                        brightnessSetting.setSelected(true);

                        anySelection = true;
                    } else if (modeBrightness != brightness
                            && brightnessSetting.isChangeable()) {
                        brightnessSetting.setSelected(true);
                        anySelection = true;
                    }
                }
            }

            if (mode.hasOption(4)) {
                ModeSetting s = mode.getOption(4);
                int timeout = SystemUtils
                        .getScreenTimeout(cr, 30000);

                if (s.isChangeable()) {
                    if (s.getIntValue() != timeout) {
                        s.setSelected(true);
                        anySelection = true;
                    }
                } else {
                    s.setIntValue(timeout);
                }
            }
            
            // Bit 64 is compared only on SDK versions after Froyo, the same gate applyMode uses.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO && mode.hasOption(64)) {
                ModeSetting s = mode.getOption(64);
                boolean isOn = SystemUtils
                        .isMobileDataEnabled((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));

                if (s.isChangeable()) {
                    if (s.getBoolValue() != isOn) {
                        s.setSelected(true);
                        anySelection = true;
                    }
                } else {
                    s.setBoolValue(isOn);
                }
            }
            
            if (mode.hasOption(8)) {
                ModeSetting s = mode.getOption(8);
                boolean isOn = SystemUtils
                        .isWifiEnabled(context);

                if (s.isChangeable()) {
                    if (s.getBoolValue() != isOn) {
                        s.setSelected(true);
                        anySelection = true;
                    }
                } else {
                    s.setBoolValue(isOn);
                }
            }

            // When SystemUtils reports no Bluetooth support, bit 16 keeps its stored value and
            // stays unselected.
            if (SystemUtils.isBluetoothSupported()) {
                if (mode.hasOption(16)) {
                    ModeSetting s = mode.getOption(16);
                    boolean isOn = SystemUtils.isBluetoothEnabled();
                    if (s.isChangeable()) {
                        if (s.getBoolValue() != isOn) {
                            s.setSelected(true);
                            anySelection = true;
                        }
                    } else {
                        s.setBoolValue(isOn);
                    }
                }
            }

            if (mode.hasOption(32)) {
                ModeSetting s = mode.getOption(32);
                boolean isOn = SystemUtils.isAutoSyncEnabled();
                if (s.isChangeable()) {
                    if (s.getBoolValue() != isOn) {
                        s.setSelected(true);
                        anySelection = true;
                    }
                } else {
                    s.setBoolValue(isOn);
                }
            }
            
            // Bit 128 is never added by initDefaultModes, so it is only compared for modes that
            // gained it elsewhere.
            if (mode.hasOption(128)) {
                ModeSetting s = mode.getOption(128);
                boolean isOn = SystemUtils
                        .isAirplaneModeOn(cr);
                if (s.isChangeable()) {
                    if (s.getBoolValue() != isOn) {
                        s.setSelected(true);
                        anySelection = true;
                    }
                } else {
                    s.setBoolValue(isOn);
                }
            }

            // True whenever any one setting differs, e.g. only the screen timeout differing still
            // enables the mode.
            mode.setEnabled(anySelection);
        }
    }
    
    /**
     * Any non-zero stored integer, not only 1, reads as true.
     */
    private static boolean isNonZero(int val) {
		if (val == 0)
			return false;
		return true;
	}
    


}
