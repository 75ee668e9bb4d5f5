/*
 * Takes the place of ActivityManager with lists that tests fill and inspect. running is what
 * getRunningAppProcesses reports, killBackgroundProcesses appends to killed and drops matching
 * processes from running, and process memory is built from the pid. Both lists are static, so
 * tests clear them before use.
 */
package com.teldaria.saverdoctor.shadows;

import android.app.ActivityManager;
import android.os.Debug;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's activity manager for the boost tests: it reports each process's memory (the pid in
 * kB) and records which packages were killed, dropping their processes.
 */
@Implements(ActivityManager.class)
public class RunningAppsShadow extends ShadowActivityManager {
    /**
     * Package names in kill order; duplicates are kept.
     */
    public static final List<String> killed = new ArrayList<>();
    /** Shared by every context's manager, as on the device. */
    public static final List<ActivityManager.RunningAppProcessInfo> running = new ArrayList<>();

    @Implementation
    @Override
    protected List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses() {
        // Returns a copy, so a caller looping over it while killing does not see running change
        // underneath it.
        return new ArrayList<>(running);
    }

    @Implementation
    @Override
    protected void killBackgroundProcesses(String packageName) {
        killed.add(packageName);
        // Matches on processName alone, so only processes named exactly as the package are
        // dropped.
        running.removeIf(process -> process.processName.equals(packageName));
    }

    @Implementation
    protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
        Debug.MemoryInfo[] infos = new Debug.MemoryInfo[pids.length];
        for (int i = 0; i < pids.length; i++) {
            infos[i] = new Debug.MemoryInfo();
            // Example: pid 300 reports a dalvikPss of 300; the other MemoryInfo fields keep their
            // defaults.
            infos[i].dalvikPss = pids[i];
        }
        return infos;
    }
}
