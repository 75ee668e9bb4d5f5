package android.os;

import java.util.Map;

/**
 * Compile-only stand-in for a hidden platform member of the app's era, which the device holds and
 * android-all 15 lacks. It holds just the members the app calls and is kept off the test run, where
 * the host's own class is used.
 */
public abstract class BatteryStats {
    public static final int WAKE_TYPE_PARTIAL = 0;

    public abstract static class Timer {
        public abstract long getTotalTimeLocked(long elapsedRealtimeUs, int which);
    }

    public abstract static class Uid {
        public abstract int getUid();

        public abstract Map<String, ? extends Proc> getProcessStats();

        public abstract Map<String, ? extends Wakelock> getWakelockStats();

        public abstract Map<Integer, ? extends Sensor> getSensorStats();

        public abstract long getTcpBytesReceived(int which);

        public abstract long getTcpBytesSent(int which);

        public abstract long getWifiRunningTime(long elapsedRealtimeUs, int which);

        public abstract static class Proc {
            public abstract long getUserTime(int which);

            public abstract long getSystemTime(int which);

            public abstract long getForegroundTime(int which);

            public abstract long getTimeAtCpuSpeedStep(int speedStep, int which);
        }

        public abstract static class Wakelock {
            public abstract Timer getWakeTime(int type);
        }

        public abstract static class Sensor {
            public static final int GPS = -10000;

            public abstract int getHandle();

            public abstract Timer getSensorTime();
        }
    }
}
