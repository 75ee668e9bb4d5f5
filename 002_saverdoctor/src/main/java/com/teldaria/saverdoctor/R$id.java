package com.teldaria.saverdoctor;

/**
 * View ID resources, type 0x0e, running without gaps from 0x7f0e0000 to 0x7f0e0106 (263 IDs). An
 * ID is unique within the app's resources, but the same ID may be set on views in several layouts.
 */
public final class R$id {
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
