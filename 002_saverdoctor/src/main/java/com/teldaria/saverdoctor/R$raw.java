package com.teldaria.saverdoctor;

/**
 * Raw resource ID, type 0x05. A raw resource is handed over as an unparsed byte stream, for
 * example through Resources.openRawResource.
 */
public final class R$raw {
	public static final int zt = 0x7f050000;
}
