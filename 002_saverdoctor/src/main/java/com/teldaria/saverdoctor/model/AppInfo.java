/*
 * Holds one app or process entry for lists: package name, display name, memory figure, pid,
 * checked flag and an icon held softly. It also provides three shared comparators for sorting such
 * entries. memory and name are package-visible and checked is public, so the comparators in this
 * package read them directly.
 */
package com.teldaria.saverdoctor.model;

import java.lang.ref.SoftReference;
import java.util.Comparator;

public class AppInfo {
    /**
     * Shared stateless comparators: memoryOrder puts larger memory first, nameOrder sorts names
     * with a Chinese-locale collator, and checkedOrder puts checked entries first and then sorts
     * by name in the default locale.
     */
    public static Comparator memoryOrder = new MemoryComparator();
    public static Comparator nameOrder = new NameComparator();
    public static Comparator checkedOrder = new CheckedNameComparator();
    public boolean checked;
    long memory;
    String name;

    public String getPkgName() {
        return this.pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    private String pkgName;

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String label;
    private String path;
    /**
     * Held through a SoftReference so the icon can be reclaimed under memory pressure; callers
     * must allow get() to return null.
     */
    private SoftReference icon;
    private int pid;

    public SoftReference getIcon() {
        return this.icon;
    }

    public void setIcon(SoftReference icon) {
        this.icon = icon;
    }

    public long getMemory() {
        return this.memory;
    }

    public void setMemory(long memory) {
        this.memory = memory;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getPid() {
        return this.pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * label, path and pid are left out of the string.
     */
    public String toString() {
        return "pkgName:" + this.pkgName + ", name: " + this.name + "memory:" + this.memory;
    }
}
