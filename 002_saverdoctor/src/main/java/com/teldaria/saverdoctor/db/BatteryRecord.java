/*
 * Plain holder for one charging session: the start date split into year, month and day, the plug
 * type, the starting level, and the gain in levels and in milliseconds.
 */
package com.teldaria.saverdoctor.db;

/**
 * One row of the charge_record table (see ChargeRecordDbHelper): when a charge started, how it was
 * plugged, and how many levels it gained in how many milliseconds.
 */
public class BatteryRecord {
    public int year;
    /** Calendar.MONTH, zero-based. */
    public int month;
    public int day;
    /** Plug type; stored in the "pluged" column. */
    public int plugged;
    public int startLevel;
    /** Levels gained. */
    public int levelLength;
    public long startTime;
    /** Milliseconds the charge took. */
    public long timeLength;
}
