package com.teldaria.saverdoctor.mode;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.util.SparseArray;

/**
 * A mode configuration consisting of a set of settings. The set contains one
 * setting per option type.
 * 
 */
public class ModeConfig implements Comparable {
	/**
	 * The owning mode row. Its id is used as mode_id in every query and option row written by this
	 * config.
	 */
	private ModeBase base;
	private SparseArray<ModeSetting> options;
	private boolean enabled;
	/**
	 * Bit set of the option types held in options. Each map key is one type, so the mask and the
	 * map must change together.
	 */
	private int optionMask = 0;

	private ModeConfig(ModeBase b) {
		base = b;
		options = new SparseArray<ModeSetting>();
	}

	/**
	 * Runs the options query for this mode's id only. A null cursor leaves the config with no
	 * options.
	 */
	private ModeConfig(ModeBase b, ContentResolver cr) {
		int id = b.getId();
		Cursor cursor = cr.query(ModeUris.optionsUri, OptionColumns.COLUMNS,
				"mode_id = " + id, null, null);
		base = b;
		options = new SparseArray<ModeSetting>();

		if (cursor != null) {
			readOptions(cursor);
			cursor.close();
		}
	}

	public ModeConfig(int type, String name, String description, int rank) {
		this(new ModeBase(type, name, description, rank));
	}

	/**
	 * Loads the options of a mode from the options table into a mode config.
	 * 
	 * @return The mode config or null if no mode base is given.
	 */
	public static ModeConfig load(ModeBase b, ContentResolver cr) {
		if (b == null) {
			return null;
		}

		// Loading holds the same lock as every other provider call in this package.
		synchronized (ModeUris.lock) {
			return new ModeConfig(b, cr);
		}
	}

	/**
	 * Read options from a cursor for the option table and assign them to an
	 * instance of ModeConfig.
	 * 
	 * @param c
	 *            The cursor providing access to an option table.
	 */
	private void readOptions(Cursor c) {
		if (options == null)
			options = new SparseArray<ModeSetting>();

		while (c.moveToNext()) {
			// Setting: id, type, dataType, selected, changeable
			int type = c.getInt(1);
			int dataType = c.getInt(2);
			ModeSetting s = new ModeSetting(c.getInt(0), // id
					type, // type
					dataType, // dataType
					isNonZero(c.getInt(3)), // selected
					isNonZero(c.getInt(4)) // changeable
			);

			// Unlike addOption, the type is not checked here. A repeated type replaces the earlier
			// setting, and a multi-bit type sets several mask bits.
			optionMask |= type;

			// Kind 0 reads both value columns because it falls through into kind 1. Kind 1 reads
			// only the float. Other kinds read no value.
			switch (s.getValueKind()) {
			case 0:
				s.setValue(c.getInt(5)); // value0 (INT)
				// falls through
			case 1:
				s.setFloatValue(c.getFloat(6)); // value1 (FLOAT)
				break;
			}

			options.put(type, s);
		}
	}

	/**
	 * True if any bit of optionType is present. A multi-bit argument such as 3 matches when type 1
	 * or type 2 exists.
	 */
	public boolean hasOption(int optionType) {
		if ((optionMask & optionType) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * Gets the mode base associated with this mode config.
	 */
	public ModeBase getBase() {
		return base;
	}

	/**
	 * Returns the name of the mode.
	 */
	public String getName() {
		return base.getName();
	}

	/**
	 * Gets the mode id (i.e. the table row id).
	 */
	public int getId() {
		return base.getId();
	}

	/**
	 * Deletes all settings from this mode.
	 */
	public void clearOptions() {
		if (options != null) {
			options.clear();
		}
	}

	/**
	 * This method checks whether the argument is a configuration setting with a
	 * type that contains a single bit or not.
	 * 
	 * @param t
	 *            The type to be verified.
	 * @return TRUE in case the type has only one bit otherwise FALSE.
	 */
	private static boolean isSingleBit(int t) {
		// Counts set bits over all 32 positions. For example, 8 gives 1 (true), 12 gives 2 (false)
		// and 0 gives 0 (false).
		int n = 0;

		for (int i = 0; i < 32; ++i) {
			n += (t & 0x1);
			t = t >> 1;
		}

		if (n != 1) {
			return false;
		}

		return true;
	}

	/**
	 * Adds a configuration setting of any type. Note that this simply adds a
	 * config setting without any database operation.
	 * 
	 * @param s
	 *            The setting to be added.
	 */
	public ModeConfig addOption(ModeSetting s) {
		int t = s.getType();

		// Type codes must be single bits because they are combined into optionMask.
		if (!isSingleBit(t)) {
			throw new IllegalArgumentException(
					"This type code of Option is incorrect. The type code is : "
							+ t);
		}

		if (options == null) {
			options = new SparseArray<ModeSetting>();
		}

		// Duplicates are rejected so the mask and the map stay in step.
		if ((optionMask & t) != 0) {
			throw new IllegalArgumentException(
					"This type of Option already exists. The type code is : "
							+ t);
		}

		optionMask |= t;
		options.put(t, s);
		return this;
	}

	/**
	 * Gets the setting of the given type, or null if this mode has none.
	 */
	public ModeSetting getOption(int t) {
		// The mask check skips the lookup for absent types. A multi-bit t passes it but yields
		// null unless that exact key was stored.
		if ((optionMask & t) != 0 && options != null) {
			return options.get(t);
		}

		return null;
	}

	/**
	 * Marks this mode config as enabled or not.
	 */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * Check if this mode config is enabled.
	 * 
	 * @return True if the mode config is enabled.
	 * @see #setEnabled(boolean)
	 */
	public boolean getEnabled() {
		return enabled;
	}

	/**
	 * Sets all settings of any type to the selected state that is (de-)/select
	 * all settings.
	 * 
	 * @param selected
	 *            the state of the selection to be set.
	 */
	public void setAllEnabled(boolean selected) {
		// Only keys listed in OPTION_TYPES are visited. The enabled flag is updated only when the
		// option map exists.
		final int[] TYPES = ModeManager.OPTION_TYPES;
		final int N = TYPES.length;

		if (options != null) {
			for (int i = 0; i < N; ++i) {
				ModeSetting s = options.get(TYPES[i]);
				if (s != null) {
					s.setSelected(selected);
				}
			}
			this.setEnabled(selected);
		}

	}

	/**
	 * Adds this config to the database: the base and all of its settings.
	 * 
	 * @param cr
	 *            The content resolver for accessing the database.
	 */
	public void insert(ContentResolver cr) {
		// The base is written before its options, and each option row is built with base.getId()
		// as its mode id.
		base.insert(cr);

		final int[] TYPES = ModeManager.OPTION_TYPES;
		final int N = TYPES.length;

		if (options != null) {

			// The array is sized by the map and filled in OPTION_TYPES order.
			ContentValues list[] = new ContentValues[options.size()];
			int n = 0;
			for (int i = 0; i < N; ++i) {
				ModeSetting s = options.get(TYPES[i]);
				if (s != null) {
					list[n++] = s.toContentValues(base.getId());
				}
			}
			bulkInsert(list, cr);
		}
	}

	/**
	 * Saves this config to the database: the base and each of its settings.
	 * 
	 * @param cr
	 *            The content resolver for accessing the database.
	 */
	public void update(ContentResolver cr) {
		base.update(cr);

		final int[] TYPES = ModeManager.OPTION_TYPES;
		final int N = TYPES.length;

		if (options != null) {
			for (int i = 0; i < N; ++i) {
				ModeSetting s = options.get(TYPES[i]);
				if (s != null) {
					s.save(cr);
				}
			}
		}
	}

	/**
	 * Passes this mode's base to the database.
	 * 
	 * @param cr
	 *            The content resolver for accessing the database.
	 */
	public void delete(ContentResolver cr) {
		base.delete(cr);
	}

	/**
	 * Sets the changeable flag on all settings.
	 * 
	 * @param changeable
	 *            the flag to be set.
	 */
	public void setAllOptionFlags(boolean changeable) {
		final int[] TYPES = ModeManager.OPTION_TYPES;
		final int N = TYPES.length;
		int i;

		if (options == null) {
			return;
		}

		for (i = 0; i < N; ++i) {
			ModeSetting s = options.get(TYPES[i]);
			if (s != null) {
				s.setChangeable(changeable);
			}
		}
	}

	private static void bulkInsert(ContentValues[] list, ContentResolver cr) {
		synchronized (ModeUris.lock) {
			cr.bulkInsert(ModeUris.optionsUri, list);
		}
	}

	private boolean isNonZero(int val) {
		if (val == 0)
			return false;
		return true;
	}

	/**
	 * Gets the string form of the mode base.
	 */
	@Override
	public String toString() {
		return base.toString();
	}

	public int compareToMode(ModeConfig o) {
		if (o != null) {
			return base.compareToMode(o.getBase());
		}

		// A missing other mode compares as -1.
		return -1;
	}

	@Override
	public int compareTo(Object o) {
		// Throws ClassCastException if o is not a ModeConfig.
		return compareToMode((ModeConfig) o);
	}

}
