/*
 * Fixes the column order of the option-row projection; cursor indexes follow this array, so
 * "value0" is index 5 and "value1" is index 6.
 */
package com.teldaria.saverdoctor.mode;

/**
 * Projection for option rows; value0 holds the int or 0/1 bool value and value1 the float value,
 * matching what ModeSetting writes.
 */
public final class OptionColumns {
	public final static String[] COLUMNS = new String[] { "_id", "type",
			"data_type", "display", "changable",
			"value0", "value1" };
}
