package com.teldaria.saverdoctor;

/**
 * Animation resource IDs. Each value has the layout 0x7fTTEEEE: 0x7f is the app package, TT is the
 * resource type (0x04 here) and EEEE is the entry index. Example: 0x7f040000 is package 0x7f, type
 * 0x04, entry 0.
 */
public final class R$anim {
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
