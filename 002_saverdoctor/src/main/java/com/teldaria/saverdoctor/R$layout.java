package com.teldaria.saverdoctor;

/**
 * Layout resource IDs, type 0x03, from 0x7f030000 to 0x7f030033 (52 layouts). In this class,
 * values follow name order.
 */
public final class R$layout {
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
