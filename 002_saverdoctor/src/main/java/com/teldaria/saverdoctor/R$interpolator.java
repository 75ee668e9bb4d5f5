package com.teldaria.saverdoctor;

/**
 * Interpolator resource ID, type 0x0b, entry 0. The value is an ID and is loaded through the
 * animation utilities, not used as a number.
 */
public final class R$interpolator {
	public static final int item_pressed_center_y = 0x7f0b0000;
}
