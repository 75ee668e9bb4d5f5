/*
 * Holds one option of a power mode as a typed value, where dataType 1 means boolean, 2 integer and
 * 4 float. Booleans and integers share the int field value, while floats live in floatValue. The
 * typed getters and setters check dataType and throw IllegalArgumentException on a mismatch,
 * whereas setValue and setFloatValue write raw. A setting reaches the provider either as a full
 * row through toContentValues or as an update of its own row through save.
 */
package com.teldaria.saverdoctor.mode;

import android.content.ContentResolver;
import android.content.ContentValues;

public class ModeSetting {
	private int modeId = -1;
	private int type;
	private int id;
	private int dataType;
	private boolean selected = false;
	private boolean display = true;
	private boolean changable = true;
	private int value;
	private float floatValue;

	public ModeSetting(int id, int type, int dataType, boolean display,
			boolean changable) {
		this.value = 0;
		this.floatValue = 0;
		this.id = id;
		this.type = type;
		this.dataType = dataType;
		this.display = display;
		this.changable = changable;
	}

	/**
	 * Boolean setting with id -1; true is stored as 1 and false as 0.
	 */
	public ModeSetting(boolean boolValue, int type, boolean display,
			boolean changeable) {
		this(-1, type, 1, display, changeable);
		setBoolValue(boolValue);
	}

	/**
	 * Integer setting with id -1; the value goes through setIntValue, which checks for dataType 2.
	 */
	public ModeSetting(int value, int type, boolean display, boolean changeable) {
		this(-1, type, 2, display, changeable);
		setIntValue(value);
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public int getType() {
		return type;
	}

	public int getId() {
		return id;
	}

	public boolean isDisplay() {
		return display;
	}

	public boolean isChangeable() {
		return changable;
	}

	public void setChangeable(boolean changeable) {
		this.changable = changeable;
	}

	public void setBoolValue(boolean value) {
		if (dataType != 1) {
			throw new IllegalArgumentException("Cannot set value : value type is " + dataType + ", but you want to set a 1 type value.");
		}
		this.value = value ? 1 : 0;
	}

	public void setIntValue(int value) {
		if (dataType != 2) {
			throw new IllegalArgumentException("Cannot set value : value type is " + dataType + ", but you want to set a 2 type value.");
		}
		this.value = value;
	}

	/**
	 * Writes value without the dataType check, so it also accepts raw numbers for boolean
	 * settings.
	 */
	public void setValue(int value) {
		this.value = value;
	}

	public void setFloatValue(float value) {
		this.floatValue = value;
	}

	public int getValue() {
		return value;
	}

	public float getFloatValueRaw() {
		return floatValue;
	}

	public boolean getBoolValue() {
		if (dataType != 1) {
			throw new IllegalArgumentException("Cannot get value : value type is " + dataType + ", but you want to get a 1 type value.");
		}
		// Any nonzero stored value reads as true, not just 1.
		return this.value != 0;
	}

	public int getIntValue() {
		if (dataType != 2) {
			throw new IllegalArgumentException("Cannot get value : value type is " + dataType + ", but you want to get a 2 type value.");
		}
		return this.value;
	}
	public float getFloatValue() {
		if (dataType != 4) {
			throw new IllegalArgumentException("Cannot get value : value type is " + dataType + ", but you want to get a 4 type value.");
		}
		return this.floatValue;
	}

	public boolean isSelected() {
		return selected;
	}

	public void save(ContentResolver resolver) {
		saveToResolver(this, resolver);
	}

	/**
	 * Holds ModeUris.lock while building and sending the update, so it does not interleave with
	 * other code using that lock. The changable flag is written for every setting, the value
	 * columns depend on getValueKind, and a kind of -1 writes no value column.
	 */
	private static void saveToResolver(ModeSetting modeSetting, ContentResolver resolver) {
		synchronized (ModeUris.lock) {
			ContentValues cv = new ContentValues();
			cv.put("changable", Integer.valueOf(modeSetting.changable ? 1 : 0));
			switch (modeSetting.getValueKind()) {
			case 0:
				cv.put("value0", Integer.valueOf(modeSetting.getValue()));
			case 1:
				cv.put("value1", Float.valueOf(modeSetting.getFloatValueRaw()));
				break;
			default:
				break;
			}
			if (cv.size() > 0) {
				resolver.update(ModeUris.optionUri(modeSetting.getId()), cv,null, null);
				cv.clear();
			}
		}
	}

	/**
	 * Returns 0 for the int-backed types 1 and 2, 1 for the float type 4, and -1 for any other
	 * dataType.
	 */
	public int getValueKind() {
		int type = -1;
		if (dataType == 1 || dataType == 2) {
			type = 0;
		} else if (dataType == 4) {
			type = 1;
		}
		return type;
	}

	@Override
	public String toString() {
		String value;
		switch (dataType) {
		case 1:
			value = String.valueOf(getBoolValue());
			break;
		case 2:
			value = String.valueOf(getIntValue());
			break;
		case 4:
			value = String.valueOf(getFloatValue());
			break;
		default:
			value = super.toString();
			break;
		}
		return value;
	}

	/**
	 * Also stores modeId on this object as a side effect; value0 and value1 are both written
	 * whatever the dataType.
	 */
	public ContentValues toContentValues(int modeId) {
		this.modeId = modeId;
		ContentValues cv = new ContentValues();
		cv.put("data_type", dataType);
		cv.put("mode_id", this.modeId);
		cv.put("type", this.type);
		cv.put("display", this.display ? 1 : 0);
		cv.put("changable", this.changable ? 1 : 0);
		cv.put("value0", value);
		cv.put("value1", floatValue);
		return cv;
	}
}
