/*
 * One row of the usage list: a power value, display label, icon and usage counters for one uid.
 * Constructors set a provisional label and icon through loadUidInfo and, when the uid has
 * packages, append the entry to the shared pending list. The loader thread later calls
 * resolveLabels, which looks up display labels and icons from PackageManager, caches them and
 * posts message 1 to the handler. compareTo orders entries by descending power for sorting.
 */
package com.teldaria.saverdoctor.fuelgauge;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.BatteryStats;
import android.os.Handler;

import com.teldaria.saverdoctor.R;

import java.util.ArrayList;
import java.util.HashMap;

class UsageEntry implements Comparable {

    final Context context;

    /**
     * The activity's iconQueue; entries are appended under its own lock.
     */
    final ArrayList pendingList;
    final Handler handler;

    /**
     * Only the first value is read, into power.
     */
    double[] powerValues;
    String label;
    String processName;
    Drawable icon;
    int iconResId;
    int uid;
    double power;
    double percentOfMax;
    double percent;

    long cpuTime;
    long gpsTime;
    long wakelockTime;
    long tcpBytesSent;
    long tcpBytesReceived;
    long foregroundTime;

    BatteryStats.Uid statsUid;

    DrainSource source;

    /**
     * Keyed by the uid as a string; filled by resolveLabels and checked by loadUidInfo before any
     * PackageManager lookup.
     */
    final HashMap cache = new HashMap();

    /**
     * An iconId of 0, as the activity passes, always triggers loadUidInfo; a positive id is first
     * loaded as the icon.
     */
    UsageEntry(Context context, ArrayList pendingList, String label, DrainSource source, int iconId, int uid, double[] values, Handler handler) {
        this.context = context;
        this.pendingList = pendingList;
        this.handler = handler;
        this.uid = uid;
        powerValues = values;
        this.label = label;
        this.source = source;
        if (iconId > 0) {
            icon = context.getResources().getDrawable(iconId);
        }
        if (values != null) {
            power = powerValues[0];
        }
        if (label == null || iconId == 0) {
            loadUidInfo(uid);
        }
    }

    /**
     * Same as the int-uid form but keeps the stats Uid, whose uid resolveLabels prefers; a null
     * Uid skips the lookup.
     */
    UsageEntry(Context context, ArrayList pendingList, String label, DrainSource source, int iconId, BatteryStats.Uid uid, double[] values, Handler handler) {
        this.context = context;
        this.pendingList = pendingList;
        this.handler = handler;
        powerValues = values;
        this.label = label;
        this.source = source;
        if (iconId > 0) {
            icon = context.getResources().getDrawable(iconId);
        }
        if (values != null) {
            power = powerValues[0];
        }
        if ((label == null || iconId == 0) && uid != null) {
            loadUidInfo(uid);
        }
        statsUid = uid;
    }

    double getPower() {
        return power;
    }

    Drawable getIcon() {
        return icon;
    }

    public int compareTo(Object o) {
        return compareByPower((UsageEntry) o);
    }

    /**
     * Descending by power; 12.7 sorts before 12.2.
     */
    public int compareByPower(UsageEntry ue) {
        return Double.compare(ue.getPower(), getPower());
    }

    /**
     * Sets a provisional label and icon. With no packages for the uid, the label is the uid
     * number, the kernel label for uid 0, or the mediaserver label when the label passed in was
     * "mediaserver", with the system icon. Otherwise the label is the first package name and the
     * entry is queued for resolveLabels. A cache hit copies label, icon and processName and queues
     * nothing.
     */
    void loadUidInfo(int uid) {
        final String key = Integer.toString(uid);
        if (cache.containsKey(key)) {
            CachedLabel cachedValue = (CachedLabel) cache.get(key);
            this.processName = cachedValue.processName;
            this.label = cachedValue.label;
            this.icon = cachedValue.icon;
            return;
        }
        PackageManager pm = context.getPackageManager();
        String label = key;
        String[] packages = pm.getPackagesForUid(uid);
        this.icon = pm.getDefaultActivityIcon();
        if (packages == null) {
            label = Integer.toString(uid);
            if (uid == 0) {
                label = context.getResources().getString(R.string.process_kernel_label);
            } else if ("mediaserver".equals(this.label)) {
                label = context.getResources().getString(R.string.process_mediaserver_label);
            }
            iconResId = R.drawable.ic_power_system;
            this.icon = context.getResources().getDrawable(iconResId);
        } else {
            label = packages[0];
            synchronized (pendingList) {
                pendingList.add(this);
            }
        }
        this.label = label;
    }

    /**
     * Same steps as loadUidInfo(int), applied to the Uid's own uid.
     */
    void loadUidInfo(BatteryStats.Uid batteryUid) {
        final int myUid = batteryUid.getUid();
        final String key = Integer.toString(myUid);
        if (cache.containsKey(key)) {
            CachedLabel cachedValue = (CachedLabel) cache.get(key);
            this.processName = cachedValue.processName;
            this.label = cachedValue.label;
            this.icon = cachedValue.icon;
            return;
        }

        PackageManager pm = context.getPackageManager();
        String label = key;
        String[] packages = pm.getPackagesForUid(myUid);
        this.icon = pm.getDefaultActivityIcon();
        if (packages == null) {
            label = Integer.toString(myUid);
            if (myUid == 0) {
                label = context.getResources().getString(R.string.process_kernel_label);
            } else if ("mediaserver".equals(this.label)) {
                label = context.getResources().getString(R.string.process_mediaserver_label);
            }
            iconResId = R.drawable.ic_power_system;
            this.icon = context.getResources().getDrawable(iconResId);
        } else {
            label = packages[0];
            synchronized (pendingList) {
                pendingList.add(this);
            }
        }
        this.label = label;
    }

    /**
     * Runs on the loader thread. It keeps package names in packages and writes display labels into
     * a copy; the first package with an icon supplies icon and processName and ends that loop, so
     * later copies keep their package names. With one package, its display label is used. With
     * several, the first package with a resolvable shared-user label supplies it, plus its icon
     * when present; if none does, the provisional label stays.
     */
    void resolveLabels() {
        PackageManager pm = context.getPackageManager();
        int realUid = uid;
        if (statsUid != null) {
            realUid = statsUid.getUid();
        }
        Drawable defaultIcon = pm.getDefaultActivityIcon();
        String label = this.label;
        String[] packages = pm.getPackagesForUid(realUid);
        if (packages != null) {
            String[] specialPackages = new String[packages.length];
            System.arraycopy(packages, 0, specialPackages, 0, packages.length);
            for (int i = 0; i < specialPackages.length; i++) {
                try {
                    ApplicationInfo ai = pm.getApplicationInfo(specialPackages[i], 0);
                    CharSequence specialLabel = ai.loadLabel(pm);
                    if (specialLabel != null) {
                        specialPackages[i] = specialLabel.toString();
                    }
                    if (ai.icon != 0) {
                        processName = packages[i];
                        icon = ai.loadIcon(pm);
                        break;
                    }
                } catch (PackageManager.NameNotFoundException e) {

                }
            }
            // Keeps icon non-null by falling back to the default activity icon.
            if (icon == null) {
                icon = defaultIcon;
            }
            if (specialPackages.length == 1) {
                label = specialPackages[0];
            } else {
                int i =0;
                int j = packages.length;
                while (i<j) {
                    String curPkg = packages[i];
                    try {
                        PackageInfo pi = pm.getPackageInfo(curPkg, 0);
                        if (pi.sharedUserLabel != 0) {
                            CharSequence sharedLabel = pm.getText(curPkg, pi.sharedUserLabel, pi.applicationInfo);
                            if (sharedLabel != null) {
                                label = sharedLabel.toString();
                                if (pi.applicationInfo.icon != 0) {
                                    processName = curPkg;
                                    icon = pi.applicationInfo.loadIcon(pm);
                                }
                                break;
                            }
                        }
                    } catch (PackageManager.NameNotFoundException e) {

                    }
                    i++;
                }
            }
            // The result is cached under the uid, and message 1 asks UiHandler to refresh the list
            // on the main thread.
            final String key = Integer.toString(statsUid != null ? statsUid.getUid() : uid);
            CachedLabel cachedValue = new CachedLabel();
            cachedValue.label = label;
            cachedValue.icon = icon;
            cachedValue.processName = processName;
            cache.put(key, cachedValue);
            this.label = label;
            handler.sendMessage(handler.obtainMessage(1, this));
        } else {
            // When the uid has no packages at this point, the label becomes the uid number and no
            // refresh is posted.
            label = Integer.toString(realUid);
            this.label = label;
        }
    }
}
