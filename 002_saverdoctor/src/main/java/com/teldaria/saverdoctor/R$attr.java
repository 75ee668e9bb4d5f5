package com.teldaria.saverdoctor;

/**
 * Attribute IDs, type byte 0x01. The arrays in R$styleable list these same values in decimal.
 * Example: title 0x7f010000 is 2130771968, the first element of ZTPref.
 */
public final class R$attr {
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
