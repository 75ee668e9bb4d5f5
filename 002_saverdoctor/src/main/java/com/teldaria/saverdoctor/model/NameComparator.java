package com.teldaria.saverdoctor.model;

import java.text.Collator;
import java.text.RuleBasedCollator;
import java.util.Comparator;
import java.util.Locale;

class NameComparator
        implements Comparator {
    public int compare(Object obj, Object obj1) {
        return compareByName((AppInfo) obj, (AppInfo) obj1);
    }

    /**
     * Orders by name using Chinese collation rules, whatever the device locale.
     */
    public int compareByName(AppInfo appinfo, AppInfo appinfo1) {
        return ((RuleBasedCollator) Collator.getInstance(Locale.CHINESE)).compare(appinfo.name,
                appinfo1.name);
    }
}
