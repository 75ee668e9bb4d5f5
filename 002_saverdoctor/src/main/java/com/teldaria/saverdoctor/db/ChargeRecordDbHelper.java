/*
 * Opens the SQLite database of charge records at schema version 1 and defines one charge_record
 * table with an autoincrement id, integer columns and a TEXT startTime.
 */
package com.teldaria.saverdoctor.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ChargeRecordDbHelper extends SQLiteOpenHelper {
    public ChargeRecordDbHelper(Context context) {
        super(context, "sd_charge_record.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTable(db);
    }

    /**
     * Column names must match the ContentValues keys written by ChargeRecordManager.toValues; "if
     * not exists" makes a repeated call harmless.
     */
    protected void createTable(SQLiteDatabase db) {
        // create table
        db.execSQL(String.format("create table if not exists %s (" +
                        "%s INTEGER primary key autoincrement," +
                        "%s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, " +
                        "%s INTEGER, %s INTEGER, %s TEXT, %s INTEGER )",
                "charge_record", "_id", "year",
                "month", "day", "pluged", "startLevel",
                "levelLength", "startTime", "timeLength"));
    }

    /**
     * Any version change drops the table and rebuilds it empty, so every stored charge record is
     * lost.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Kill the table if existed, reCreate it
        db.execSQL("DROP TABLE IF EXISTS charge_record");
        // Create tables again
        onCreate(db);
    }
}
