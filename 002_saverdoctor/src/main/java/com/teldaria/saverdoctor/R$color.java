package com.teldaria.saverdoctor;

/**
 * Color resource IDs, type 0x09. Fields are sorted by name, but the values are not. Example:
 * about_text_color is 0x7f09000d while backgroud is 0x7f090000.
 */
public final class R$color {
    public static final int about_text_color = 0x7f09000d;
    public static final int backgroud = 0x7f090000;
    public static final int background_billow = 0x7f090003;
    public static final int charging_text_color = 0x7f090014;
    public static final int clean_green = 0x7f090011;
    public static final int clean_red = 0x7f090013;
    public static final int clean_yellow = 0x7f090012;
    public static final int color_green = 0x7f09000f;
    public static final int desc = 0x7f090008;
    public static final int notifi_download_summary_color = 0x7f09000b;
    public static final int red = 0x7f090015;
    public static final int settings_bgcolor_dark = 0x7f090006;
    public static final int settings_itemcolor_summary = 0x7f090005;
    public static final int settings_itemcolor_title = 0x7f090004;
    public static final int switch_buttons_bg = 0x7f09000e;
    public static final int tab_normal_font_color = 0x7f090009;
    public static final int tab_pressed_font_color = 0x7f09000a;
    public static final int tab_textcolor_selector = 0x7f090018;
    public static final int tips_bg = 0x7f090010;
    public static final int top_backgroud = 0x7f090002;
    /**
     * This is distinct from R$drawable.transparent (0x7f0201b0). The two share a name but have
     * different types and values.
     */
    public static final int transparent = 0x7f090007;
    public static final int umeng_fb_color_btn_normal = 0x7f090017;
    public static final int umeng_fb_color_btn_pressed = 0x7f090016;
    public static final int webview = 0x7f090001;
    public static final int widget_text_color = 0x7f09000c;
}
