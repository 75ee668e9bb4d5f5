package com.teldaria.saverdoctor;

/**
 * Each int array lists attribute IDs from R$attr in decimal. The int constants after it are
 * positions in that array, so the array order and the constants must change together.
 */
public final class R$styleable {
    /**
     * ProgressWheel holds 0x7f01000c to 0x7f010017 (12 attrs). Example: index 0 is 2130771980,
     * which is 0x7f01000c, R$attr.text.
     */
    public static final int[] ProgressWheel = {2130771980, 2130771981, 2130771982, 2130771983, 2130771984, 2130771985, 2130771986, 2130771987, 2130771988, 2130771989, 2130771990, 2130771991};
    public static final int ProgressWheel_barColor = 3;
    /**
     * Index 11 is the last element, 2130771991 (0x7f010017, R$attr.barLength). An index of 12 or
     * more falls outside the 12-element array.
     */
    public static final int ProgressWheel_barLength = 11;
    public static final int ProgressWheel_barWidth = 10;
    public static final int ProgressWheel_circleColor = 8;
    public static final int ProgressWheel_delayMillis = 7;
    public static final int ProgressWheel_radius = 9;
    public static final int ProgressWheel_rimColor = 4;
    public static final int ProgressWheel_rimWidth = 5;
    public static final int ProgressWheel_spinSpeed = 6;
    public static final int ProgressWheel_text = 0;
    public static final int ProgressWheel_textColor = 1;
    public static final int ProgressWheel_textSize = 2;
    /**
     * ZTItem holds two attrs: index 0 is 2130771992 (0x7f010018, itemIcon) and index 1 is
     * 2130771993 (0x7f010019, itemTitle).
     */
    public static final int[] ZTItem = {2130771992, 2130771993};
    public static final int ZTItem_itemIcon = 0;
    public static final int ZTItem_itemTitle = 1;
    /**
     * ZTPref holds 0x7f010000 to 0x7f01000b. Example: ZTPref_button1 is 10, and element 10 is
     * 2130771978, which is 0x7f01000a, R$attr.button1.
     */
    public static final int[] ZTPref = {2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979};
    public static final int ZTPref_button1 = 10;
    public static final int ZTPref_button2 = 11;
    public static final int ZTPref_checked = 7;
    public static final int ZTPref_choice_mode = 9;
    public static final int ZTPref_content = 5;
    public static final int ZTPref_content_size = 6;
    public static final int ZTPref_prompt = 8;
    public static final int ZTPref_summary = 3;
    public static final int ZTPref_summary_size = 4;
    /**
     * ZTPref_title is 0 because R$attr.title (0x7f010000, 2130771968) is the first element. The
     * indices follow array position, not the order of the fields.
     */
    public static final int ZTPref_title = 0;
    public static final int ZTPref_title_btn = 2;
    public static final int ZTPref_title_size = 1;
}
