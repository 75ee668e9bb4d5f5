package com.teldaria.saverdoctor.model;

import java.text.Collator;
import java.text.RuleBasedCollator;
import java.util.Comparator;
import java.util.Locale;

class CheckedNameComparator implements Comparator {
    public int compare(Object obj, Object obj1) {
        return compareByChecked((AppInfo) obj, (AppInfo) obj1);
    }

    /**
     * Checked entries come before unchecked ones. Within each group, names follow the collation of
     * the device's default locale.
     */
    public int compareByChecked(AppInfo appinfo, AppInfo appinfo1) {
        if (appinfo.checked != appinfo1.checked) {
            return appinfo.checked ? -1 : 1;
        }
        return ((RuleBasedCollator) Collator.getInstance(Locale.getDefault())).compare(appinfo.name,
                appinfo1.name);
    }
}
