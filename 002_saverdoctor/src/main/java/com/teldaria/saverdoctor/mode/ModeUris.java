/*
 * Content URIs for the mode provider, helpers that append a numeric id to them, and a shared lock
 * object. ModeManager and ModeConfig hold lock while they query, update or bulk insert through
 * these URIs.
 */
package com.teldaria.saverdoctor.mode;

import android.content.ContentUris;
import android.net.Uri;

/*
 * Definition of the uris for the mode provider.
 */
public class ModeUris {
    public static final Uri modesUri = 
        Uri.parse("content://com.teldaria.saverdoctor.mode/modes");
    public static final Uri optionsUri =
        Uri.parse("content://com.teldaria.saverdoctor.mode/modes/options");
    public static final Uri selectedModeUri =
        Uri.parse("content://com.teldaria.saverdoctor.mode/modes/selected");
    public static final Uri statusSelectedModeUri =
        Uri.parse("content://com.teldaria.saverdoctor.mode/modes/status_selected");
    public static final Uri preSelectedModeUri =
        Uri.parse("content://com.teldaria.saverdoctor.mode/modes/pre_selected");
    
    /**
     * A zero-length array that serves only as the monitor for synchronized blocks; its contents
     * are never read.
     */
    static final byte[] lock = new byte[0];
    
    /**
     * Builds a row URI through ContentUris.withAppendedId, e.g. id 5 gives .../modes/5; the other
     * helpers below append the same way to their own base URI.
     */
    public static Uri modeUri(int id) {
        return ContentUris.withAppendedId(modesUri, id);
    }
    
    public static Uri optionUri(int id) {
        return ContentUris.withAppendedId(optionsUri, id);
    }
    
    public static Uri selectedModeUriFor(int id) {
        return ContentUris.withAppendedId(selectedModeUri, id);
    }
    
    public static Uri statusSelectedModeUriFor(int id) {
        return ContentUris.withAppendedId(statusSelectedModeUri, id);
    }
}
