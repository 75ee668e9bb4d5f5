package com.teldaria.saverdoctor.model;

import java.util.Comparator;

class MemoryComparator
        implements Comparator {
    public int compare(Object obj, Object obj1) {
        return compareByMemory((AppInfo) obj, (AppInfo) obj1);
    }

    /**
     * Orders by memory, descending: the entry with more memory comes first.
     */
    public int compareByMemory(AppInfo appinfo, AppInfo appinfo1) {
        return (int) (appinfo1.memory - appinfo.memory);
    }
}
