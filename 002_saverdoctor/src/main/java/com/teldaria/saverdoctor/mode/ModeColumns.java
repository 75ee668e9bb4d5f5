/*
 * Names the columns of the modes table and lists them in a fixed projection order, with index
 * constants so cursor reads can go by position instead of looking up names.
 */
package com.teldaria.saverdoctor.mode;

/**
 * The mode configuration entity table.
 */
public final class ModeColumns {
    public static final String ID = "_id";
    public static final String TYPE = "type";
    public static final String NAME = "name";
    public static final String SHOW_DETAILS = "show_details";
    public static final String DESCRIPTION = "description";
    public static final String ATTENTION = "attention";
    public static final String RANK = "rank";
    public static final String[] projection = new String[] {
        ID,             // 0
        TYPE,           // 1
        NAME,           // 2
        SHOW_DETAILS,   // 3
        DESCRIPTION,    // 4
        ATTENTION,      // 5
        RANK            // 6        
    };
    
    /**
     * Each index must equal its column's position in projection; reordering projection without
     * changing these makes every positional read from such a cursor return the wrong column.
     */
    public static final int ID_INDEX = 0;
    public static final int TYPE_INDEX = 1;
    public static final int NAME_INDEX = 2;
    public static final int SHOW_DETAILS_INDEX = 3;
    public static final int DESCRIPTION_INDEX = 4;
    public static final int ATTENTION_INDEX = 5;
    public static final int RANK_INDEX = 6;
}
