package com.teldaria.saverdoctor;

public final class R {
/**
 * Animation resource IDs. Each value has the layout 0x7fTTEEEE: 0x7f is the app package, TT is the
 * resource type (0x04 here) and EEEE is the entry index. Example: 0x7f040000 is package 0x7f, type
 * 0x04, entry 0.
 */
public static final class anim {
	/**
	 * The values must match the resource table shipped with the app. A hand-edited value points at
	 * another resource or at none, and a lookup of a missing ID throws
	 * Resources.NotFoundException.
	 */
	public static final int activity_close_enter = 0x7f040000;
	public static final int activity_close_exit = 0x7f040001;
	public static final int activity_open_enter = 0x7f040002;
	public static final int activity_open_exit = 0x7f040003;
	public static final int activity_scale_down_enter = 0x7f040004;
	public static final int activity_scale_down_exit = 0x7f040005;
	public static final int activity_scale_up_enter = 0x7f040006;
	public static final int activity_scale_up_exit = 0x7f040007;
	public static final int apps_pop = 0x7f040008;
	public static final int bottom_in = 0x7f040009;
	public static final int bottom_out = 0x7f04000a;
	public static final int changing_animation = 0x7f04000b;
	public static final int low_pop_dialog_action_button_remove = 0x7f04000c;
	public static final int low_pop_dialog_icon_in = 0x7f04000d;
	public static final int low_pop_dialog_in = 0x7f04000e;
	public static final int low_pop_dialog_mem_progress_show = 0x7f04000f;
	public static final int low_pop_dialog_out = 0x7f040010;
	public static final int main_score_ani = 0x7f040011;
	public static final int menu_in = 0x7f040012;
	public static final int menu_out = 0x7f040013;
	public static final int popup_fade_out = 0x7f040014;
	public static final int popup_scale_in = 0x7f040015;
	public static final int score_status_ani_in = 0x7f040016;
	public static final int score_status_ani_out = 0x7f040017;
	public static final int shortcut_alpha = 0x7f040018;
	public static final int shortcut_onetab = 0x7f040019;
	public static final int slide_left_in = 0x7f04001a;
	public static final int slide_left_out = 0x7f04001b;
	public static final int slide_right_in = 0x7f04001c;
	public static final int slide_right_out = 0x7f04001d;
	public static final int switch_button_tip_ani = 0x7f04001e;
	public static final int top_in = 0x7f04001f;
	public static final int top_out = 0x7f040020;
	/**
	 * The umeng_fb_ entries keep the same prefix as the resources they name, so a lookup must use
	 * these names exactly.
	 */
	public static final int umeng_fb_slide_in_from_left = 0x7f040021;
	public static final int umeng_fb_slide_in_from_right = 0x7f040022;
	public static final int umeng_fb_slide_out_from_left = 0x7f040023;
	/**
	 * Entries run without gaps from 0x0000 to 0x0024, which is 37 animations in name order.
	 */
	public static final int umeng_fb_slide_out_from_right = 0x7f040024;
}
/**
 * Array resource IDs, type byte 0x08. Each value is an ID, not the array itself; the contents are
 * read through Resources.
 */
public static final class array {
	public static final int screen_timeout_items = 0x7f080000;
	public static final int screen_timeout_values = 0x7f080001;
	public static final int sleep_items = 0x7f080002;
	public static final int sleep_values = 0x7f080003;
	/**
	 * The _list and _list_value arrays pair up by name only. Nothing here ties their lengths
	 * together.
	 */
	public static final int low_power_notify_list = 0x7f080004;
	public static final int low_power_notify_list_value = 0x7f080005;
}
/**
 * Attribute IDs, type byte 0x01. The arrays in R$styleable list these same values in decimal.
 * Example: title 0x7f010000 is 2130771968, the first element of ZTPref.
 */
public static final class attr {
	public static final int title = 0x7f010000;
	public static final int title_size = 0x7f010001;
	public static final int title_btn = 0x7f010002;
	public static final int summary = 0x7f010003;
	public static final int summary_size = 0x7f010004;
	public static final int content = 0x7f010005;
	public static final int content_size = 0x7f010006;
	public static final int checked = 0x7f010007;
	public static final int prompt = 0x7f010008;
	public static final int choice_mode = 0x7f010009;
	public static final int button1 = 0x7f01000a;
	public static final int button2 = 0x7f01000b;
	/**
	 * text through barLength (0x7f01000c to 0x7f010017) form the ProgressWheel array. title
	 * through button2 form ZTPref, and itemIcon and itemTitle form ZTItem.
	 */
	public static final int text = 0x7f01000c;
	public static final int textColor = 0x7f01000d;
	public static final int textSize = 0x7f01000e;
	public static final int barColor = 0x7f01000f;
	public static final int rimColor = 0x7f010010;
	public static final int rimWidth = 0x7f010011;
	public static final int spinSpeed = 0x7f010012;
	public static final int delayMillis = 0x7f010013;
	public static final int circleColor = 0x7f010014;
	public static final int radius = 0x7f010015;
	public static final int barWidth = 0x7f010016;
	public static final int barLength = 0x7f010017;
	public static final int itemIcon = 0x7f010018;
	public static final int itemTitle = 0x7f010019;
}
/**
 * Boolean resource IDs, type 0x07. Each constant is an ID; the true or false value is read with
 * Resources.getBoolean, not taken from the constant.
 */
public static final class bool {
	public static final int ga_autoActivityTracking = 0x7f070000;
	public static final int ga_reportUncaughtExceptions = 0x7f070001;
}
/**
 * Color resource IDs, type 0x09. Fields are sorted by name, but the values are not. Example:
 * about_text_color is 0x7f09000d while backgroud is 0x7f090000.
 */
public static final class color {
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
/**
 * Dimension resource IDs, type 0x0c. The size behind each ID is read through Resources, and pixel
 * results depend on screen density. The fields are not in value order.
 */
public static final class dimen {
	public static final int about_item_height = 0x7f0c0039;
	public static final int about_item_margin = 0x7f0c0037;
	public static final int about_item_top_margin = 0x7f0c0036;
	public static final int about_logo = 0x7f0c0038;
	public static final int about_logo_margin = 0x7f0c0034;
	public static final int about_logo_margin_bottom = 0x7f0c0035;
	public static final int alarm_right_arraw_margin = 0x7f0c002d;
	public static final int apply_mode_padding_right = 0x7f0c0049;
	public static final int av_check_margin = 0x7f0c0048;
	/**
	 * Names are used exactly as spelled, since each must match its resource entry.
	 */
	public static final int availabe_fontsize = 0x7f0c0009;
	public static final int available_sign_width = 0x7f0c0046;
	public static final int available_word_width = 0x7f0c0045;
	public static final int avtime_top_margin = 0x7f0c0028;
	public static final int battery_bottom = 0x7f0c003e;
	public static final int battery_bottom_margin = 0x7f0c001a;
	public static final int battery_bottom_padding = 0x7f0c001d;
	public static final int battery_charging_top_margin = 0x7f0c001c;
	public static final int battery_info_padding_bottom = 0x7f0c003c;
	public static final int battery_info_padding_top = 0x7f0c003b;
	public static final int battery_left_margin = 0x7f0c001b;
	public static final int battery_top_margin = 0x7f0c0019;
	public static final int bottom_btns_height = 0x7f0c002a;
	public static final int button_height = 0x7f0c002b;
	public static final int charge_billow_padding = 0x7f0c003f;
	public static final int charging_status_padding = 0x7f0c0022;
	public static final int charging_text_height = 0x7f0c001e;
	public static final int charging_text_top_margin = 0x7f0c001f;
	public static final int checkbox_size = 0x7f0c0018;
	public static final int dialog_item_padding = 0x7f0c003a;
	public static final int dialog_select_height = 0x7f0c0005;
	public static final int dialog_title_height = 0x7f0c0004;
	public static final int event_linear_height = 0x7f0c0043;
	public static final int event_linear_margin = 0x7f0c0044;
	public static final int extralarge_fontsize = 0x7f0c000e;
	public static final int extrasmall_fontsize = 0x7f0c0012;
	/**
	 * extremelarge, verylarge, quitelarge, ultralarge, superlarge, extralarge and large are
	 * separate entries; nothing here ranks them by size.
	 */
	public static final int extremelarge_fontsize = 0x7f0c0008;
	public static final int info_mode_margin = 0x7f0c0033;
	public static final int item_margin = 0x7f0c003d;
	public static final int large_fontsize = 0x7f0c000f;
	public static final int level_layout_margin = 0x7f0c0041;
	public static final int list_big_item_height = 0x7f0c002e;
	public static final int list_item_height = 0x7f0c0047;
	public static final int memory_top_padding = 0x7f0c0026;
	public static final int mode_drawble_padding = 0x7f0c0031;
	public static final int mode_item_height = 0x7f0c0030;
	public static final int mode_item_padding = 0x7f0c004a;
	public static final int mode_margin_top = 0x7f0c002f;
	public static final int mode_optimization_padding = 0x7f0c0032;
	public static final int normal_fontsize = 0x7f0c0010;
	public static final int placeholder = 0x7f0c0040;
	public static final int popup_dialog_padding = 0x7f0c0003;
	public static final int popup_dialog_width = 0x7f0c0002;
	public static final int popup_menu_height = 0x7f0c0007;
	public static final int popup_menu_width = 0x7f0c0006;
	public static final int quitelarge_fontsize = 0x7f0c000b;
	public static final int settings_item_high = 0x7f0c0025;
	public static final int settings_item_padding = 0x7f0c0023;
	public static final int settings_item_padding_inside = 0x7f0c0024;
	public static final int shortcut_onetab_top_offset = 0x7f0c002c;
	public static final int small_fontsize = 0x7f0c0011;
	public static final int status_top = 0x7f0c0021;
	public static final int statusbar_logo_width = 0x7f0c0027;
	public static final int suggest_bottom = 0x7f0c0020;
	public static final int superlarge_fontsize = 0x7f0c000d;
	public static final int supersmall_fontsize = 0x7f0c0013;
	public static final int switch_buttons_height = 0x7f0c0029;
	public static final int switch_time_margin = 0x7f0c0042;
	public static final int tab_drawable_padding = 0x7f0c0017;
	public static final int tab_padding_left = 0x7f0c0015;
	public static final int tab_padding_left_left = 0x7f0c0016;
	public static final int title_height = 0x7f0c0001;
	public static final int title_textsize = 0x7f0c0000;
	/**
	 * ultralagre_fontsize (0x7f0c0014) and ultralarge_fontsize (0x7f0c000c) are two different
	 * resources. Swapping one name for the other silently selects a different size.
	 */
	public static final int ultralagre_fontsize = 0x7f0c0014;
	public static final int ultralarge_fontsize = 0x7f0c000c;
	public static final int verylarge_fontsize = 0x7f0c000a;
}
/**
 * Drawable resource IDs, type 0x02, from 0x7f020000 to 0x7f0201b0 (433 entries). Fields are sorted
 * by name as text. Values mostly follow that order, but some entries sit at the end of the range
 * instead.
 */
public static final class drawable {
	public static final int about = 0x7f020000;
	public static final int about_email_cn = 0x7f020001;
	public static final int about_email_en = 0x7f020002;
	public static final int about_facebook = 0x7f020003;
	public static final int about_friedns = 0x7f020004;
	public static final int about_logo = 0x7f020005;
	public static final int about_twitter = 0x7f020006;
	public static final int about_weixin = 0x7f020007;
	public static final int about_xinlang = 0x7f020008;
	public static final int action_back_selector = 0x7f020009;
	public static final int action_more_normal = 0x7f02000a;
	public static final int action_more_pressed = 0x7f02000b;
	public static final int action_more_selector = 0x7f02000c;
	public static final int airplane_off = 0x7f02000d;
	public static final int airplane_on = 0x7f02000e;
	public static final int alert_bg = 0x7f02000f;
	public static final int app_gauge = 0x7f020010;
	public static final int battery_bottom = 0x7f020011;
	/**
	 * battery_charing_01 to _05 are consecutive (0x7f020012 to 0x7f020016). The two-digit suffix
	 * keeps name order and numeric order the same for these five.
	 */
	public static final int battery_charing_01 = 0x7f020012;
	public static final int battery_charing_02 = 0x7f020013;
	public static final int battery_charing_03 = 0x7f020014;
	public static final int battery_charing_04 = 0x7f020015;
	public static final int battery_charing_05 = 0x7f020016;
	public static final int battery_clolor_red = 0x7f020017;
	public static final int battery_color_green = 0x7f020018;
	/**
	 * battery_digit_0 to battery_digit_100 sort as text, so _10 follows _1 and _100 follows _10.
	 * IDs rise in that text order, not by number, so a level cannot be turned into an ID by adding
	 * it to a base.
	 */
	public static final int battery_digit_0 = 0x7f020019;
	/**
	 * Example: battery_digit_0 + 1 happens to land on battery_digit_1 (0x7f02001a), but
	 * battery_digit_0 + 2 is 0x7f02001b, which is battery_digit_10.
	 */
	public static final int battery_digit_1 = 0x7f02001a;
	/**
	 * battery_digit_10 comes right after battery_digit_1, so numbers 10 to 19 occupy the slots
	 * that a numeric order would give to 2 and later.
	 */
	public static final int battery_digit_10 = 0x7f02001b;
	/**
	 * battery_digit_100 is the top of the set. Together with 0 it gives 101 entries for the values
	 * 0 to 100.
	 */
	public static final int battery_digit_100 = 0x7f02001c;
	public static final int battery_digit_11 = 0x7f02001d;
	public static final int battery_digit_12 = 0x7f02001e;
	public static final int battery_digit_13 = 0x7f02001f;
	public static final int battery_digit_14 = 0x7f020020;
	public static final int battery_digit_15 = 0x7f020021;
	public static final int battery_digit_16 = 0x7f020022;
	public static final int battery_digit_17 = 0x7f020023;
	public static final int battery_digit_18 = 0x7f020024;
	public static final int battery_digit_19 = 0x7f020025;
	/**
	 * battery_digit_2 is 0x7f020026, eleven entries past battery_digit_0. A level-to-ID mapping
	 * has to name each field.
	 */
	public static final int battery_digit_2 = 0x7f020026;
	public static final int battery_digit_20 = 0x7f020027;
	public static final int battery_digit_21 = 0x7f020028;
	public static final int battery_digit_22 = 0x7f020029;
	public static final int battery_digit_23 = 0x7f02002a;
	public static final int battery_digit_24 = 0x7f02002b;
	public static final int battery_digit_25 = 0x7f02002c;
	public static final int battery_digit_26 = 0x7f02002d;
	public static final int battery_digit_27 = 0x7f02002e;
	public static final int battery_digit_28 = 0x7f02002f;
	public static final int battery_digit_29 = 0x7f020030;
	public static final int battery_digit_3 = 0x7f020031;
	public static final int battery_digit_30 = 0x7f020032;
	public static final int battery_digit_31 = 0x7f020033;
	public static final int battery_digit_32 = 0x7f020034;
	public static final int battery_digit_33 = 0x7f020035;
	public static final int battery_digit_34 = 0x7f020036;
	public static final int battery_digit_35 = 0x7f020037;
	public static final int battery_digit_36 = 0x7f020038;
	public static final int battery_digit_37 = 0x7f020039;
	public static final int battery_digit_38 = 0x7f02003a;
	public static final int battery_digit_39 = 0x7f02003b;
	public static final int battery_digit_4 = 0x7f02003c;
	public static final int battery_digit_40 = 0x7f02003d;
	public static final int battery_digit_41 = 0x7f02003e;
	public static final int battery_digit_42 = 0x7f02003f;
	public static final int battery_digit_43 = 0x7f020040;
	public static final int battery_digit_44 = 0x7f020041;
	public static final int battery_digit_45 = 0x7f020042;
	public static final int battery_digit_46 = 0x7f020043;
	public static final int battery_digit_47 = 0x7f020044;
	public static final int battery_digit_48 = 0x7f020045;
	public static final int battery_digit_49 = 0x7f020046;
	public static final int battery_digit_5 = 0x7f020047;
	public static final int battery_digit_50 = 0x7f020048;
	public static final int battery_digit_51 = 0x7f020049;
	public static final int battery_digit_52 = 0x7f02004a;
	public static final int battery_digit_53 = 0x7f02004b;
	public static final int battery_digit_54 = 0x7f02004c;
	public static final int battery_digit_55 = 0x7f02004d;
	public static final int battery_digit_56 = 0x7f02004e;
	public static final int battery_digit_57 = 0x7f02004f;
	public static final int battery_digit_58 = 0x7f020050;
	public static final int battery_digit_59 = 0x7f020051;
	public static final int battery_digit_6 = 0x7f020052;
	public static final int battery_digit_60 = 0x7f020053;
	public static final int battery_digit_61 = 0x7f020054;
	public static final int battery_digit_62 = 0x7f020055;
	public static final int battery_digit_63 = 0x7f020056;
	public static final int battery_digit_64 = 0x7f020057;
	public static final int battery_digit_65 = 0x7f020058;
	public static final int battery_digit_66 = 0x7f020059;
	public static final int battery_digit_67 = 0x7f02005a;
	public static final int battery_digit_68 = 0x7f02005b;
	public static final int battery_digit_69 = 0x7f02005c;
	public static final int battery_digit_7 = 0x7f02005d;
	public static final int battery_digit_70 = 0x7f02005e;
	public static final int battery_digit_71 = 0x7f02005f;
	public static final int battery_digit_72 = 0x7f020060;
	public static final int battery_digit_73 = 0x7f020061;
	public static final int battery_digit_74 = 0x7f020062;
	public static final int battery_digit_75 = 0x7f020063;
	public static final int battery_digit_76 = 0x7f020064;
	public static final int battery_digit_77 = 0x7f020065;
	public static final int battery_digit_78 = 0x7f020066;
	public static final int battery_digit_79 = 0x7f020067;
	public static final int battery_digit_8 = 0x7f020068;
	public static final int battery_digit_80 = 0x7f020069;
	public static final int battery_digit_81 = 0x7f02006a;
	public static final int battery_digit_82 = 0x7f02006b;
	public static final int battery_digit_83 = 0x7f02006c;
	public static final int battery_digit_84 = 0x7f02006d;
	public static final int battery_digit_85 = 0x7f02006e;
	public static final int battery_digit_86 = 0x7f02006f;
	public static final int battery_digit_87 = 0x7f020070;
	public static final int battery_digit_88 = 0x7f020071;
	public static final int battery_digit_89 = 0x7f020072;
	public static final int battery_digit_9 = 0x7f020073;
	public static final int battery_digit_90 = 0x7f020074;
	public static final int battery_digit_91 = 0x7f020075;
	public static final int battery_digit_92 = 0x7f020076;
	public static final int battery_digit_93 = 0x7f020077;
	public static final int battery_digit_94 = 0x7f020078;
	public static final int battery_digit_95 = 0x7f020079;
	public static final int battery_digit_96 = 0x7f02007a;
	public static final int battery_digit_97 = 0x7f02007b;
	public static final int battery_digit_98 = 0x7f02007c;
	public static final int battery_digit_99 = 0x7f02007d;
	public static final int battery_info_normal = 0x7f02007e;
	public static final int battery_info_pressed = 0x7f02007f;
	public static final int battery_kill_normal = 0x7f020080;
	public static final int battery_kill_pressed = 0x7f020081;
	public static final int battery_level = 0x7f020082;
	public static final int battery_middle = 0x7f020083;
	public static final int battery_middle_green = 0x7f020084;
	public static final int battery_middle_red = 0x7f020085;
	public static final int battery_top = 0x7f020086;
	public static final int battery_widget_bkg_dot5 = 0x7f020087;
	public static final int body_background = 0x7f020088;
	/**
	 * body_bg (0x7f0201ac) is out of name order. It sits after your_mode_on, at the end of the
	 * range, not between body_background and bottom_tab_left_selector.
	 */
	public static final int body_bg = 0x7f0201ac;
	public static final int bottom_tab_left_selector = 0x7f020089;
	public static final int bottom_tab_pressed = 0x7f02008a;
	public static final int bottom_tab_pressed_left = 0x7f02008b;
	public static final int bottom_tab_pressed_right = 0x7f02008c;
	public static final int bottom_tab_right_selector = 0x7f02008d;
	public static final int btn_cancel_normal = 0x7f02008e;
	public static final int btn_cancel_pressed = 0x7f02008f;
	public static final int btn_disabled = 0x7f020090;
	public static final int btn_ok_normal = 0x7f020091;
	public static final int btn_ok_pressed = 0x7f020092;
	public static final int button_cancel_selector = 0x7f020093;
	public static final int button_ok_selector = 0x7f020094;
	public static final int buttons_board = 0x7f020095;
	public static final int call = 0x7f020096;
	public static final int cg_process_bg = 0x7f020097;
	public static final int cg_process_fg_01 = 0x7f020098;
	public static final int cg_process_fg_02 = 0x7f020099;
	public static final int cg_process_fg_03 = 0x7f02009a;
	public static final int cg_sub_process_bg = 0x7f02009b;
	public static final int cg_sub_process_pg = 0x7f02009c;
	public static final int charge_level_high = 0x7f02009d;
	public static final int charge_level_low = 0x7f02009e;
	/**
	 * R$id.checkbox (0x7f0e00fe) shares this name. Passing one where the other is expected still
	 * compiles, because both are plain ints.
	 */
	public static final int checkbox = 0x7f02009f;
	public static final int checkbox_selector = 0x7f0200a0;
	public static final int cleaning = 0x7f0200a1;
	public static final int consume = 0x7f0200a2;
	public static final int data_off = 0x7f0200a3;
	public static final int data_on = 0x7f0200a4;
	public static final int dialog_bg = 0x7f0200a5;
	public static final int dialog_title_bg = 0x7f0200a6;
	public static final int dot_normal = 0x7f0200a7;
	public static final int dot_selected = 0x7f0200a8;
	public static final int edit_item_sep = 0x7f0200a9;
	public static final int edittext_bg = 0x7f0200aa;
	public static final int facebook_bg = 0x7f0200ab;
	public static final int facebook_bg2 = 0x7f0200ac;
	public static final int feedback = 0x7f0200ad;
	public static final int gauge_progress = 0x7f0200ae;
	public static final int gps_off = 0x7f0200af;
	public static final int gps_on = 0x7f0200b0;
	public static final int help = 0x7f0200b1;
	public static final int high_facebook = 0x7f0200b2;
	/**
	 * ic_launcher and icon are separate drawables with separate IDs.
	 */
	public static final int ic_launcher = 0x7f0200b3;
	public static final int ic_power_system = 0x7f0200b4;
	public static final int ic_recommend_locker = 0x7f0200b5;
	public static final int ic_recommend_locker_unclick = 0x7f0200b6;
	public static final int icon = 0x7f0200b7;
	public static final int inner_mode = 0x7f0200b8;
	public static final int inner_mode_off = 0x7f0200b9;
	public static final int inner_mode_on = 0x7f0200ba;
	public static final int internet = 0x7f0200bb;
	public static final int item_checked = 0x7f0200bc;
	public static final int item_horizontal_seg = 0x7f0200bd;
	public static final int item_unchecked = 0x7f0200be;
	/**
	 * level_high and level_low (0x7f0201ad, 0x7f0201ae) also sit past your_mode_on at the end of
	 * the range, out of name order.
	 */
	public static final int level_high = 0x7f0201ad;
	public static final int level_low = 0x7f0201ae;
	public static final int like = 0x7f0200bf;
	public static final int list_item_normal = 0x7f0200c0;
	/**
	 * list_item_pressed (0x7f0201af) is out of order too. The list_item_normal and
	 * list_item_selector values around it are consecutive and skip it.
	 */
	public static final int list_item_pressed = 0x7f0201af;
	public static final int list_item_selector = 0x7f0200c1;
	public static final int list_sep_line = 0x7f0200c2;
	public static final int low_facebook = 0x7f0200c3;
	public static final int memory_bg = 0x7f0200c4;
	public static final int middle_facebook = 0x7f0200c5;
	public static final int mode_delete_common = 0x7f0200c6;
	public static final int mode_edit = 0x7f0200c7;
	public static final int music = 0x7f0200c8;
	public static final int navigationbar_bg = 0x7f0200c9;
	public static final int navigationbar_sep = 0x7f0200ca;
	public static final int notification_left_bg = 0x7f0200cb;
	public static final int notification_right_bg = 0x7f0200cc;
	public static final int notification_seperator = 0x7f0200cd;
	public static final int opt_item_arrow = 0x7f0200ce;
	public static final int outter_mode = 0x7f0200cf;
	public static final int outter_mode_off = 0x7f0200d0;
	public static final int outter_mode_on = 0x7f0200d1;
	public static final int preference_bottom_bg_selector = 0x7f0200d2;
	public static final int preference_bottom_normal_bg = 0x7f0200d3;
	public static final int preference_bottom_pressed_bg = 0x7f0200d4;
	public static final int preference_middle_bg_selector = 0x7f0200d5;
	public static final int preference_middle_normal_bg = 0x7f0200d6;
	public static final int preference_middle_pressed_bg = 0x7f0200d7;
	public static final int preference_top_bg_selector = 0x7f0200d8;
	public static final int preference_top_normal_bg = 0x7f0200d9;
	public static final int preference_top_pressed_bg = 0x7f0200da;
	public static final int progress_bar_bg = 0x7f0200db;
	public static final int progress_bar_layers = 0x7f0200dc;
	public static final int radio = 0x7f0200dd;
	public static final int rate = 0x7f0200de;
	public static final int recommend_locker = 0x7f0200df;
	public static final int recommend_lockscreen = 0x7f0200e0;
	/**
	 * screen_light_ suffixes sort as text: 10, 100, 20, 50, auto. IDs rise in that order, so 100
	 * (0x7f0200e2) comes before 20 (0x7f0200e3).
	 */
	public static final int screen_light_10 = 0x7f0200e1;
	public static final int screen_light_100 = 0x7f0200e2;
	public static final int screen_light_20 = 0x7f0200e3;
	public static final int screen_light_50 = 0x7f0200e4;
	public static final int screen_light_auto = 0x7f0200e5;
	/**
	 * screen_timeout_ suffixes sort as text, not by duration: 10m, 15s, 1m, 2m, 30m, 30s. Example:
	 * 15s is 0x7f0200e7, after 10m at 0x7f0200e6.
	 */
	public static final int screen_timeout_10m = 0x7f0200e6;
	public static final int screen_timeout_15s = 0x7f0200e7;
	public static final int screen_timeout_1m = 0x7f0200e8;
	public static final int screen_timeout_2m = 0x7f0200e9;
	public static final int screen_timeout_30m = 0x7f0200ea;
	public static final int screen_timeout_30s = 0x7f0200eb;
	public static final int seekbar_background = 0x7f0200ec;
	public static final int seekbar_progress = 0x7f0200ed;
	public static final int seekbar_style = 0x7f0200ee;
	public static final int seekbar_thumb = 0x7f0200ef;
	public static final int setting = 0x7f0200f0;
	public static final int setting_off = 0x7f0200f1;
	public static final int setting_on = 0x7f0200f2;
	public static final int shortcut_onekey = 0x7f0200f3;
	public static final int shortcut_onekey_bg = 0x7f0200f4;
	public static final int shortcut_onekey_cover = 0x7f0200f5;
	public static final int shortcut_onekey_rotate = 0x7f0200f6;
	public static final int shortcut_process_clear_cover = 0x7f0200f7;
	public static final int sleep_mode = 0x7f0200f8;
	public static final int sleep_mode_off = 0x7f0200f9;
	public static final int sleep_mode_on = 0x7f0200fa;
	public static final int smart_mode = 0x7f0200fb;
	public static final int splash = 0x7f0200fc;
	public static final int start_clean = 0x7f0200fd;
	/**
	 * stat_battery_0 to stat_battery_100 follow the same text order as battery_digit_. Example:
	 * stat_battery_0 is 0x7f0200fe, stat_battery_10 is 0x7f020100, and stat_battery_2 is
	 * 0x7f02010b.
	 */
	public static final int stat_battery_0 = 0x7f0200fe;
	public static final int stat_battery_1 = 0x7f0200ff;
	public static final int stat_battery_10 = 0x7f020100;
	/**
	 * stat_battery_100 (0x7f020101) follows stat_battery_10 directly. The IDs from stat_battery_0
	 * to stat_battery_99 therefore do not step by one per level.
	 */
	public static final int stat_battery_100 = 0x7f020101;
	public static final int stat_battery_11 = 0x7f020102;
	public static final int stat_battery_12 = 0x7f020103;
	public static final int stat_battery_13 = 0x7f020104;
	public static final int stat_battery_14 = 0x7f020105;
	public static final int stat_battery_15 = 0x7f020106;
	public static final int stat_battery_16 = 0x7f020107;
	public static final int stat_battery_17 = 0x7f020108;
	public static final int stat_battery_18 = 0x7f020109;
	public static final int stat_battery_19 = 0x7f02010a;
	/**
	 * stat_battery_2 is 13 entries past stat_battery_0 (0x7f02010b − 0x7f0200fe = 0x0d). This is
	 * why each level needs its own field.
	 */
	public static final int stat_battery_2 = 0x7f02010b;
	public static final int stat_battery_20 = 0x7f02010c;
	public static final int stat_battery_21 = 0x7f02010d;
	public static final int stat_battery_22 = 0x7f02010e;
	public static final int stat_battery_23 = 0x7f02010f;
	public static final int stat_battery_24 = 0x7f020110;
	public static final int stat_battery_25 = 0x7f020111;
	public static final int stat_battery_26 = 0x7f020112;
	public static final int stat_battery_27 = 0x7f020113;
	public static final int stat_battery_28 = 0x7f020114;
	public static final int stat_battery_29 = 0x7f020115;
	public static final int stat_battery_3 = 0x7f020116;
	public static final int stat_battery_30 = 0x7f020117;
	public static final int stat_battery_31 = 0x7f020118;
	public static final int stat_battery_32 = 0x7f020119;
	public static final int stat_battery_33 = 0x7f02011a;
	public static final int stat_battery_34 = 0x7f02011b;
	public static final int stat_battery_35 = 0x7f02011c;
	public static final int stat_battery_36 = 0x7f02011d;
	public static final int stat_battery_37 = 0x7f02011e;
	public static final int stat_battery_38 = 0x7f02011f;
	public static final int stat_battery_39 = 0x7f020120;
	public static final int stat_battery_4 = 0x7f020121;
	public static final int stat_battery_40 = 0x7f020122;
	public static final int stat_battery_41 = 0x7f020123;
	public static final int stat_battery_42 = 0x7f020124;
	public static final int stat_battery_43 = 0x7f020125;
	public static final int stat_battery_44 = 0x7f020126;
	public static final int stat_battery_45 = 0x7f020127;
	public static final int stat_battery_46 = 0x7f020128;
	public static final int stat_battery_47 = 0x7f020129;
	public static final int stat_battery_48 = 0x7f02012a;
	public static final int stat_battery_49 = 0x7f02012b;
	public static final int stat_battery_5 = 0x7f02012c;
	public static final int stat_battery_50 = 0x7f02012d;
	public static final int stat_battery_51 = 0x7f02012e;
	public static final int stat_battery_52 = 0x7f02012f;
	public static final int stat_battery_53 = 0x7f020130;
	public static final int stat_battery_54 = 0x7f020131;
	public static final int stat_battery_55 = 0x7f020132;
	public static final int stat_battery_56 = 0x7f020133;
	public static final int stat_battery_57 = 0x7f020134;
	public static final int stat_battery_58 = 0x7f020135;
	public static final int stat_battery_59 = 0x7f020136;
	public static final int stat_battery_6 = 0x7f020137;
	public static final int stat_battery_60 = 0x7f020138;
	public static final int stat_battery_61 = 0x7f020139;
	public static final int stat_battery_62 = 0x7f02013a;
	public static final int stat_battery_63 = 0x7f02013b;
	public static final int stat_battery_64 = 0x7f02013c;
	public static final int stat_battery_65 = 0x7f02013d;
	public static final int stat_battery_66 = 0x7f02013e;
	public static final int stat_battery_67 = 0x7f02013f;
	public static final int stat_battery_68 = 0x7f020140;
	public static final int stat_battery_69 = 0x7f020141;
	public static final int stat_battery_7 = 0x7f020142;
	public static final int stat_battery_70 = 0x7f020143;
	public static final int stat_battery_71 = 0x7f020144;
	public static final int stat_battery_72 = 0x7f020145;
	public static final int stat_battery_73 = 0x7f020146;
	public static final int stat_battery_74 = 0x7f020147;
	public static final int stat_battery_75 = 0x7f020148;
	public static final int stat_battery_76 = 0x7f020149;
	public static final int stat_battery_77 = 0x7f02014a;
	public static final int stat_battery_78 = 0x7f02014b;
	public static final int stat_battery_79 = 0x7f02014c;
	public static final int stat_battery_8 = 0x7f02014d;
	public static final int stat_battery_80 = 0x7f02014e;
	public static final int stat_battery_81 = 0x7f02014f;
	public static final int stat_battery_82 = 0x7f020150;
	public static final int stat_battery_83 = 0x7f020151;
	public static final int stat_battery_84 = 0x7f020152;
	public static final int stat_battery_85 = 0x7f020153;
	public static final int stat_battery_86 = 0x7f020154;
	public static final int stat_battery_87 = 0x7f020155;
	public static final int stat_battery_88 = 0x7f020156;
	public static final int stat_battery_89 = 0x7f020157;
	public static final int stat_battery_9 = 0x7f020158;
	public static final int stat_battery_90 = 0x7f020159;
	public static final int stat_battery_91 = 0x7f02015a;
	public static final int stat_battery_92 = 0x7f02015b;
	public static final int stat_battery_93 = 0x7f02015c;
	public static final int stat_battery_94 = 0x7f02015d;
	public static final int stat_battery_95 = 0x7f02015e;
	public static final int stat_battery_96 = 0x7f02015f;
	public static final int stat_battery_97 = 0x7f020160;
	public static final int stat_battery_98 = 0x7f020161;
	public static final int stat_battery_99 = 0x7f020162;
	public static final int status_sep = 0x7f020163;
	public static final int statusbar_left = 0x7f020164;
	public static final int statusbar_right = 0x7f020165;
	public static final int switch_handle = 0x7f020166;
	public static final int sync_off = 0x7f020167;
	public static final int sync_on = 0x7f020168;
	public static final int tab_battery_info_selector = 0x7f020169;
	public static final int tab_battery_kill_selector = 0x7f02016a;
	public static final int tab_bg = 0x7f02016b;
	public static final int title_back_normal = 0x7f02016c;
	public static final int title_bg = 0x7f02016d;
	public static final int toast_bg = 0x7f02016e;
	public static final int top_background = 0x7f02016f;
	public static final int traffic_fen_ge = 0x7f020170;
	/**
	 * transparent (0x7f0201b0) is the highest drawable ID and is out of name order. It is distinct
	 * from R$color.transparent (0x7f090007).
	 */
	public static final int transparent = 0x7f0201b0;
	/**
	 * The umeng_common_ and umeng_fb_ drawables keep their prefix as the resource names do;
	 * lookups must use these names exactly.
	 */
	public static final int umeng_common_gradient_green = 0x7f020171;
	public static final int umeng_common_gradient_orange = 0x7f020172;
	public static final int umeng_common_gradient_red = 0x7f020173;
	public static final int umeng_fb_arrow_right = 0x7f020174;
	public static final int umeng_fb_back_normal = 0x7f020175;
	public static final int umeng_fb_back_selected = 0x7f020176;
	public static final int umeng_fb_back_selector = 0x7f020177;
	public static final int umeng_fb_bar_bg = 0x7f020178;
	public static final int umeng_fb_btn_bg_selector = 0x7f020179;
	public static final int umeng_fb_conversation_bg = 0x7f02017a;
	public static final int umeng_fb_gradient_green = 0x7f02017b;
	public static final int umeng_fb_gradient_orange = 0x7f02017c;
	public static final int umeng_fb_gray_frame = 0x7f02017d;
	public static final int umeng_fb_list_item = 0x7f02017e;
	public static final int umeng_fb_list_item_pressed = 0x7f02017f;
	public static final int umeng_fb_list_item_selector = 0x7f020180;
	public static final int umeng_fb_logo = 0x7f020181;
	public static final int umeng_fb_point_new = 0x7f020182;
	public static final int umeng_fb_point_normal = 0x7f020183;
	public static final int umeng_fb_reply_left_bg = 0x7f020184;
	public static final int umeng_fb_reply_right_bg = 0x7f020185;
	public static final int umeng_fb_see_list_normal = 0x7f020186;
	public static final int umeng_fb_see_list_pressed = 0x7f020187;
	public static final int umeng_fb_see_list_selector = 0x7f020188;
	public static final int umeng_fb_statusbar_icon = 0x7f020189;
	public static final int umeng_fb_submit_selector = 0x7f02018a;
	public static final int umeng_fb_tick_normal = 0x7f02018b;
	public static final int umeng_fb_tick_selected = 0x7f02018c;
	public static final int umeng_fb_tick_selector = 0x7f02018d;
	public static final int umeng_fb_top_banner = 0x7f02018e;
	public static final int umeng_fb_user_bubble = 0x7f02018f;
	public static final int umeng_fb_write_normal = 0x7f020190;
	public static final int umeng_fb_write_pressed = 0x7f020191;
	public static final int umeng_fb_write_selector = 0x7f020192;
	/**
	 * umeng_update_ entries are consecutive from 0x7f020193 to 0x7f0201a0.
	 */
	public static final int umeng_update_button_cancel_bg_focused = 0x7f020193;
	public static final int umeng_update_button_cancel_bg_normal = 0x7f020194;
	public static final int umeng_update_button_cancel_bg_selector = 0x7f020195;
	public static final int umeng_update_button_cancel_bg_tap = 0x7f020196;
	public static final int umeng_update_button_close_bg_selector = 0x7f020197;
	public static final int umeng_update_button_ok_bg_focused = 0x7f020198;
	public static final int umeng_update_button_ok_bg_normal = 0x7f020199;
	public static final int umeng_update_button_ok_bg_selector = 0x7f02019a;
	public static final int umeng_update_button_ok_bg_tap = 0x7f02019b;
	public static final int umeng_update_close_bg_normal = 0x7f02019c;
	public static final int umeng_update_close_bg_tap = 0x7f02019d;
	public static final int umeng_update_dialog_bg = 0x7f02019e;
	public static final int umeng_update_title_bg = 0x7f02019f;
	public static final int umeng_update_wifi_disable = 0x7f0201a0;
	public static final int up_arrow = 0x7f0201a1;
	public static final int up_arrow_bg = 0x7f0201a2;
	public static final int update = 0x7f0201a3;
	public static final int vibrate_off = 0x7f0201a4;
	public static final int vibrate_on = 0x7f0201a5;
	public static final int video = 0x7f0201a6;
	public static final int wifi_off = 0x7f0201a7;
	public static final int wifi_on = 0x7f0201a8;
	public static final int your_mode = 0x7f0201a9;
	public static final int your_mode_off = 0x7f0201aa;
	public static final int your_mode_on = 0x7f0201ab;
}
/**
 * View ID resources, type 0x0e, running without gaps from 0x7f0e0000 to 0x7f0e0106 (263 IDs). An
 * ID is unique within the app's resources, but the same ID may be set on views in several layouts.
 */
public static final class id {
	/**
	 * Names are used exactly as spelled, since each must match the android:id given in the layout
	 * files.
	 */
	public static final int about_cn_linear = 0x7f0e0006;
	public static final int about_en_linear = 0x7f0e0002;
	public static final int action_btn = 0x7f0e0106;
	public static final int action_img = 0x7f0e0105;
	public static final int add_one_tab = 0x7f0e0086;
	public static final int appIcon = 0x7f0e00b5;
	public static final int app_gauge = 0x7f0e00b7;
	public static final int app_info_layout = 0x7f0e0059;
	public static final int app_item_layout = 0x7f0e0058;
	public static final int app_name = 0x7f0e005a;
	public static final int arrow = 0x7f0e00f9;
	public static final int arrow_layout = 0x7f0e002f;
	public static final int auto_clean = 0x7f0e0088;
	public static final int auto_startup = 0x7f0e0084;
	public static final int automatic_image = 0x7f0e006e;
	public static final int automatic_mode = 0x7f0e008c;
	public static final int automatic_sync_relative = 0x7f0e006b;
	public static final int automatic_sync_value = 0x7f0e006d;
	public static final int automatic_synchronization = 0x7f0e006c;
	public static final int autosync_image = 0x7f0e0040;
	public static final int autosync_switchbtn = 0x7f0e003f;
	public static final int av_call = 0x7f0e0090;
	public static final int av_check = 0x7f0e009b;
	public static final int av_internet = 0x7f0e0091;
	public static final int av_music = 0x7f0e0092;
	public static final int av_video = 0x7f0e0093;
	public static final int available_section = 0x7f0e0031;
	public static final int avtime_desc = 0x7f0e0099;
	public static final int avtime_remain = 0x7f0e009a;
	public static final int battery_bottom = 0x7f0e0013;
	public static final int battery_green_cover = 0x7f0e000f;
	public static final int battery_health = 0x7f0e0097;
	public static final int battery_middle = 0x7f0e000e;
	public static final int battery_middle_relative = 0x7f0e000d;
	public static final int battery_progress = 0x7f0e001d;
	public static final int battery_red_cover = 0x7f0e0010;
	public static final int battery_technology = 0x7f0e0096;
	public static final int battery_temperature = 0x7f0e0094;
	public static final int battery_time = 0x7f0e0015;
	public static final int battery_top = 0x7f0e000c;
	public static final int battery_voltage = 0x7f0e0095;
	public static final int begin_charging_sound = 0x7f0e0080;
	public static final int bluetooth = 0x7f0e0069;
	public static final int bluetooth_image = 0x7f0e003e;
	public static final int bluetooth_relative = 0x7f0e0068;
	public static final int bluetooth_switchbtn = 0x7f0e003d;
	public static final int bluetooth_value = 0x7f0e006a;
	public static final int bottom_layout = 0x7f0e0033;
	public static final int button_layout = 0x7f0e00ad;
	public static final int button_linear = 0x7f0e0047;
	public static final int button_seg = 0x7f0e00ac;
	public static final int buttons_tip = 0x7f0e00c3;
	public static final int cancel_button = 0x7f0e00fc;
	public static final int charging_cycle = 0x7f0e0021;
	public static final int charging_cycle_done = 0x7f0e002a;
	public static final int charging_fast = 0x7f0e0020;
	public static final int charging_fast_done = 0x7f0e0026;
	public static final int charging_section = 0x7f0e001c;
	public static final int charging_text = 0x7f0e0030;
	public static final int charging_trickle = 0x7f0e0022;
	public static final int charging_trickle_done = 0x7f0e002e;
	public static final int check_view = 0x7f0e004f;
	/**
	 * checkbox is also a drawable name (R$drawable.checkbox, 0x7f02009f). A view lookup needs this
	 * 0x7f0e value.
	 */
	public static final int checkbox = 0x7f0e00fe;
	public static final int clean_btn = 0x7f0e0056;
	public static final int clean_icon_img = 0x7f0e00c0;
	public static final int clean_schedule_img = 0x7f0e00bf;
	public static final int cn_email_tv = 0x7f0e000a;
	/**
	 * content, title and summary also exist in R$attr with different values (0x7f010005,
	 * 0x7f010000, 0x7f010003). The type byte 0x0e separates view IDs from attributes.
	 */
	public static final int content = 0x7f0e00a0;
	public static final int current_mode = 0x7f0e001a;
	public static final int cycle = 0x7f0e0027;
	public static final int default_sound = 0x7f0e0082;
	public static final int edit_mode = 0x7f0e007d;
	public static final int en_email_tv = 0x7f0e0005;
	public static final int facebook_bg = 0x7f0e0053;
	public static final int facebook_percent = 0x7f0e0054;
	public static final int facebook_tv = 0x7f0e0003;
	public static final int fast = 0x7f0e0023;
	public static final int feedback = 0x7f0e0076;
	public static final int feedback_image = 0x7f0e0046;
	public static final int feedback_relative = 0x7f0e0075;
	public static final int feedback_switchbtn = 0x7f0e0045;
	public static final int feedback_value = 0x7f0e0077;
	public static final int finish_charging_sound = 0x7f0e0081;
	public static final int friends_tv = 0x7f0e0008;
	public static final int handle = 0x7f0e00a1;
	public static final int help_view = 0x7f0e0048;
	public static final int horizontal_seg_line = 0x7f0e00b9;
	public static final int hour = 0x7f0e0017;
	public static final int hour_layout = 0x7f0e00a5;
	/**
	 * icon here (0x7f0e004d) is not R$drawable.icon (0x7f0200b7), although both are ints with the
	 * same name.
	 */
	public static final int icon = 0x7f0e004d;
	public static final int ignore_app_list = 0x7f0e004a;
	public static final int ignore_list = 0x7f0e0089;
	public static final int img_seg = 0x7f0e00ab;
	public static final int item_desc = 0x7f0e0103;
	public static final int item_icon = 0x7f0e0101;
	public static final int item_title = 0x7f0e0102;
	public static final int label = 0x7f0e0078;
	public static final int layout = 0x7f0e00a8;
	public static final int layout_anim = 0x7f0e00bc;
	public static final int layout_anim_bg = 0x7f0e00bd;
	public static final int layout_clean_img = 0x7f0e00be;
	public static final int layout_left_text = 0x7f0e00ba;
	public static final int layout_right_text = 0x7f0e00c1;
	public static final int left_spacer = 0x7f0e00fa;
	public static final int level = 0x7f0e0011;
	public static final int linearlayout_title = 0x7f0e00a9;
	public static final int low_battery_spinner = 0x7f0e0051;
	public static final int low_battery_switchbtn = 0x7f0e0050;
	public static final int low_power_setting = 0x7f0e0087;
	public static final int main_radio = 0x7f0e009c;
	public static final int main_window = 0x7f0e00a7;
	public static final int memory_percent = 0x7f0e0055;
	public static final int memory_progress = 0x7f0e0052;
	public static final int menu_about = 0x7f0e00b4;
	public static final int menu_help = 0x7f0e00b3;
	public static final int menu_like = 0x7f0e00b2;
	public static final int menu_rate = 0x7f0e00b1;
	public static final int menu_settings = 0x7f0e00ae;
	public static final int menu_update = 0x7f0e00af;
	public static final int menu_update_seg = 0x7f0e00b0;
	public static final int minute = 0x7f0e0019;
	public static final int minute_layout = 0x7f0e00a6;
	public static final int mobile_setting = 0x7f0e0063;
	public static final int mobile_setting_image = 0x7f0e0039;
	public static final int mobile_setting_relative = 0x7f0e0062;
	public static final int mobile_setting_value = 0x7f0e0064;
	public static final int mobiledata_switchbtn = 0x7f0e0038;
	public static final int more = 0x7f0e0100;
	public static final int name = 0x7f0e00f7;
	public static final int normal_mode = 0x7f0e007a;
	public static final int ota_app_icon = 0x7f0e0098;
	public static final int percent = 0x7f0e00b6;
	public static final int percent_value = 0x7f0e00ff;
	public static final int positive_button = 0x7f0e00fb;
	public static final int prefix = 0x7f0e00a4;
	public static final int progress_bg = 0x7f0e001e;
	public static final int progress_fg = 0x7f0e001f;
	public static final int progress_load = 0x7f0e0057;
	public static final int recommend_locker = 0x7f0e007e;
	public static final int recommend_lockscreen = 0x7f0e007f;
	public static final int remind = 0x7f0e008f;
	public static final int right_spacer = 0x7f0e00fd;
	public static final int screen_light = 0x7f0e005d;
	public static final int screen_light_image = 0x7f0e0035;
	public static final int screen_light_relative = 0x7f0e005c;
	public static final int screen_light_spinner = 0x7f0e0034;
	public static final int screen_light_value = 0x7f0e005e;
	public static final int screen_timeout = 0x7f0e0060;
	public static final int screen_timeout_image = 0x7f0e0037;
	public static final int screen_timeout_relative = 0x7f0e005f;
	public static final int screen_timeout_spinner = 0x7f0e0036;
	public static final int screen_timeout_value = 0x7f0e0061;
	public static final int seekbar = 0x7f0e008d;
	public static final int self_settings_linear = 0x7f0e0083;
	public static final int share_content_view = 0x7f0e00b8;
	/**
	 * The shortcut_img_, shortcut_linear_ and shortcut_txt_ IDs are named per setting. Each group
	 * is matched by suffix, and the values within a suffix are not adjacent.
	 */
	public static final int shortcut_img_airplane = 0x7f0e00da;
	public static final int shortcut_img_data = 0x7f0e00c8;
	public static final int shortcut_img_gps = 0x7f0e00d4;
	public static final int shortcut_img_screen = 0x7f0e00cb;
	public static final int shortcut_img_screen_timeout = 0x7f0e00d7;
	public static final int shortcut_img_sync = 0x7f0e00ce;
	public static final int shortcut_img_vibrate = 0x7f0e00d1;
	public static final int shortcut_img_wifi = 0x7f0e00c5;
	public static final int shortcut_linear_airplane = 0x7f0e00d9;
	public static final int shortcut_linear_data = 0x7f0e00c7;
	public static final int shortcut_linear_gps = 0x7f0e00d3;
	public static final int shortcut_linear_screen = 0x7f0e00ca;
	public static final int shortcut_linear_screen_timeout = 0x7f0e00d6;
	public static final int shortcut_linear_sync = 0x7f0e00cd;
	public static final int shortcut_linear_vibrate = 0x7f0e00d0;
	public static final int shortcut_linear_wifi = 0x7f0e00c4;
	public static final int shortcut_txt_data = 0x7f0e00c9;
	public static final int shortcut_txt_gps = 0x7f0e00d5;
	public static final int shortcut_txt_screen = 0x7f0e00cc;
	public static final int shortcut_txt_screen_timeout = 0x7f0e00d8;
	public static final int shortcut_txt_sync = 0x7f0e00cf;
	public static final int shortcut_txt_vibrate = 0x7f0e00d2;
	public static final int shortcut_txt_wifi = 0x7f0e00c6;
	public static final int show_notification_icon = 0x7f0e0085;
	public static final int silent = 0x7f0e0070;
	public static final int silent_image = 0x7f0e0042;
	public static final int silent_relative = 0x7f0e006f;
	public static final int silent_value = 0x7f0e0071;
	public static final int sleep_mode = 0x7f0e007b;
	public static final int sleep_monitor = 0x7f0e008a;
	public static final int sleep_monitor_time = 0x7f0e008b;
	public static final int sleep_tip = 0x7f0e008e;
	public static final int slidingdrawer = 0x7f0e009f;
	/**
	 * slient_switchbtn keeps this spelling, while the related IDs use silent_. A lookup has to use
	 * the exact name shown.
	 */
	public static final int slient_switchbtn = 0x7f0e0041;
	public static final int smart_mode = 0x7f0e001b;
	public static final int soft_version = 0x7f0e0001;
	public static final int software_load_waiting_layout = 0x7f0e004b;
	public static final int splash_image = 0x7f0e000b;
	public static final int status = 0x7f0e0012;
	public static final int sub_cycle_progress_bg = 0x7f0e0028;
	public static final int sub_cycle_progress_fg = 0x7f0e0029;
	public static final int sub_fast_progress_bg = 0x7f0e0024;
	public static final int sub_fast_progress_fg = 0x7f0e0025;
	public static final int sub_trickle_progress_bg = 0x7f0e002c;
	public static final int sub_trickle_progress_fg = 0x7f0e002d;
	public static final int suggest = 0x7f0e0014;
	public static final int summary = 0x7f0e005b;
	public static final int super_mode = 0x7f0e0079;
	public static final int switchLayout = 0x7f0e00a2;
	public static final int tab_info = 0x7f0e009d;
	public static final int tab_kill = 0x7f0e009e;
	public static final int text_left_toast = 0x7f0e00bb;
	public static final int text_right_toast = 0x7f0e00c2;
	public static final int time_hour = 0x7f0e0016;
	public static final int time_minute = 0x7f0e0018;
	public static final int tips = 0x7f0e0049;
	public static final int title = 0x7f0e004e;
	public static final int title_back = 0x7f0e0104;
	public static final int title_default_text = 0x7f0e00aa;
	public static final int toast_tips = 0x7f0e00a3;
	public static final int trickle = 0x7f0e002b;
	public static final int twitter_tv = 0x7f0e0004;
	/**
	 * The umeng_common_, umeng_fb_ and umeng_update_ IDs share their prefix with the layouts in
	 * R$layout, and lookups must use these names exactly.
	 */
	public static final int umeng_common_notification = 0x7f0e00df;
	public static final int umeng_common_notification_controller = 0x7f0e00dc;
	public static final int umeng_common_progress_bar = 0x7f0e00e1;
	public static final int umeng_common_progress_text = 0x7f0e00db;
	public static final int umeng_common_rich_notification_cancel = 0x7f0e00de;
	public static final int umeng_common_rich_notification_continue = 0x7f0e00dd;
	public static final int umeng_common_title = 0x7f0e00e0;
	public static final int umeng_fb_back = 0x7f0e00e3;
	public static final int umeng_fb_contact_header = 0x7f0e00e2;
	public static final int umeng_fb_contact_info = 0x7f0e00e5;
	public static final int umeng_fb_contact_update_at = 0x7f0e00e6;
	public static final int umeng_fb_conversation_contact_entry = 0x7f0e00e8;
	public static final int umeng_fb_conversation_header = 0x7f0e00e7;
	public static final int umeng_fb_conversation_list_wrapper = 0x7f0e00e9;
	public static final int umeng_fb_conversation_umeng_logo = 0x7f0e00ee;
	public static final int umeng_fb_list_reply_header = 0x7f0e00ef;
	public static final int umeng_fb_reply_content = 0x7f0e00ed;
	public static final int umeng_fb_reply_content_wrapper = 0x7f0e00eb;
	public static final int umeng_fb_reply_date = 0x7f0e00f0;
	public static final int umeng_fb_reply_list = 0x7f0e00ea;
	public static final int umeng_fb_save = 0x7f0e00e4;
	public static final int umeng_fb_send = 0x7f0e00ec;
	public static final int umeng_update_content = 0x7f0e00f3;
	public static final int umeng_update_id_cancel = 0x7f0e00f5;
	public static final int umeng_update_id_close = 0x7f0e00f2;
	public static final int umeng_update_id_ignore = 0x7f0e00f6;
	public static final int umeng_update_id_ok = 0x7f0e00f4;
	public static final int umeng_update_wifi_indicator = 0x7f0e00f1;
	/**
	 * value (0x7f0e00f8) and percent_value (0x7f0e00ff) are different IDs.
	 */
	public static final int value = 0x7f0e00f8;
	public static final int vibrator = 0x7f0e0073;
	public static final int vibrator_image = 0x7f0e0044;
	public static final int vibrator_relative = 0x7f0e0072;
	public static final int vibrator_switchbtn = 0x7f0e0043;
	public static final int vibrator_value = 0x7f0e0074;
	public static final int viewpager = 0x7f0e0032;
	public static final int weibo_tv = 0x7f0e0009;
	public static final int weixin_tv = 0x7f0e0007;
	public static final int white_list_layout = 0x7f0e004c;
	public static final int wifi_air_plane = 0x7f0e003b;
	public static final int wifi_setting = 0x7f0e0066;
	public static final int wifi_setting_image = 0x7f0e003c;
	public static final int wifi_setting_relative = 0x7f0e0065;
	public static final int wifi_setting_value = 0x7f0e0067;
	public static final int wifi_switchbtn = 0x7f0e003a;
	public static final int your_mode = 0x7f0e007c;
	/**
	 * zt_title is both a view ID (0x7f0e0000) and a layout (R$layout.zt_title, 0x7f030033). The
	 * two values are not interchangeable.
	 */
	public static final int zt_title = 0x7f0e0000;
}
/**
 * Integer resource IDs, type 0x0a. single, multiple and customed are IDs, not the integers
 * themselves. Comparing a stored mode against these constants compares resource IDs; the numbers
 * are read with Resources.getInteger.
 */
public static final class integer {
	public static final int single = 0x7f0a0000;
	public static final int multiple = 0x7f0a0001;
	public static final int customed = 0x7f0a0002;
}
/**
 * Interpolator resource ID, type 0x0b, entry 0. The value is an ID and is loaded through the
 * animation utilities, not used as a number.
 */
public static final class interpolator {
	public static final int item_pressed_center_y = 0x7f0b0000;
}
/**
 * Layout resource IDs, type 0x03, from 0x7f030000 to 0x7f030033 (52 layouts). In this class,
 * values follow name order.
 */
public static final class layout {
	public static final int activity_about = 0x7f030000;
	public static final int activity_app_start = 0x7f030001;
	public static final int activity_battery_info = 0x7f030002;
	public static final int activity_custom_mode = 0x7f030003;
	public static final int activity_help = 0x7f030004;
	public static final int activity_ignore_list = 0x7f030005;
	public static final int activity_ignore_list_item = 0x7f030006;
	public static final int activity_low_power_notify = 0x7f030007;
	public static final int activity_memory_boost = 0x7f030008;
	public static final int activity_memory_boost_item = 0x7f030009;
	public static final int activity_mode_detail = 0x7f03000a;
	public static final int activity_monitor_sleep = 0x7f03000b;
	public static final int activity_power_gauge = 0x7f03000c;
	public static final int activity_power_mode = 0x7f03000d;
	public static final int activity_recommend = 0x7f03000e;
	public static final int activity_settings = 0x7f03000f;
	public static final int activity_smart_saver = 0x7f030010;
	public static final int boost_popup_menu = 0x7f030011;
	public static final int dialog_brightness = 0x7f030012;
	public static final int dialog_monitor_sleep = 0x7f030013;
	public static final int fragment_av_time = 0x7f030014;
	public static final int fragment_battery_info = 0x7f030015;
	public static final int list_item_avtime = 0x7f030016;
	public static final int main_tab_host = 0x7f030017;
	public static final int my_toast_layout = 0x7f030018;
	public static final int nt_battery_level = 0x7f030019;
	public static final int optimization_dialog = 0x7f03001a;
	public static final int popup_dialog = 0x7f03001b;
	public static final int popup_dialog_multichoice = 0x7f03001c;
	public static final int popup_dialog_singlechoice = 0x7f03001d;
	public static final int popup_menu = 0x7f03001e;
	public static final int power_gauge_item = 0x7f03001f;
	public static final int share_content_layout = 0x7f030020;
	public static final int share_list_item = 0x7f030021;
	public static final int shortcut_clean_left = 0x7f030022;
	public static final int shortcut_onekey = 0x7f030023;
	public static final int switch_buttons = 0x7f030024;
	/**
	 * The umeng_ layouts keep their prefix, and lookups must use these names exactly.
	 */
	public static final int umeng_common_download_notification = 0x7f030025;
	public static final int umeng_fb_activity_contact = 0x7f030026;
	public static final int umeng_fb_activity_conversation = 0x7f030027;
	public static final int umeng_fb_list_header = 0x7f030028;
	public static final int umeng_fb_list_item = 0x7f030029;
	public static final int umeng_fb_new_reply_alert_dialog = 0x7f03002a;
	public static final int umeng_update_dialog = 0x7f03002b;
	public static final int zt_activity_spinner = 0x7f03002c;
	public static final int zt_bottom_btns = 0x7f03002d;
	public static final int zt_brightness_dialog = 0x7f03002e;
	public static final int zt_button_item = 0x7f03002f;
	public static final int zt_dialog_spinner = 0x7f030030;
	public static final int zt_item = 0x7f030031;
	public static final int zt_switch_button = 0x7f030032;
	/**
	 * zt_title shares its name with R$id.zt_title (0x7f0e0000). One names a layout file, the other
	 * a view inside a layout.
	 */
	public static final int zt_title = 0x7f030033;
}
/**
 * Raw resource ID, type 0x05. A raw resource is handed over as an unparsed byte stream, for
 * example through Resources.openRawResource.
 */
public static final class raw {
	public static final int zt = 0x7f050000;
}
/**
 * String resource IDs, written in decimal rather than hex. Example: 2131099648 is 0x7f060000,
 * meaning package 0x7f, type 0x06, entry 0.
 */
public static final class string {
    /**
     * UMAppUpdate is 2131099886, which is 0x7f0600ee (entry 238). Uppercase names sort before
     * lowercase ones, and values here do not follow name order.
     */
    public static final int UMAppUpdate = 2131099886;
    public static final int UMBreak_Network = 2131099878;
    /**
     * The highest string ID is 2131099890 (0x7f0600f2, entry 242). With entry 0 that gives 243
     * strings without gaps.
     */
    public static final int UMDialog_InstallAPK = 2131099890;
    public static final int UMGprsCondition = 2131099884;
    public static final int UMIgnore = 2131099888;
    public static final int UMNewVersion = 2131099880;
    public static final int UMNotNow = 2131099887;
    public static final int UMTargetSize = 2131099883;
    public static final int UMToast_IsUpdating = 2131099889;
    public static final int UMUpdateContent = 2131099881;
    public static final int UMUpdateNow = 2131099885;
    public static final int UMUpdateSize = 2131099882;
    public static final int UMUpdateTitle = 2131099879;
    public static final int about_contribute = 2131099812;
    public static final int about_email = 2131099816;
    public static final int about_facebook = 2131099808;
    public static final int about_friends = 2131099814;
    public static final int about_google = 2131099810;
    public static final int about_help_us = 2131099811;
    public static final int about_twitter = 2131099809;
    public static final int about_weibo = 2131099815;
    public static final int about_weixin = 2131099813;
    public static final int add_mode = 2131099760;
    public static final int add_mode_desc = 2131099761;
    public static final int adjust_to = 2131099775;
    public static final int already_closed = 2131099777;
    public static final int already_opened = 2131099776;
    /**
     * app_name is 2131099649, entry 1. Each constant is an ID; the text comes from
     * Context.getString or Resources.getString and depends on the device locale.
     */
    public static final int app_name = 2131099649;
    public static final int auto_clean_summary = 2131099801;
    public static final int auto_clean_title = 2131099802;
    public static final int auto_startup_title = 2131099679;
    public static final int auto_sync = 2131099768;
    public static final int automatic = 2131099772;
    public static final int automatic_brightness = 2131099758;
    public static final int av_title = 2131099664;
    public static final int battery_capacity_value = 2131099825;
    public static final int battery_details = 2131099832;
    public static final int battery_health = 2131099826;
    public static final int battery_health_dead = 2131099823;
    public static final int battery_health_good = 2131099821;
    public static final int battery_health_over_voltage = 2131099824;
    public static final int battery_health_overheat = 2131099822;
    /**
     * battery_history_days through _seconds are consecutive (2131099845 to 2131099848). Any
     * placeholders they hold are defined in the string resources, not here.
     */
    public static final int battery_history_days = 2131099845;
    public static final int battery_history_hours = 2131099846;
    public static final int battery_history_minutes = 2131099847;
    public static final int battery_history_seconds = 2131099848;
    public static final int battery_level = 2131099828;
    public static final int battery_scale = 2131099827;
    public static final int battery_stats_duration = 2131099843;
    public static final int battery_stats_last_duration = 2131099844;
    public static final int battery_tab_info = 2131099650;
    public static final int battery_tab_kill = 2131099651;
    public static final int battery_technology = 2131099831;
    public static final int battery_temperature = 2131099829;
    public static final int battery_time_available = 2131099698;
    public static final int battery_time_charge = 2131099697;
    public static final int battery_unknown = 2131099820;
    public static final int battery_voltage = 2131099830;
    public static final int bluetooth_setting = 2131099765;
    public static final int bluetooth_text = 2131099752;
    public static final int btn_add = 2131099660;
    public static final int btn_back = 2131099654;
    public static final int btn_cancel = 2131099657;
    public static final int btn_continue = 2131099658;
    public static final int btn_delete = 2131099655;
    public static final int btn_exit = 2131099663;
    public static final int btn_ok = 2131099653;
    public static final int btn_opt = 2131099774;
    public static final int btn_restore = 2131099659;
    public static final int btn_save = 2131099656;
    public static final int call = 2131099703;
    public static final int change_mode_toast = 2131099780;
    public static final int changing_done_nosound = 2131099676;
    public static final int changing_done_nosound_title = 2131099677;
    public static final int charge_cycle = 2131099692;
    public static final int charge_cycle_tips = 2131099695;
    public static final int charge_done = 2131099702;
    public static final int charge_fast = 2131099691;
    public static final int charge_fast_tips = 2131099694;
    public static final int charge_status_doing = 2131099700;
    public static final int charge_status_done = 2131099701;
    public static final int charge_status_none = 2131099699;
    public static final int charge_trickle = 2131099693;
    public static final int charge_trickle_tips = 2131099696;
    public static final int charging_done_message = 2131099688;
    public static final int charging_setting = 2131099674;
    public static final int charging_sound_title = 2131099675;
    public static final int chk_remind = 2131099837;
    public static final int choose_you_want = 2131099759;
    public static final int clean_btn_optimize = 2131099719;
    public static final int clean_btn_optimizing = 2131099722;
    public static final int close_airplane_new_tip = 2131099741;
    public static final int close_data_new_tip = 2131099728;
    public static final int close_screen_rorate_new_tip = 2131099745;
    public static final int close_sync_new_tip = 2131099743;
    public static final int close_vibrator_new_tip = 2131099733;
    public static final int close_wifi_new_tip = 2131099726;
    public static final int closing = 2131099778;
    /**
     * commmon_off and commmon_on are used with this exact spelling. A lookup by name with a
     * different spelling finds no resource.
     */
    public static final int commmon_off = 2131099798;
    public static final int commmon_on = 2131099797;
    public static final int compute_consume = 2131099851;
    public static final int consumption_title = 2131099849;
    public static final int data_text = 2131099749;
    public static final int dialog_title = 2131099803;
    public static final int edit = 2131099661;
    public static final int feedback = 2131099746;
    public static final int feedback_message = 2131099687;
    public static final int feedback_subject = 2131099686;
    public static final int flight_mode = 2131099763;
    /**
     * ga_trackingId is entry 0 (2131099648). The tracking text lives in the string resource, not
     * in this constant.
     */
    public static final int ga_trackingId = 2131099648;
    public static final int game = 2131099710;
    public static final int gps = 2131099709;
    public static final int gps_text = 2131099751;
    public static final int hour = 2131099715;
    public static final int ignore_app_count = 2131099818;
    public static final int ignore_list = 2131099652;
    public static final int ignore_list_title_tips = 2131099681;
    public static final int ignorelist = 2131099724;
    public static final int internet = 2131099704;
    public static final int kill_task_tip = 2131099723;
    public static final int later = 2131099806;
    public static final int loading = 2131099682;
    public static final int low_power_level = 2131099796;
    public static final int low_power_notification = 2131099795;
    public static final int memory_app_empty = 2131099718;
    public static final int memory_info = 2131099720;
    public static final int menu_about = 2131099673;
    public static final int menu_feedback = 2131099671;
    public static final int menu_help = 2131099672;
    public static final int menu_rate = 2131099670;
    public static final int menu_settings = 2131099668;
    public static final int menu_update = 2131099669;
    public static final int minute = 2131099716;
    public static final int mobile_setting = 2131099766;
    public static final int mode_edit = 2131099791;
    public static final int mode_optimization = 2131099790;
    public static final int mode_optimization_result1 = 2131099788;
    public static final int mode_scene_type = 2131099782;
    public static final int mode_title = 2131099757;
    public static final int music = 2131099705;
    public static final int no_app_selected = 2131099819;
    public static final int no_market = 2131099793;
    public static final int no_share_app = 2131099817;
    public static final int no_thanks = 2131099807;
    public static final int normal_mode = 2131099784;
    public static final int notification_sound = 2131099838;
    public static final int notify_low_level_content = 2131099800;
    public static final int notify_low_level_title = 2131099799;
    public static final int nt_available = 2131099711;
    public static final int nt_level = 2131099713;
    public static final int nt_percentage = 2131099714;
    public static final int nt_remaining = 2131099712;
    public static final int one_tab_saver = 2131099839;
    public static final int open_airplane_new_tip = 2131099740;
    public static final int open_data_new_tip = 2131099727;
    public static final int open_screen_rorate_new_tip = 2131099744;
    public static final int open_sync_new_tip = 2131099742;
    public static final int open_vibrator_new_tip = 2131099732;
    public static final int open_wifi_new_tip = 2131099725;
    /**
     * openning and closing are separate entries (2131099779, 2131099778). Use the names exactly as
     * shown.
     */
    public static final int openning = 2131099779;
    public static final int percent = 2131099690;
    public static final int percentage_value = 2131099781;
    public static final int photos = 2131099708;
    public static final int power_mode_title = 2131099792;
    public static final int preferences_create_onetab = 2131099840;
    public static final int press_exit_tip = 2131099667;
    public static final int process_kernel_label = 2131099841;
    public static final int process_mediaserver_label = 2131099842;
    public static final int rate = 2131099805;
    public static final int rate_message = 2131099804;
    public static final int reading = 2131099707;
    public static final int recommend = 2131099850;
    public static final int save_success = 2131099787;
    public static final int screen_auto_new_tip = 2131099730;
    public static final int screen_brightness_new_tip = 2131099729;
    public static final int screen_light = 2131099769;
    public static final int screen_light_title = 2131099789;
    /**
     * screen_rorate names (screen_rorate_text, open_/close_screen_rorate_new_tip) keep this
     * spelling; the IDs are found only under these names.
     */
    public static final int screen_rorate_text = 2131099755;
    public static final int screen_text = 2131099748;
    public static final int screen_timeout = 2131099770;
    /**
     * screen_timeout_*_new_tip suffixes sort as text, not by duration, but their values are in a
     * different order. Example: 10m is 2131099738, 15s is 2131099734.
     */
    public static final int screen_timeout_10m_new_tip = 2131099738;
    public static final int screen_timeout_15s_new_tip = 2131099734;
    public static final int screen_timeout_1m_new_tip = 2131099736;
    public static final int screen_timeout_2m_new_tip = 2131099737;
    public static final int screen_timeout_30m_new_tip = 2131099739;
    public static final int screen_timeout_30s_new_tip = 2131099735;
    public static final int screen_timeout_text = 2131099756;
    public static final int second = 2131099717;
    public static final int security_broken_message = 2131099666;
    public static final int security_reinstall = 2131099665;
    public static final int select_task_tips = 2131099721;
    public static final int self_settings = 2131099678;
    public static final int share_dialog_title = 2131099685;
    public static final int share_message_content = 2131099684;
    public static final int share_message_title = 2131099683;
    public static final int show_battery_icon_title = 2131099680;
    public static final int silent = 2131099771;
    public static final int silent_text = 2131099754;
    public static final int sleep_mode = 2131099785;
    public static final int sleep_monitor = 2131099833;
    public static final int sleep_monitor_summary = 2131099834;
    public static final int sleep_monitor_tip = 2131099836;
    public static final int sleep_monitor_value = 2131099835;
    public static final int smart_mode = 2131099794;
    public static final int super_mode = 2131099783;
    public static final int sync_text = 2131099750;
    public static final int tip = 2131099662;
    public static final int trickle_charging_message = 2131099689;
    /**
     * The umeng_common_ and umeng_fb_ strings keep their prefix as the resources do, so lookups
     * must use these names exactly.
     */
    public static final int umeng_common_action_cancel = 2131099856;
    public static final int umeng_common_action_continue = 2131099855;
    public static final int umeng_common_action_info_exist = 2131099852;
    public static final int umeng_common_action_pause = 2131099854;
    public static final int umeng_common_download_failed = 2131099861;
    public static final int umeng_common_download_finish = 2131099862;
    public static final int umeng_common_download_notification_prefix = 2131099857;
    public static final int umeng_common_info_interrupt = 2131099853;
    public static final int umeng_common_network_break_alert = 2131099860;
    public static final int umeng_common_patch_finish = 2131099863;
    public static final int umeng_common_start_download_notification = 2131099858;
    public static final int umeng_common_start_patch_notification = 2131099859;
    public static final int umeng_fb_back = 2131099866;
    public static final int umeng_fb_contact_info = 2131099869;
    public static final int umeng_fb_contact_info_hint = 2131099864;
    public static final int umeng_fb_contact_title = 2131099868;
    public static final int umeng_fb_contact_update_at = 2131099865;
    public static final int umeng_fb_notification_content_formatter_multiple_msg = 2131099877;
    public static final int umeng_fb_notification_content_formatter_single_msg = 2131099876;
    public static final int umeng_fb_notification_ticker_text = 2131099875;
    public static final int umeng_fb_powered_by = 2131099874;
    public static final int umeng_fb_reply_content_default = 2131099872;
    public static final int umeng_fb_reply_content_hint = 2131099870;
    public static final int umeng_fb_reply_date_default = 2131099873;
    public static final int umeng_fb_send = 2131099871;
    public static final int umeng_fb_title = 2131099867;
    public static final int vibrator = 2131099762;
    public static final int vibrator_setting = 2131099767;
    public static final int video = 2131099706;
    public static final int volume_new_tip = 2131099731;
    public static final int volume_text = 2131099753;
    public static final int wifi_setting = 2131099764;
    public static final int wifi_text = 2131099747;
    public static final int will_close = 2131099773;
    public static final int your_mode = 2131099786;
}
/**
 * Style resource IDs, type 0x0d. Fields are mostly in value order, except AliDialog, which is
 * listed last.
 */
public static final class style {
	public static final int MyTheme = 0x7f0d0000;
	public static final int item_title = 0x7f0d0001;
	public static final int main_tab_bottom = 0x7f0d0002;
	public static final int navi_menu = 0x7f0d0003;
	public static final int Animation = 0x7f0d0004;
	public static final int PopupAnimation = 0x7f0d0005;
	public static final int textDialogContent = 0x7f0d0006;
	public static final int TextAppearanceDialogWindowTitle = 0x7f0d0007;
	public static final int DialogWindowTitle = 0x7f0d0008;
	public static final int Theme_NoBackground = 0x7f0d000a;
	public static final int PopupWinTitleText = 0x7f0d000b;
	public static final int PopupWinTitleText_WithBackground = 0x7f0d000c;
	public static final int PopupWinListText = 0x7f0d000d;
	public static final int PopupSelectList = 0x7f0d000e;
	public static final int PopupButton = 0x7f0d000f;
	/**
	 * An underscore in a style field name can come from a dot in the style's resource name. Look
	 * up the resource file for the real name before renaming.
	 */
	public static final int PopupButton_OK = 0x7f0d0010;
	public static final int PopupButton_Cancel = 0x7f0d0011;
	public static final int PopupButton_OK_Common = 0x7f0d0012;
	public static final int PopupButton_Cancel_Common = 0x7f0d0013;
	public static final int PopupBtnDivider = 0x7f0d0014;
	public static final int BottomBtn = 0x7f0d0015;
	public static final int EditKNameBigColumn = 0x7f0d0016;
	public static final int EditKSummaryBigColumn = 0x7f0d0017;
	public static final int EditKValueBigColumn = 0x7f0d0018;
	public static final int EditKSwitchBtn = 0x7f0d0019;
	public static final int activity_animation_style = 0x7f0d001a;
	public static final int loadingProgressBarStyle = 0x7f0d001b;
	public static final int popup_menu = 0x7f0d001c;
	public static final int settings_category = 0x7f0d001d;
	public static final int mode_item_title = 0x7f0d001e;
	public static final int item_desc = 0x7f0d001f;
	public static final int mode_setting_desc = 0x7f0d0020;
	public static final int setting_mode_item_desc = 0x7f0d0021;
	public static final int ModeItemDisableWrapper = 0x7f0d0022;
	public static final int ModeItemDisableText = 0x7f0d0023;
	public static final int ModeItemDisableText_Title = 0x7f0d0024;
	public static final int ModeItemDisableText_State = 0x7f0d0025;
	public static final int menushow = 0x7f0d0026;
	/**
	 * AliDialog is 0x7f0d0009, between DialogWindowTitle (0x7f0d0008) and Theme_NoBackground
	 * (0x7f0d000a), although it is listed last.
	 */
	public static final int AliDialog = 0x7f0d0009;
}
/**
 * Each int array lists attribute IDs from R$attr in decimal. The int constants after it are
 * positions in that array, so the array order and the constants must change together.
 */
public static final class styleable {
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
}
