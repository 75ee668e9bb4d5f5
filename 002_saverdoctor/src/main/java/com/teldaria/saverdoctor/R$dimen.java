package com.teldaria.saverdoctor;

/**
 * Dimension resource IDs, type 0x0c. The size behind each ID is read through Resources, and pixel
 * results depend on screen density. The fields are not in value order.
 */
public final class R$dimen {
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
