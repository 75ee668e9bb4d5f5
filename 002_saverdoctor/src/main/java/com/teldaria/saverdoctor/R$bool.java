package com.teldaria.saverdoctor;

/**
 * Boolean resource IDs, type 0x07. Each constant is an ID; the true or false value is read with
 * Resources.getBoolean, not taken from the constant.
 */
public final class R$bool {
	public static final int ga_autoActivityTracking = 0x7f070000;
	public static final int ga_reportUncaughtExceptions = 0x7f070001;
}
