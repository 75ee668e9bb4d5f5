/*
 * Tests the power usage screen that the boost tab opens. setUp installs one game package with a
 * fixed uid and icon and maps that uid to it. It registers the game in RunningAppsShadow as a
 * process with this JVM's own pid, so that pid's CPU time under /proc is real. The first test runs
 * a full load through a paused AsyncTask executor. The second fills entries by hand and calls
 * sortAndLoadIcons to check the cut-off, ordering and percentages.
 */
package com.teldaria.saverdoctor.fuelgauge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.teldaria.saverdoctor.R;
import com.teldaria.saverdoctor.Singletons;
import com.teldaria.saverdoctor.activity.BatteryTabActivity;
import com.teldaria.saverdoctor.shadows.RunningAppsShadow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RunningAppsShadow.class)
public class PowerConsumptionTest {
    private static final String GAME = "com.example.game";
    private static final int GAME_UID = 10050;

    @Before
    public void setUp() {
        Singletons.reset();
        Context app = RuntimeEnvironment.getApplication();
        PackageInfo game = new PackageInfo();
        game.packageName = GAME;
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = GAME;
        // The uid 10050 links the installed package, setPackagesForUid and the running process.
        game.applicationInfo.uid = GAME_UID;
        game.applicationInfo.icon = R.drawable.ic_launcher;
        Shadows.shadowOf(app.getPackageManager()).installPackage(game);
        Shadows.shadowOf(app.getPackageManager()).setPackagesForUid(GAME_UID, GAME);
        // The game runs as this very process, so /proc holds its real CPU time.
        ActivityManager.RunningAppProcessInfo process =
                new ActivityManager.RunningAppProcessInfo(GAME, (int) ProcessHandle.current().pid(), null);
        process.uid = GAME_UID;
        RunningAppsShadow.running.clear();
        RunningAppsShadow.running.add(process);
    }

    /** Until the load task has shown its result and the label thread has named every entry. */
    private static void waitUntilLoaded(PowerConsumptionActivity usage) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            boolean named = true;
            for (Object entry : usage.entries) {
                // With &=, one null name fails the whole pass.
                named &= ((UsageEntry) entry).processName != null;
            }
            if (usage.progressBar.getVisibility() == View.GONE && named) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("usage did not load");
    }

    @Test
    public void opensFromTheBoostTabAndListsUsageFromTheRunningProcesses() throws Exception {
        BatteryTabActivity tabs = Robolectric.buildActivity(BatteryTabActivity.class).setup().get();
        tabs.getTabHost().setCurrentTabByTag("tab_battery_kill");
        // The boost tab's title back button opens the usage screen; the started intent is reused
        // to build that screen.
        tabs.getLocalActivityManager().getActivity("tab_battery_kill").findViewById(R.id.title_back).performClick();
        Intent open = Shadows.shadowOf(tabs.getApplication()).getNextStartedActivity();
        assertEquals(PowerConsumptionActivity.class.getName(), open.getComponent().getClassName());

        // A comma-decimal locale, and another screen covering the list before it loads.
        Locale locale = Locale.getDefault();
        // The German locale formats decimals with a comma, yet the row must still read 100.0%, so
        // the percent text cannot follow the default locale.
        Locale.setDefault(Locale.GERMANY);
        PausedExecutorService loads = new PausedExecutorService();
        // With a paused executor the load task waits until runAll, so the pause and resume below
        // happen while it is still pending.
        ShadowPausedAsyncTask.overrideExecutor(loads);
        // pause() then resume() mimics another screen covering the list before the load finishes.
        PowerConsumptionActivity usage = Robolectric.buildActivity(PowerConsumptionActivity.class, open).setup().pause().resume().get();
        ListView list = usage.getListView();
        try {
            loads.runAll();
            waitUntilLoaded(usage);
        } finally {
            Locale.setDefault(locale);
        }
        assertEquals(1, list.getCount());
        UsageEntry entry = (UsageEntry) usage.entries.get(0);
        assertEquals(GAME, entry.processName);
        // The only process takes all the power, so it gets 100 percent.
        assertEquals(100.0, entry.percent, 0.001);
        assertEquals("100.0%", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.percent)).getText().toString());

        Shadows.shadowOf(list).performItemClick(0);
        Intent details = Shadows.shadowOf(usage).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:" + GAME, details.getDataString());
    }

    @Test
    public void smallEntriesAreDroppedAndTheRestGetTheirShares() throws Exception {
        // With no running processes the real load ends empty, and the test then replaces the
        // entries with its own.
        RunningAppsShadow.running.clear();
        PowerConsumptionActivity usage = Robolectric.buildActivity(PowerConsumptionActivity.class).setup().get();
        waitUntilLoaded(usage);
        usage.entries.clear();
        // The powers sum to 200014, but totalPower is set to 200000 below, so the shares are
        // computed from the given total and not from the sum.
        double[] powers = {15, 49990, 9, 150000};
        for (int i = 0; i < powers.length; i++) {
            usage.entries.add(new UsageEntry(usage, new java.util.ArrayList(), null, DrainSource.APP, 0,
                    20001 + i, new double[] {powers[i]}, usage.handler));
        }
        usage.totalPower = 200000;
        usage.maxPower = 150000;

        // Entries of 15 and 9 are dropped. 150000 sorts first with 75 percent of 200000 and 100
        // percent of max, and 49990 gets 24.995 percent and about 33.33 percent of max. The top
        // label is its uid, 20001 + 3, as text.
        usage.sortAndLoadIcons();

        assertEquals(2, usage.entries.size());
        UsageEntry top = (UsageEntry) usage.entries.get(0);
        UsageEntry second = (UsageEntry) usage.entries.get(1);
        assertEquals(150000, top.getPower(), 0);
        assertEquals(75.0, top.percent, 0.001);
        assertEquals(100.0, top.percentOfMax, 0.001);
        assertEquals(24.995, second.percent, 0.001);
        assertEquals(49990 * 100.0 / 150000, second.percentOfMax, 0.001);
        assertEquals("20004", top.label);

        // Drains less than one apart still sort by size.
        usage.entries.clear();
        // 12.2 and 12.7 differ by less than one, yet 12.7 must sort first, so the order follows
        // the exact values.
        usage.entries.add(new UsageEntry(usage, new java.util.ArrayList(), null, DrainSource.APP, 0,
                20010, new double[] {12.2}, usage.handler));
        usage.entries.add(new UsageEntry(usage, new java.util.ArrayList(), null, DrainSource.APP, 0,
                20011, new double[] {12.7}, usage.handler));
        // maxPower is left at 150000 from above; only the order is checked here.
        usage.totalPower = 100;
        usage.sortAndLoadIcons();
        assertEquals(12.7, ((UsageEntry) usage.entries.get(0)).getPower(), 0);
    }
}
