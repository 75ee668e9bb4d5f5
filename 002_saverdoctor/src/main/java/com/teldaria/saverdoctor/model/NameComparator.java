/*
 * Orders AppInfo entries by name with a collator for the Chinese locale, whatever the device's
 * default locale is.
 */
package com.teldaria.saverdoctor.model;

import java.text.Collator;
import java.text.RuleBasedCollator;
import java.util.Comparator;
import java.util.Locale;

class NameComparator
        implements Comparator {
    public int compare(Object first, Object second) {
        return compareByName((AppInfo) first, (AppInfo) second);
    }

    public int compareByName(AppInfo first, AppInfo second) {
        // A collator is fetched on every comparison.
        return ((RuleBasedCollator) Collator.getInstance(Locale.CHINESE)).compare(first.name,
                second.name);
    }
}
