package com.teldaria.saverdoctor.util;

/**
 * Battery capacities in mAh.
 */
public class Constants {
    /** The reference capacity that the baseline usage times are given for. */
    public static final float CAPACITY_SCALE = 1500.0F;
    /** Used when the device does not report its capacity. */
    public static final float DEFAULT_CAPACITY = 1500.0F;
}
