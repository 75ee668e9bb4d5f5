/*
 * Holds one power mode (type, name, description, attention text, rank, detail flag) and carries it
 * between screens as a Parcelable. It also writes itself through a ContentResolver. An id of -1
 * marks a mode not yet stored: insert requires -1 and takes the new id from the URI the resolver
 * returns, while update requires a stored id. Every database call holds ModeUris.lock, and modes
 * sort by ascending id.
 */
package com.teldaria.saverdoctor.mode;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class ModeBase implements Parcelable, Comparable {
    public ModeBase() {

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one order without
     * the other shifts every later field. showDetails travels as an int, where 1 means true.
     */
    public ModeBase(Parcel parcel) {
        id = parcel.readInt();
        type = parcel.readInt();
        name = parcel.readString();
        showDetails = parcel.readInt() == 1;
        description = parcel.readString();
        attention = parcel.readString();
        rank = parcel.readInt();
    }

    /**
     * Builds an unsaved mode (id -1) with details shown and no attention text, ready for insert.
     */
    public ModeBase(int type, String name, String description, int rank) {
        this(-1, type, name, true, description, null, rank);
    }

    public ModeBase(int id, int type, String name, boolean showDetails, String description,
            String attention, int rank) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.showDetails = showDetails;
        this.description = description;
        this.attention = attention;
        this.rank = rank;
    }

    public void insert(ContentResolver resolver) {
        if (this.id != -1) {
            throw new IllegalArgumentException("This ModeBase is already exists in database.");
        }
        insertInDb(this, resolver);
    }

    public void update(ContentResolver resolver) {
        if (this.id == -1) {
            throw new IllegalArgumentException(
                    "This ModeBase does not exist in database, you must insert it first.");
        }
        updateInDb(this, resolver);
    }

    public void delete(ContentResolver resolver) {
        deleteFromDb(this.id, resolver);
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return this.type;
    }

    public boolean getShowDetails() {
        return this.showDetails;
    }

    public String getAttention() {
        return this.attention;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getDescription() {
        return this.description;
    }

    public int getRank() {
        return this.rank;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.type);
        dest.writeString(this.name);
        dest.writeInt(this.showDetails ? 1 : 0);
        dest.writeString(this.description);
        dest.writeString(this.attention);
        dest.writeInt(this.rank);
    }

    /**
     * Android finds this field by name when rebuilding a ModeBase from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new ModeBaseCreator();

    private int id;
    private int type;
    private String name;
    private boolean showDetails;
    private String description;
    private String attention;
    private int rank;

    /**
     * show_details is stored in the database as 1 or 0.
     */
    private static int toInt(boolean value) {
        if (value) {
            return 1;
        }
        return 0;
    }

    @Override
    public String toString() {
        return this.name;
    }

    @Override
    public int compareTo(Object another) {
        // Throws ClassCastException when the argument is not a ModeBase.
        return compareToMode((ModeBase) another);
    }

    public int compareToMode(ModeBase mb) {
        // Compares ids ascending, for example 3 against 7 gives a negative result. A null argument
        // always gives -1, so this mode sorts before null.
        return (mb != null ? Integer.valueOf(this.id).compareTo(Integer.valueOf(mb.getId())) : -1);
    }

    private static void insertInDb(ModeBase mode, ContentResolver resolver) {
        // The shared lock keeps inserts, updates and deletes from different threads from
        // interleaving.
        synchronized (ModeUris.lock) {
            Uri uri = resolver.insert(ModeUris.modesUri, toContentValues(mode));
            // The provider answers with the collection URI plus the new row id, for example
            // modes/12, so path segment 1 is "12".
            int modeId = Integer.valueOf(uri.getPathSegments().get(1));
            mode.setId(modeId);
        }
    }

    private static void updateInDb(ModeBase mode, ContentResolver resolver) {
        synchronized (ModeUris.lock) {
            resolver.update(ModeUris.modeUri(mode.getId()), toContentValues(mode), null, null);
        }
    }

    private static void deleteFromDb(int modeId, ContentResolver resolver) {
        synchronized (ModeUris.lock) {
            resolver.update(ModeUris.selectedModeUriFor(modeId), null, null, null);
        }
    }

    /**
     * No id is put here, so on insert the database assigns the row id.
     */
    private static ContentValues toContentValues(ModeBase mode) {
        ContentValues values = new ContentValues();
        values.put("name", mode.getName());
        values.put("type", mode.getType());
        values.put("show_details", toInt(mode.getShowDetails()));
        values.put("description", mode.getDescription());
        values.put("attention", mode.getAttention());
        values.put("rank", mode.getRank());
        return values;
    }
}
