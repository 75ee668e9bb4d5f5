/*
 * Orders AppInfo entries with checked ones first, then by name using the collator of the default
 * locale.
 */
package com.teldaria.saverdoctor.model;

import java.text.Collator;
import java.text.RuleBasedCollator;
import java.util.Comparator;
import java.util.Locale;

class CheckedNameComparator implements Comparator {
    public int compare(Object first, Object second) {
        return compareByChecked((AppInfo) first, (AppInfo) second);
    }

    public int compareByChecked(AppInfo first, AppInfo second) {
        // A checked entry against an unchecked one returns -1, so it sorts ahead whatever the
        // names are.
        if (first.checked != second.checked) {
            return first.checked ? -1 : 1;
        }
        return ((RuleBasedCollator) Collator.getInstance(Locale.getDefault())).compare(first.name,
                second.name);
    }
}
