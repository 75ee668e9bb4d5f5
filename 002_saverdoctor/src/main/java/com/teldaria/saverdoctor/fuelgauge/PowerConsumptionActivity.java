/*
 * Estimates battery drain per app and shows it as a sorted list with percentages. onCreate wires
 * the list, adapter and battery stats service, then starts LoadUsageTask, whose background pass
 * calls collectUsage to fill entries, maxPower and totalPower. Back on the main thread,
 * sortAndLoadIcons sorts, filters and scores them. UsageEntry constructors queue entries needing
 * label resolution on iconQueue, whose monitor also guards paused and loaderThread; a low-priority
 * thread running run() drains that queue, and each resolved entry posts message 1 to UiHandler to
 * refresh the list. Pausing stops the loader after its current entry, and resuming restarts it.
 */
package com.teldaria.saverdoctor.fuelgauge;

import android.app.ActivityManager;
import android.app.ListActivity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.BatteryStats;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Process;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.internal.app.IBatteryStats;
import com.android.internal.os.BatteryStatsImpl;
import com.android.internal.os.PowerProfile;
import com.teldaria.saverdoctor.R;

import java.io.BufferedReader;
import java.io.FileReader;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class PowerConsumptionActivity extends ListActivity implements Runnable {

    /**
     * Shared by the load task, which clears and fills it, the adapter, which reads rows from it by
     * position, and the click listener.
     */
    final List entries = new ArrayList();

    /**
     * Passed as the which selector to the BatteryStats getters in this class.
     */
    private int statsType = 3;

    /**
     * Largest single entry power and the sum of all entry powers, both in the units of whichever
     * pass built the entries; LoadUsageTask resets both to 0 before each load.
     */
    double maxPower = 1;
    double totalPower;

    /**
     * Entries waiting for label and icon resolution; its monitor also guards paused and
     * loaderThread.
     */
    private ArrayList iconQueue = new ArrayList();

    ListView listView = null;

    UsageAdapter adapter = null;

    /**
     * Snapshot parsed from the service on the first collectUsage and reused by later calls while
     * it is non-null.
     */
    BatteryStatsImpl batteryStats;

    IBatteryStats batteryService;

    private PowerProfile powerProfile;

    private AdapterView.OnItemClickListener itemClickListener = new ItemClickListener(this);

    /**
     * Non-null while a loader thread runs; run() clears it under the queue lock as it exits, so a
     * new thread is started only after the old one has left.
     */
    private Thread loaderThread;
    ProgressBar progressBar;
    TextView emptyView;
    /**
     * Created while the activity is constructed on the main thread, so its messages are handled
     * there.
     */
    Handler handler = new UiHandler(this);

    /**
     * Read by the loader thread under the iconQueue lock; set in onPause and cleared in onResume
     * and in the task's onPreExecute.
     */
    boolean paused;

    /**
     * startLoading must come last, because the task's onPreExecute immediately uses progressBar,
     * listView and emptyView, which are looked up above.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_power_gauge);
        Button back = (Button) findViewById(R.id.title_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new BackClickListener(this));
        // readBatteryStats fetches its marshalled snapshot from this service binder.
        batteryService = IBatteryStats.Stub.asInterface(ServiceManager.getService("batteryinfo"));
        powerProfile = new PowerProfile(this);
        adapter = new UsageAdapter(this);
        listView = getListView();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);

        progressBar = (ProgressBar) findViewById(R.id.progress_load);
        emptyView = (TextView) findViewById(android.R.id.empty);

        startLoading();
    }

    @Override
    protected void onPause() {
        // Taken under the lock so a loader between entries sees the flag at its next check and
        // exits, leaving the rest queued.
        synchronized (iconQueue) {
            paused = true;
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Labels left in the queue by a pause are resolved again by a new loader thread.
        synchronized (iconQueue) {
            paused = false;
            if (!iconQueue.isEmpty() && loaderThread == null) {
                loaderThread = new Thread(this, "BatteryUsage Icon Loader");
                loaderThread.setPriority(Thread.MIN_PRIORITY);
                loaderThread.start();
            }
        }
    }

    private void startLoading() {
        // The empty Void array is what collectStats casts its params to.
        new LoadUsageTask(this).execute(new Void[0]);
    }

    /**
     * Runs on the load task's background thread. Any exception on the battery stats path, or a
     * hidden member this platform lacks, falls back to charging per-process CPU ticks read from
     * /proc.
     */
    final void collectUsage() {
        try {
            if (batteryStats == null) {
                readBatteryStats();
            }
            buildUsageEntries();
        } catch (Exception | LinkageError ex) {
            // Entries from a stats pass that failed part-way are dropped; the fallback rebuilds the
            // list and its totals in its own units.
            entries.clear();
            maxPower = 0;
            totalPower = 0;
            buildProcessEntries();
        }
    }

    /**
     * Fetches the marshalled stats from the service and rebuilds a BatteryStatsImpl from them; the
     * parcel position is reset to 0 because unmarshall leaves it at the end of the data.
     * distributeWorkLocked(0) is called only on API level GINGERBREAD_MR1 or later.
     */
    private void readBatteryStats() throws RemoteException {
        byte[] data = batteryService.getStatistics();
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(data, 0, data.length);
        parcel.setDataPosition(0);
        batteryStats = BatteryStatsImpl.CREATOR.createFromParcel(parcel);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1) {
            batteryStats.distributeWorkLocked(0);
        }
    }

    /**
     * Runs on the main thread after collectUsage. Sorts entries by descending power, then walks
     * from the end so removing an entry never shifts an index still to be visited. Entries under
     * 10 units or under 0.01% of totalPower are dropped; the rest get their percent of the total
     * and of the largest entry, e.g. power 50 with total 1000 and max 200 gives 5.0 and 25.0.
     */
    final void sortAndLoadIcons() {
        Collections.sort(entries);
        for (int i = entries.size() - 1; i >= 0; i--) {
            UsageEntry ue = (UsageEntry) entries.get(i);
            if (ue.getPower() < 10) {
                entries.remove(i);
            } else {
                final double packagePower = ue.getPower();
                final double percentOfTotal = ((packagePower / totalPower) * 100);
                if (percentOfTotal < .01 || ((int) (percentOfTotal * 10000)) == 0) {
                    // Don't bother adding any packages with less than 0.01% of
                    // the total power.
                    entries.remove(i);
                } else {
                    final double percentOfMax = (packagePower * 100) / maxPower;
                    ue.percent = percentOfTotal;
                    ue.percentOfMax = percentOfMax;
                }
            }
        }

        // Entries were queued by UsageEntry constructors during collectUsage; a loader thread is
        // started here only if some are waiting and none is running.
        synchronized (iconQueue) {
            if (!iconQueue.isEmpty()) {
                if (loaderThread == null) {
                    loaderThread = new Thread(this, "BatteryUsage Icon Loader");
                    loaderThread.setPriority(Thread.MIN_PRIORITY);
                    loaderThread.start();
                }
                iconQueue.notify();
            }
        }
    }

    /**
     * For each uid in the stats snapshot it sums estimated power from CPU time per speed step,
     * partial wake lock time, TCP bytes, Wi-Fi running time and sensor time. When the sum is
     * non-zero it adds an APP entry and updates maxPower and totalPower. Each entry is labelled
     * with the process that drew the most CPU power, preferring names that do not begin with '*'.
     */
    private void buildUsageEntries() {
        final SensorManager sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        final int which = statsType;
        final int speedSteps = powerProfile.getNumSpeedSteps();
        // cpuSpeedStepTimes is scratch space overwritten for each process.
        final double[] powerCpuNormal = new double[speedSteps];
        final long[] cpuSpeedStepTimes = new long[speedSteps];
        for (int p = 0; p < speedSteps; p++) {
            powerCpuNormal[p] = powerProfile.getAveragePower(PowerProfile.POWER_CPU_ACTIVE, p);
        }
        final double averageCostPerByte = computeNetworkPower();
        // elapsedRealtime is in milliseconds; the stats timers below work in microseconds.
        final long uSecTime = SystemClock.elapsedRealtime() * 1000;
        final long uSecNow = batteryStats.computeBatteryRealtime(uSecTime, which);

        SparseArray<? extends BatteryStats.Uid> uidStats = batteryStats.getUidStats();
        final int NU = uidStats.size();

        for (int iu = 0; iu < NU; iu++) {
            BatteryStats.Uid u = uidStats.valueAt(iu);
            final int appUid = u.getUid();
            // Skips every uid up to and including Process.FIRST_APPLICATION_UID except 0;
            // UsageEntry labels uid 0 as the kernel when no package owns it.
            if (appUid <= Process.FIRST_APPLICATION_UID && appUid != 0) {
                continue;
            }
            double power = 0;
            double highestDrain = 0;
            long foregroundTime = 0;
            long startTime = 0;
            String packageWithHighestDrain = null;
            Map<String, ? extends BatteryStats.Uid.Proc> processStats = u.getProcessStats();
            if (processStats.size() > 0) {
                for (Map.Entry<String, ? extends BatteryStats.Uid.Proc> ent : processStats.entrySet()) {
                    // Process CPU time
                    BatteryStats.Uid.Proc ps = ent.getValue();
                    long userTimeMs = ps.getUserTime(which);
                    long systemTimeMs = ps.getSystemTime(which);
                    long foregroundTimeMs = ps.getForegroundTime(which);
                    foregroundTime += 10 * foregroundTimeMs;
                    // CPU power for a process is its user plus system time times 10, split over
                    // speed steps in proportion to the time spent at each and multiplied by that
                    // step's active power. E.g. step times 30 and 10 with user+system 80 give
                    // timeMs 800 and ratios 0.75 and 0.25; with step powers 100 and 200 that is
                    // 60000 + 40000 = 100000, which becomes 100 after the division by 1000 below.
                    final long timeMs = 10 * (userTimeMs + systemTimeMs);

// Get the total first
                    int totalTimeAtSpeed = 0;
                    for (int step = 0; step < speedSteps; step++) {
                        cpuSpeedStepTimes[step] = ps.getTimeAtCpuSpeedStep(step, which);
                        totalTimeAtSpeed += cpuSpeedStepTimes[step];
                    }
                    // A process with no recorded step time gets divisor 1, so every ratio is 0 and
                    // it adds no CPU power instead of dividing by zero.
                    if (totalTimeAtSpeed == 0) totalTimeAtSpeed = 1;
// Then compute the ratio of time spent at each speed
                    double processPower = 0;
                    for (int step = 0; step < speedSteps; step++) {
                        double ratio = (double) cpuSpeedStepTimes[step] / totalTimeAtSpeed;
                        processPower += ratio * timeMs * powerCpuNormal[step];
                    }
                    startTime += timeMs;
                    power += processPower;
                    // Prefer process names that do not start with '*'
                    if (packageWithHighestDrain == null || packageWithHighestDrain.startsWith("*")) {
                        highestDrain = processPower;
                        packageWithHighestDrain = ent.getKey();
                    } else if (highestDrain < processPower && !ent.getKey().startsWith("*")) {
                        highestDrain = processPower;
                        packageWithHighestDrain = ent.getKey();
                    }
                }
            }
            // The cpuTime stored on the entry is the larger of summed CPU time and summed
            // foreground time.
            if (foregroundTime > startTime) {
                startTime = foregroundTime;
            }
            // Only the CPU part is scaled here; each term added below carries its own division by
            // 1000.
            power /= 1000;
            long wakelockTime = 0;
            Map<String, ? extends BatteryStats.Uid.Wakelock> wakelockStats = u.getWakelockStats();
            for (Map.Entry<String, ? extends BatteryStats.Uid.Wakelock> wakelockEntry : wakelockStats.entrySet()) {

                // Only partial wake locks are counted.
                BatteryStats.Timer timer = wakelockEntry.getValue().getWakeTime(BatteryStats.WAKE_TYPE_PARTIAL);
                if (timer != null) {
                    wakelockTime += timer.getTotalTimeLocked(uSecNow, which);
                }
            }

            wakelockTime /= 1000; // convert to millis

            // Wake lock milliseconds times the profile's awake power, scaled by 1000 like the
            // other time-based terms.
            power += ((wakelockTime * powerProfile.getAveragePower(PowerProfile.POWER_CPU_AWAKE)) / 1000);

            long tcpBytesReceived = u.getTcpBytesReceived(statsType);
            long tcpBytesSent = u.getTcpBytesSent(statsType);
            // Bytes are charged at the blended per-byte cost from computeNetworkPower, so this
            // term is 0 when no TCP traffic was reported device-wide.
            power += (tcpBytesReceived + tcpBytesSent) * averageCostPerByte;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1) {
                // Wi-Fi running time is counted only on GINGERBREAD_MR1 or later; the timer value
                // is divided by 1000 into milliseconds.
                final long wifiRunningTimeMs = u.getWifiRunningTime(uSecNow, which) / 1000;
                power += (wifiRunningTimeMs * powerProfile.getAveragePower(PowerProfile.POWER_WIFI_ON)) / 1000;
            }

            long gpsTime = 0L;
            Map<Integer, ? extends BatteryStats.Uid.Sensor> sensorStats = u.getSensorStats();
            for (Map.Entry<Integer, ? extends BatteryStats.Uid.Sensor> sensorEntry : sensorStats.entrySet()) {
                BatteryStats.Uid.Sensor sensor = sensorEntry.getValue();
                int sensorHandle = sensor.getHandle();
                BatteryStats.Timer timer = sensor.getSensorTime();
                final long sensorTime = timer.getTotalTimeLocked(uSecNow, which) / 1000;
                double multiplier = 0;
                // GPS is charged at the profile's GPS-on power. Other handles are charged at the
                // rated power of SensorManager's default sensor for that value, or nothing when it
                // returns null. gpsTime keeps the last GPS timer seen.
                switch (sensorHandle) {
                    case BatteryStats.Uid.Sensor.GPS:
                        multiplier = powerProfile.getAveragePower(PowerProfile.POWER_GPS_ON);
                        gpsTime = sensorTime;
                        break;
                    default:
                        Sensor defaultSensor = sensorManager.getDefaultSensor(sensorHandle);
                        if (defaultSensor != null) {
                            multiplier = defaultSensor.getPower();
                        }
                        break;
                }
                power += (multiplier * sensorTime) / 1000;
            }

            // Uids whose estimate is exactly zero get no entry; the rest count toward maxPower and
            // totalPower here, before any filtering.
            if (power != 0) {
                String name = packageWithHighestDrain;
                // Passing iconQueue lets the constructor queue this entry for later label and icon
                // resolution.
                UsageEntry ue = new UsageEntry(this, iconQueue, name, DrainSource.APP, 0, u,
                        new double[]{power}, handler);
                ue.cpuTime = startTime;
                ue.gpsTime = gpsTime;
                ue.foregroundTime = foregroundTime;
                ue.wakelockTime = wakelockTime;
                ue.tcpBytesReceived = tcpBytesReceived;
                ue.tcpBytesSent = tcpBytesSent;
                entries.add(ue);
                if (power > maxPower) maxPower = power;
                totalPower += power;
            }

        }

    }

    /**
     * Returns a blended power cost per byte. The radio and Wi-Fi active powers are each divided by
     * 3600, then weighted by mobile and Wi-Fi byte counts. The cell cost per byte divides by the
     * measured mobile byte rate: e.g. 1,000,000 mobile bytes over 40,000 ms of radio uptime give
     * 200,000 bit/s, or 25,000 bytes/s. Wi-Fi uses a fixed 125,000 bytes/s. With no bytes at all
     * it returns 0.
     */
    private double computeNetworkPower() {
        final double wifiPower =
                (powerProfile.getAveragePower(PowerProfile.POWER_WIFI_ACTIVE) / 3600);
        final double cellPower =
                (powerProfile.getAveragePower(PowerProfile.POWER_RADIO_ACTIVE) / 3600);
        final long mobileBytes = batteryStats.getMobileTcpBytesReceived(statsType) + batteryStats.getMobileTcpBytesSent(statsType);
        // Wi-Fi bytes are total TCP bytes minus mobile bytes.
        final long wifiBytes = batteryStats.getTotalTcpBytesReceived(statsType) + batteryStats.getTotalTcpBytesSent(statsType) - mobileBytes;
        final long dataUptimeMs = batteryStats.getRadioDataUptime() / 1000;
        // Fall back to 200 kbit/s when no radio data uptime or no mobile traffic is known
        final long averageBitRate = dataUptimeMs != 0 && mobileBytes != 0 ? (8L * mobileBytes) * 1000 / dataUptimeMs : 200000L;
        final double cellWeight = cellPower / (averageBitRate / 8);
        final double wifiWeight = wifiPower / 125000.0;
        if (wifiBytes + mobileBytes != 0) {
            final double averageCostPerByte =
                    (cellWeight * mobileBytes + wifiWeight * wifiBytes) / (mobileBytes + wifiBytes);
            return averageCostPerByte;
        }
        return 0;
    }

    /**
     * Used when the battery stats pass fails. For each installed package whose name equals a
     * running process name, it reads that process's CPU ticks from /proc and sums them per uid.
     * The maps give one entry per uid, named after the last matching process. Power here is in
     * ticks, so sortAndLoadIcons drops uids under 10 ticks. Any exception is swallowed, and
     * entries already added stay.
     */
    private void buildProcessEntries() {
        try {
            PackageManager pm = getPackageManager();
            TreeMap<Integer, Double> powerPackages = new TreeMap<Integer, Double>();
            TreeMap<Integer, String> processMaps = new TreeMap<Integer, String>();
            List<ApplicationInfo> installedApps = pm
                    .getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
            ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> list = activityManager.getRunningAppProcesses();
            if (installedApps != null && installedApps.size() > 0) {
                for (int j = 0; j < installedApps.size(); j++) {
                    ApplicationInfo appInfo = installedApps.get(j);
                    for (ActivityManager.RunningAppProcessInfo process : list) {
                        String name = process.processName;
                        String packageName = appInfo.packageName;
                        if (packageName != null && name != null && packageName.equals(name)) {
                            double power = readCpuTime(process.pid);
                            int uid = process.uid;
                            Double previousPower = powerPackages.get(uid);
                            if (previousPower != null) {
                                power += previousPower;
                            }
                            powerPackages.put(uid, power);
                            processMaps.put(uid, name);
                        }
                    }
                }
            }

            Set<Integer> uids = powerPackages.keySet();
            if (uids != null && uids.size() > 0) {
                for (int uid : uids) {
                    double power = powerPackages.get(uid);
                    String name = processMaps.get(uid);
                    // The int-uid constructor queues the entry for label resolution when the uid
                    // has packages.
                    UsageEntry ue = new UsageEntry(this, iconQueue, name, DrainSource.APP, 0, uid,
                            new double[]{power}, handler);
                    entries.add(ue);
                    if (power > maxPower) maxPower = power;
                    totalPower += power;
                }

            }
            powerPackages.clear();
            processMaps.clear();
        } catch (Exception e) {
        }
    }

    /**
     * Sums fields 14 to 17 of /proc/<pid>/stat, the user and system times plus waited-for
     * children's user and system times in clock ticks, and returns them as a float. The *100 and
     * /100.0 cancel out, and the US-locale format keeps the decimal point parseable, e.g. 1234
     * ticks give "1234.00" and then 1234.0. Any read or parse error returns 0.
     */
    private float readCpuTime(int pid) {
        float cpuUsage = 0L;
        try {
            FileReader file = new FileReader("/proc/" + pid + "/stat");
            BufferedReader br = new BufferedReader(file);
            String cpuString = br.readLine().trim();
            String[] cpuSplit = cpuString.split("\\s+");
            long cpuTicks = Long.parseLong(cpuSplit[13])
                    + Long.parseLong(cpuSplit[14]) + Long.parseLong(cpuSplit[15])
                    + Long.parseLong(cpuSplit[16]);
            cpuTicks *= 100;
            br.close();
            file.close();
            DecimalFormat df = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.US));
            cpuUsage = Float.valueOf(df.format(cpuTicks / 100.0));
        } catch (Exception e) {

        }
        return cpuUsage;
    }

    /**
     * Loader thread body. It takes queued entries one at a time under the lock but resolves each
     * outside it, so the lock is not held during PackageManager calls. It exits when the queue is
     * empty or paused is set, clearing loaderThread under the same lock so onResume or
     * sortAndLoadIcons can start a fresh thread.
     */
    @Override
    public void run() {
        while (true) {
            UsageEntry entry;
            synchronized (iconQueue) {
                if (iconQueue.isEmpty() || paused) {
                    loaderThread = null;
                    break;
                }
                entry = (UsageEntry) iconQueue.remove(0);
            }

            entry.resolveLabels();
        }

    }

}
