package com.teldaria.saverdoctor;

/**
 * Array resource IDs, type byte 0x08. Each value is an ID, not the array itself; the contents are
 * read through Resources.
 */
public final class R$array {
	public static final int screen_timeout_items = 0x7f080000;
	public static final int screen_timeout_values = 0x7f080001;
	public static final int sleep_items = 0x7f080002;
	public static final int sleep_values = 0x7f080003;
	/**
	 * The _list and _list_value arrays pair up by name only. Nothing here ties their lengths
	 * together.
	 */
	public static final int low_power_notify_list = 0x7f080004;
	public static final int low_power_notify_list_value = 0x7f080005;
}
