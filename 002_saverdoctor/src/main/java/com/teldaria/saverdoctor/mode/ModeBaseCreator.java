/*
 * Parcelable creator that rebuilds ModeBase objects through the ModeBase(Parcel) constructor; the
 * untyped interface methods delegate to the typed readModeBase and newModeBaseArray helpers.
 */
package com.teldaria.saverdoctor.mode;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates ModeBase instances from parcels.
 */
class ModeBaseCreator implements Parcelable.Creator {
	public ModeBase readModeBase(Parcel source) {
		return new ModeBase(source);
	}

	public ModeBase[] newModeBaseArray(int size) {
		return new ModeBase[size];
	}

	@Override
	public Object createFromParcel(Parcel source) {
		return readModeBase(source);
	}

	@Override
	public Object[] newArray(int size) {
		return newModeBaseArray(size);
	}

}
