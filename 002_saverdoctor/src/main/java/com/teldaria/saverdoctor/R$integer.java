package com.teldaria.saverdoctor;

/**
 * Integer resource IDs, type 0x0a. single, multiple and customed are IDs, not the integers
 * themselves. Comparing a stored mode against these constants compares resource IDs; the numbers
 * are read with Resources.getInteger.
 */
public final class R$integer {
	public static final int single = 0x7f0a0000;
	public static final int multiple = 0x7f0a0001;
	public static final int customed = 0x7f0a0002;
}
