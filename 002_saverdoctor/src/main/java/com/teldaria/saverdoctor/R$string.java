package com.teldaria.saverdoctor;

/**
 * String resource IDs, written in decimal rather than hex. Example: 2131099648 is 0x7f060000,
 * meaning package 0x7f, type 0x06, entry 0.
 */
public final class R$string {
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
