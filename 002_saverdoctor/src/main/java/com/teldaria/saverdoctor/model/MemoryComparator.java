/*
 * Orders AppInfo entries by memory, largest first.
 */
package com.teldaria.saverdoctor.model;

import java.util.Comparator;

class MemoryComparator
        implements Comparator {
    public int compare(Object first, Object second) {
        return compareByMemory((AppInfo) first, (AppInfo) second);
    }

    public int compareByMemory(AppInfo first, AppInfo second) {
        // For first 300 and second 100 this gives -200, so the larger entry comes first.
        return (int) (second.memory - first.memory);
    }
}
