package com.teldaria.saverdoctor.mode;

/**
 * Columns of the mode id table.
 */
public final class ModeIdColumns {
    public static final String MODE_ID = "mid";

    public static final String _ID = "_id";
    /**
     * Only mid is projected, at index 0.
     */
    public static final String[] projection = new String[] {
        MODE_ID,            // 0
    };

}
