package com.teldaria.saverdoctor;

/**
 * Drawable resource IDs, type 0x02, from 0x7f020000 to 0x7f0201b0 (433 entries). Fields are sorted
 * by name as text. Values mostly follow that order, but some entries sit at the end of the range
 * instead.
 */
public final class R$drawable {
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
