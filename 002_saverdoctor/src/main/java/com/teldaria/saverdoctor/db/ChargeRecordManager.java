/*
 * Stores battery charge records in the charge_record table and reads one aggregate back from them.
 * A single shared instance, built from the application context, owns the helper. insertRecord and
 * clearRecords are synchronized on that instance while queryChargeLength is not. A failure to open
 * the database yields 0 rather than an exception.
 */
package com.teldaria.saverdoctor.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class ChargeRecordManager {

    private ChargeRecordDbHelper dbHelper;

    private static ChargeRecordManager instance;

    /**
     * The first call creates the instance; the context passed to later calls is ignored.
     */
    public static ChargeRecordManager getInstance(Context context) {
        if (instance == null) {
            instance = new ChargeRecordManager(context.getApplicationContext());
        }
        return instance;
    }

    private ChargeRecordManager(Context context) {
        this.dbHelper = new ChargeRecordDbHelper(context.getApplicationContext());
    }

    /**
     * Returns the new row id, 0 when the database cannot be opened, or -1 when
     * SQLiteDatabase.insert itself fails.
     */
    public synchronized long insertRecord(BatteryRecord record) {
        SQLiteDatabase db;
        try {
            db = dbHelper.getWritableDatabase();
        } catch (Exception e) {
            return 0;
        }
        return db.insert("charge_record", null, toValues(record));
    }

    public int queryChargeLength() {
        int length = 0;
        Cursor cursor = null;
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            // Total timeLength divided by total levelLength over all rows, e.g. rows (600, 5) and
            // (900, 10) give 1500 / 15 = 100; both columns are INTEGER, so SQLite divides as
            // integers, and an empty table gives NULL, which getInt reads as 0.
            cursor = db.rawQuery("select sum(timeLength)/sum(levelLength) as chargeLength from charge_record", null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToNext();
                length = cursor.getInt(0);
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return length;
    }

    /**
     * Deletes every row and returns how many were removed, or 0 if opening or deleting throws.
     */
    public synchronized long clearRecords() {
        long res = 0;
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            res = db.delete("charge_record", null, null);
        } catch (Exception e) {
        }
        return res;
    }

    /**
     * Capacity 8 matches the eight values put; the keys are the table's column names.
     */
    private static ContentValues toValues(BatteryRecord rec) {
        ContentValues values = new ContentValues(8);
        values.put("year", rec.year);
        values.put("month", rec.month);
        values.put("day", rec.day);
        values.put("pluged", rec.plugged);
        values.put("startLevel", rec.startLevel);
        values.put("levelLength", rec.levelLength);
        values.put("startTime", rec.startTime);
        values.put("timeLength", rec.timeLength);
        return values;
    }
}
