package com.teldaria.saverdoctor;

/**
 * Style resource IDs, type 0x0d. Fields are mostly in value order, except AliDialog, which is
 * listed last.
 */
public final class R$style {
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
