/*
 * Serves power-mode data from a SQLite database opened through ModeDbHelper. It has three tables:
 * modes, options (rows tied to a mode by mode_id) and ids. The ids table holds three slots with
 * _id 1, 2 and 3, read through modes/selected, modes/status_selected and modes/pre_selected, each
 * storing a mode id in column mid. Incoming URIs are mapped to codes 1 to 9, and each operation
 * switches on the code. Writes call notifyChange on the URI so that cursors registered on it are
 * told about the change.
 */
package com.teldaria.saverdoctor.mode;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

public class ModeProvider extends ContentProvider {
    /**
     * Codes 1 to 5 address whole tables or ids slots, and 6 to 9 carry a numeric id as their last
     * path segment.
     */
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
         uriMatcher.addURI("com.teldaria.saverdoctor.mode", "modes", 1);
         uriMatcher.addURI("com.teldaria.saverdoctor.mode", "modes/options", 2);
         uriMatcher.addURI("com.teldaria.saverdoctor.mode", "modes/selected", 3);
         uriMatcher.addURI("com.teldaria.saverdoctor.mode", "modes/status_selected", 4);
         uriMatcher.addURI("com.teldaria.saverdoctor.mode", "modes/pre_selected", 5);
         // '#' matches only a numeric segment, so the ids later read from getPathSegments parse as
         // numbers.
         uriMatcher.addURI("com.teldaria.saverdoctor.mode", "modes/#", 6);
         uriMatcher.addURI("com.teldaria.saverdoctor.mode", "modes/options/#", 7);
         uriMatcher.addURI("com.teldaria.saverdoctor.mode", "modes/selected/#", 8);
         uriMatcher.addURI("com.teldaria.saverdoctor.mode", "modes/status_selected/#", 9);
       }

    private SQLiteOpenHelper dbHelper;

    @Override
    public boolean onCreate() {

        // Only builds the helper; the database file is opened later, on the first query or write.
        this.dbHelper = new ModeDbHelper(getContext());

        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {

        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        int uriType = uriMatcher.match(uri);

        switch (uriType) {
        case 1:
            builder.setTables("modes");
            if (TextUtils.isEmpty(sortOrder)) {
                // Modes are listed by rank unless the caller asks for another order.
                sortOrder = "rank ASC";
            }
            break;
        case 2:

            builder.setTables("options");
            break;
        case 6:
            builder.setTables("modes");
            builder.appendWhere("_id = ");
            // For modes/6 the segments are ["modes", "6"], so segment 1 is the row id.
            builder.appendWhere(uri.getPathSegments().get(1));
            if (TextUtils.isEmpty(sortOrder)) {
                sortOrder = "rank ASC";
            }
            break;
        case 7:
            builder.setTables("options");
            builder.appendWhere("mode_id = ");
            // When querying, the number in modes/options/5 is a mode id, and the result is every
            // option of mode 5. In delete and update the same URI form names an option's own _id.
            builder.appendWhere(uri.getPathSegments().get(2));
            break;

        case 3:
        case 4:
        case 5:
            // All three slot URIs read the ids table; the second switch picks the row.
            builder.setTables("ids");
            break;
        default:
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }

        SQLiteDatabase db = null;
        try {
            db = this.dbHelper.getReadableDatabase();
        } catch (Exception e) {
            // Returns null, rather than throwing, when the database cannot be opened.
            return null;
        }

        Cursor cursor = null;
        switch (uriType) {
        case 3:
            // Slot queries ignore the caller's projection, selection and sort order, and always
            // return slot 1, 2 or 3 in ModeIdColumns.projection.
            cursor = builder.query(db, ModeIdColumns.projection,
                    "_id = '1'", selectionArgs, null, null, null);
            break;
        case 4:
            cursor = builder.query(db, ModeIdColumns.projection,
                    "_id = '2'", selectionArgs, null, null,
                    null);
            break;
        case 5:
            cursor = builder.query(db, ModeIdColumns.projection,
                    "_id = '3'", selectionArgs, null, null, null);
            break;
        default:
            cursor = builder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
            break;
        }

        // Registers the cursor on the requested URI so that notifyChange calls on that URI reach
        // it.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String type = null;
        switch (uriMatcher.match(uri)) {
          case 1:
            type = "vnd.android.cursor.dir/modes";
            break;
          case 2:
            type = "vnd.android.cursor.dir/modes/options";
            break;
          case 3:
            type = "vnd.android.cursor.dir/modes/selected";
            break;
          case 4:
            type = "vnd.android.cursor.dir/modes/status_selected";
            break;
          case 5:
            type = "vnd.android.cursor.dir/modes/pre_selected";
            break;
          case 6:
            type = "vnd.android.cursor.item/modes";
            break;
          case 7:
            type = "vnd.android.cursor.item/modes/options";
            break;
          case 8:
            type = "vnd.android.cursor.item/modes/selected";
            break;
          case 9:
            type = "vnd.android.cursor.item/modes/status_selected";
            break;
          default:
            throw new IllegalArgumentException("Unknown URL");
        }
         return type;
     }

    /**
     * All rows go into one transaction, which a failing row rolls back. The return value is
     * always 0, not the number of rows inserted.
     */
    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        int caseNum = uriMatcher.match(uri);
        // The URI is matched once for all rows. insertRow throws when a row fails or the URI is
        // not a table, so setTransactionSuccessful is skipped.
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (ContentValues vals : values) {
                insertRow(uri, vals, caseNum, db);
            }
            db.setTransactionSuccessful();
        } finally {
            // The database is closed even when a row throws.
            db.endTransaction();
            db.close();
        }
        return 0;
    }

    private Uri insertRow(Uri uri, ContentValues values, int caseNum, SQLiteDatabase db) {
        Uri rUri = null;
        switch (caseNum) {
        case 1:
            long rId = db.insert("modes", null, values);
            // SQLiteDatabase.insert returns -1 on failure, so only a positive row id counts as
            // success.
            if (rId > 0) {
                rUri = ContentUris.withAppendedId(uri, rId);
                getContext().getContentResolver().notifyChange(rUri, null);
                return rUri;
            }
            throw new IllegalArgumentException("insert abort: " + uri);

        case 2:
            long opId = db.insert("options", null, values);
            if (opId > 0) {
                rUri = ContentUris.withAppendedId(uri, opId);
                getContext().getContentResolver().notifyChange(rUri, null);
                return rUri;
            }
            throw new IllegalArgumentException("insert abort: " + uri);
        }

        // Only codes 1 and 2 name insertable tables.
        throw new IllegalArgumentException("Cannot insert into URI: " + uri);

    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Uri rUri = null;
        switch (uriMatcher.match(uri)) {
        case 1:
            SQLiteDatabase db = this.dbHelper.getWritableDatabase();
            long rowId = db.insert("modes", null, values);
            if (rowId > 0) {
                rUri = ContentUris.withAppendedId(uri, rowId);
                getContext().getContentResolver().notifyChange(rUri, null);
                db.close();
                return rUri;
            }
            db.close();
            throw new IllegalArgumentException("insert abort: " + uri);
        case 2:
            db = this.dbHelper.getWritableDatabase();
            rowId = db.insert("options", null, values);
            if (rowId > 0) {
                rUri = ContentUris.withAppendedId(uri, rowId);
                getContext().getContentResolver().notifyChange(rUri, null);
                db.close();
                return rUri;
            }
            db.close();
            throw new IllegalArgumentException("insert abort: " + uri);
        }

        throw new IllegalArgumentException("Cannot insert into URI: " + uri);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        switch (uriMatcher.match(uri)) {
          case 6:
            SQLiteDatabase db = this.dbHelper.getWritableDatabase();
            long modeId = Long.valueOf(uri.getPathSegments().get(1)).longValue();

            // A mode's options are deleted before the mode itself. The count covers only the modes
            // table, so deleting modes/5 returns 1 however many options it had.
            db.delete("options", "mode_id = " + modeId, null);
            int count = db.delete("modes", "_id = " + modeId, null);
            getContext().getContentResolver().notifyChange(uri, null);
            db.close();
            return count;
          case 7:
            db = this.dbHelper.getWritableDatabase();
            modeId = Long.valueOf(uri.getPathSegments().get(2)).longValue();
            // Here segment 2 is an option's own _id, not a mode id.
            count = db.delete("options", "_id = " + modeId, null);
            getContext().getContentResolver().notifyChange(uri, null);
            db.close();
            return count;
        }
        throw new IllegalArgumentException("Cannot delete from URI: " + uri);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = 0;
        SQLiteDatabase db;
        long modeId;

        switch (uriMatcher.match(uri)) {
        case 6:
            db = this.dbHelper.getWritableDatabase();
            modeId = Long.valueOf(uri.getPathSegments().get(1)).longValue();
            count += db.update("modes", values, "_id = " +modeId, null);
            getContext().getContentResolver().notifyChange(uri, null);
            db.close();
            break;
        case 7:
            db = this.dbHelper.getWritableDatabase();
            modeId = Long.valueOf(uri.getPathSegments().get(2)).longValue();
            count += db.update("options", values, "_id = " + modeId, null);
            getContext().getContentResolver().notifyChange(uri, null);
            db.close();
            break;
        case 8:
            // Stays -1 when slot 1 has no row; that -1 is then written into slot 3.
            int previousModeId = -1;
            db = null;
            try {
                db = this.dbHelper.getReadableDatabase();
            } catch (Exception e) {
                // If the database cannot be opened, nothing is written and 0 is returned.
                break;
            }

            Cursor cursor = db.query("ids", ModeIdColumns.projection, "_id = 1", null, null, null,
                    "_id");
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
            if (cursor.moveToFirst()) {
                previousModeId = cursor.getInt(0);
            }
            cursor.close();
            db.close();

            db = this.dbHelper.getWritableDatabase();
            modeId = Long.valueOf(uri.getPathSegments().get(2)).longValue();

            ContentValues cv = new ContentValues();
            cv.put("mid", modeId);
            // Selecting a mode sets both the selected slot and the status slot. For example, if
            // slot 1 held 2 and modes/selected/4 arrives, slots 1 and 2 become 4 and slot 3
            // becomes 2, giving a count of 3 when all three rows exist.
            count += db.update("ids", cv, "_id = 1", null);
            count += db.update("ids", cv, "_id = 2", null);

            // The mode selected before becomes the pre-selected one
            cv.clear();
            cv.put("mid", previousModeId);
            count += db.update("ids", cv, "_id = 3", null);

            getContext().getContentResolver().notifyChange(uri, null);
            db.close();
            break;
        case 9:
            db = this.dbHelper.getWritableDatabase();
            modeId = Long.valueOf(uri.getPathSegments().get(2)).longValue();

            cv = new ContentValues();
            cv.put("mid", modeId);
            // Unlike case 8, only the status slot changes; the selected and pre-selected slots
            // stay as they were.
            count += db.update("ids", cv, "_id = 2", null);

            getContext().getContentResolver().notifyChange(uri, null);
            db.close();
            break;
        default:
            throw new IllegalArgumentException("Cannot update URI: " + uri);
        }

        return count;
    }
}
