/*
 * SQLite helper that creates the modes, options and ids tables on first open and, on any version
 * change, drops all three and recreates them empty. onCreate builds the tables in that order and
 * seeds the ids table with three rows whose mode id is 0. Column names come from ModeColumns and
 * ModeIdColumns, except in the options table, whose names are written inline.
 */
package com.teldaria.saverdoctor.mode;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Database storage for modes.
 * 
 * 
 */
class ModeDbHelper extends SQLiteOpenHelper {
	private final static String NAME = "sd_modes.db";
	/**
	 * Raising this number makes onUpgrade run on existing databases, which wipes every stored mode
	 * and option.
	 */
	private final static int VERSION = 9;

	public ModeDbHelper(Context cxt) {
		super(cxt, NAME, null, VERSION);
	}

	@Override
	public synchronized void close() {
		super.close();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		createModesTable(db);
		createOptionsTable(db);
		createIdsTable(db);
	}

	private void createModesTable(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS modes ("
				+ ModeColumns.ID
				+ " INTEGER PRIMARY KEY AUTOINCREMENT , "
				+ ModeColumns.TYPE
				+ " INTEGER, " + ModeColumns.NAME
				+ " TEXT, "
				+ ModeColumns.SHOW_DETAILS
				+ " INTEGER, "
				+ ModeColumns.DESCRIPTION
				+ " TEXT, "
				+ ModeColumns.ATTENTION
				+ " TEXT, "
				+ ModeColumns.RANK
				+ " INTEGER );");
	}

	/**
	 * These inline column names must match the cursor positions ModeConfig.readOptions reads, from
	 * _id at 0 through value1 at 7.
	 */
	private void createOptionsTable(SQLiteDatabase db) {
		// This table stores the settings of each mode.
		db.execSQL("CREATE TABLE IF NOT EXISTS options ("
				+ "_id"
				+ " INTEGER PRIMARY KEY, "
				+ "mode_id"
				+ " INTEGER, "
				+ "type"
				+ " INTEGER, "
				+ "data_type" + " INTEGER, "
				+ "display" + " INTEGER, "
				+ "changable" + " INTEGER, "
				+ "value0"
				+ " INTEGER, " + "value1" + " REAL);");
	}

	private void createIdsTable(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS ids ("
				+ ModeIdColumns._ID + " INTEGER PRIMARY KEY, "
				+ ModeIdColumns.MODE_ID + " INTEGER);");

		// Three initial rows with a mode id of 0.
		for (int i = 0; i < 3; ++i) {
			// The column name mid is written literally here and must stay equal to
			// ModeIdColumns.MODE_ID used in the CREATE statement above.
			db.execSQL("INSERT INTO ids (mid) VALUES ('0');");
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Whatever oldVersion is, all three tables are dropped before onCreate rebuilds them, so
		// no data carries across an upgrade.
		db.execSQL("DROP TABLE IF EXISTS modes;"); // Deletes the modes table
		db.execSQL("DROP TABLE IF EXISTS ids;"); // Deletes the mode ids table
		db.execSQL("DROP TABLE IF EXISTS options;"); // Deletes the options
														// table
		onCreate(db);
	}

}
