/*
 * Covers the memory boost screen, the ignore list and the one-tap shortcut against two fake
 * running apps. setUp installs both packages and registers them as running processes in
 * RunningAppsShadow. It also forces the non-root kill path and seeds the ignore list with the mail
 * app, so the game is the only app a clean should kill. The tests poll because the lists fill
 * asynchronously, then check the kills recorded in RunningAppsShadow.killed.
 */
package com.teldaria.saverdoctor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.provider.Settings;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.teldaria.saverdoctor.R;
import com.teldaria.saverdoctor.Singletons;
import com.teldaria.saverdoctor.model.AppInfo;
import com.teldaria.saverdoctor.onetab.OneTabActivity;
import com.teldaria.saverdoctor.prefs.AppPrefs;
import com.teldaria.saverdoctor.shadows.RunningAppsShadow;
import com.teldaria.saverdoctor.util.ProcessManager;
import com.teldaria.saverdoctor.util.RootShell;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RunningAppsShadow.class)
public class BoostTest {
    private static final String GAME = "com.example.game";
    private static final String MAIL = "com.example.mail";
    private Context app;

    @Before
    public void setUp() {
        // Singletons are reset first so that the app's managers pick up this test's Application
        // and preferences.
        Singletons.reset();
        // The shadow's lists are static and survive between tests, so they are emptied here.
        RunningAppsShadow.killed.clear();
        RunningAppsShadow.running.clear();
        // A device without root: the kill falls back to killBackgroundProcesses.
        ReflectionHelpers.setField(RootShell.getInstance(), "rooted", false);
        app = RuntimeEnvironment.getApplication();
        // Pids go up in insertion order: the game gets 2048 and mail gets 2049.
        int pid = 2048;
        for (String pkg : new String[] {GAME, MAIL}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            info.applicationInfo.name = pkg;
            // Each package is installed as well as registered as running, so the package manager
            // can resolve the names the shadow reports.
            Shadows.shadowOf(app.getPackageManager()).installPackage(info);
            RunningAppsShadow.running.add(new ActivityManager.RunningAppProcessInfo(pkg, pid++, null));
        }
        AppPrefs prefs = AppPrefs.getInstance(app);
        // Seeds the stored ignore list with mail only, with INIT_IGNORE_LIST set beside it; every
        // test here relies on mail starting ignored and the game not.
        prefs.putBoolean("INIT_IGNORE_LIST", true);
        prefs.putString("IGNORE_APP_LIST", MAIL);
    }

    /**
     * Polls up to 100 times at 50 ms, about five seconds, and idles the main looper after each
     * sleep so posted results reach the views; the final assert fails the test if the condition
     * never held.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void boostListsRunningAppsAndCleansTheCheckedOnes() throws Exception {
        BatteryTabActivity tabs = Robolectric.buildActivity(BatteryTabActivity.class).setup().get();
        tabs.getTabHost().setCurrentTabByTag("tab_battery_kill");
        MemoryBoostActivity boost = (MemoryBoostActivity) tabs.getLocalActivityManager().getActivity("tab_battery_kill");
        ListView list = boost.getListView();
        // Two rows means the ignored mail app is still listed, not hidden.
        waitFor(() -> list.getAdapter().getCount() == 2);

        AppInfo game = (AppInfo) list.getAdapter().getItem(0);
        assertEquals(GAME, game.getPkgName());
        // Only apps outside the ignore list start checked: the game row is checked and mail's is
        // not.
        assertTrue(game.checked);
        assertFalse(((AppInfo) list.getAdapter().getItem(1)).checked);
        // Builds the first row straight from the adapter to read its summary, which must be 2048
        // KiB formatted by Formatter.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(boost.getString(R.string.memory_info, Formatter.formatFileSize(boost, 2048L * 1024)),
                ((TextView) row.findViewById(R.id.summary)).getText().toString());

        // Tapping a row starts the system app details screen with a package: URI for that app.
        Shadows.shadowOf(list).performItemClick(0);
        Intent details = Shadows.shadowOf(boost).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:" + GAME, details.getDataString());

        // Clean kills the checked game through the non-root path, the list drops to one row, and
        // the toast contains the count 1.
        boost.findViewById(R.id.clean_btn).performClick();
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals(Arrays.asList(GAME), RunningAppsShadow.killed);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("1"));

        // With no checked row left, a second clean only shows the select-task tip.
        boost.findViewById(R.id.clean_btn).performClick();
        assertEquals(boost.getString(R.string.select_task_tips), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ignoreListSavesTheCheckedAppsAndCleaningLeavesThem() throws Exception {
        IgnoreListActivity ignore = Robolectric.buildActivity(IgnoreListActivity.class).setup().get();
        ListView list = ignore.findViewById(R.id.ignore_app_list);
        // The adapter can still be null while loading, so the null check keeps the poll from
        // throwing.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // Row order is not assumed here, so the game's row index is found by package name.
        int gameRow = GAME.equals(((AppInfo) list.getAdapter().getItem(0)).getPkgName()) ? 0 : 1;
        assertFalse(((AppInfo) list.getAdapter().getItem(gameRow)).checked);

        Shadows.shadowOf(list).performItemClick(gameRow);
        // Ticking the game and confirming saves the list and finishes the screen; the stored list
        // keeps mail first, then the newly added game.
        ignore.findViewById(R.id.positive_button).performClick();
        assertTrue(ignore.isFinishing());
        assertEquals(Arrays.asList(MAIL, GAME), ProcessManager.getInstance(app).getIgnoreList());

        IgnoreListActivity again = Robolectric.buildActivity(IgnoreListActivity.class).setup().get();
        ListView listAgain = again.findViewById(R.id.ignore_app_list);
        waitFor(() -> listAgain.getAdapter() != null && listAgain.getAdapter().getCount() == 2);
        // Reopening shows both apps checked, and the tips view is GONE in this state.
        assertTrue(((AppInfo) listAgain.getAdapter().getItem(0)).checked);
        assertTrue(((AppInfo) listAgain.getAdapter().getItem(1)).checked);
        assertEquals(View.GONE, again.findViewById(R.id.tips).getVisibility());

        // With both apps ignored, killing all running user apps kills none.
        ProcessManager.getInstance(app).killAllProcesses(ProcessManager.getInstance(app).getRunningUserApps());
        assertTrue(RunningAppsShadow.killed.isEmpty());

        // A package without application info is listed under its name.
        PackageInfo bare = new PackageInfo();
        bare.packageName = "com.example.bare";
        Shadows.shadowOf(app.getPackageManager()).installPackage(bare);
        // Clearing applicationInfo on the stored copy gives a package with no application info;
        // the third screen must still count it, for three rows.
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(bare.packageName).applicationInfo = null;
        IgnoreListActivity third = Robolectric.buildActivity(IgnoreListActivity.class).setup().get();
        ListView listThird = third.findViewById(R.id.ignore_app_list);
        waitFor(() -> listThird.getAdapter() != null && listThird.getAdapter().getCount() == 3);
    }

    @Test
    public void oneTapKillsRunningAppsAndShowsTheTip() throws Exception {
        Intent shortcut = new Intent(app, OneTabActivity.class);
        // A 48 by 48 rectangle at 10,200, set on the intent as a launcher would set it on a
        // shortcut tap.
        shortcut.setSourceBounds(new Rect(10, 200, 58, 248));
        ActivityController<OneTabActivity> controller = Robolectric.buildActivity(OneTabActivity.class, shortcut).setup();
        // Window focus is delivered by hand before waiting; after that the screen finishes on its
        // own, which the wait detects through isFinishing.
        controller.windowFocusChanged(true);
        OneTabActivity oneTab = controller.get();
        waitFor(oneTab::isFinishing);

        // Only the game is killed because mail stays ignored, and the tip starts with that count,
        // 1, then a space.
        assertEquals(Arrays.asList(GAME), RunningAppsShadow.killed);
        TextView tip = oneTab.findViewById(R.id.text_right_toast);
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertTrue(tip.getText().toString().startsWith("1 "));
    }
}
