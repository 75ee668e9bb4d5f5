package com.android.internal.os;

import android.os.BatteryStats;
import android.os.Parcelable;
import android.util.SparseArray;

/**
 * Compile-only stand-in for a hidden platform member of the app's era, which the device holds and
 * android-all 15 lacks. It holds just the members the app calls and is kept off the test run, where
 * the host's own class is used.
 */
public abstract class BatteryStatsImpl extends BatteryStats {
    /**
     * This is left null in this stub, whereas the platform class assigns a creator that rebuilds
     * the stats from a Parcel.
     */
    public static Parcelable.Creator<BatteryStatsImpl> CREATOR;

    public abstract void distributeWorkLocked(int which);

    public abstract long computeBatteryRealtime(long curTime, int which);

    public abstract SparseArray<? extends BatteryStats.Uid> getUidStats();

    public abstract long getMobileTcpBytesReceived(int which);

    public abstract long getMobileTcpBytesSent(int which);

    public abstract long getTotalTcpBytesReceived(int which);

    public abstract long getTotalTcpBytesSent(int which);

    public abstract long getRadioDataUptime();
}
