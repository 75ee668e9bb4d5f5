/*
 * Drives the app through Robolectric from the splash screen to the boost tab and prints each
 * screen's visible views to standard output, asserting nothing. start() builds the splash and runs
 * the service intent the splash recorded. It then sends one battery broadcast and advances the
 * main looper so the splash's delayed hand-off fires. Finally it builds the tab activity from the
 * intent the splash started and clicks the kill tab. The order matters: the tab activity is built
 * from an intent that exists only after the looper has run the splash's hand-off.
 */
package com.teldaria.saverdoctor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldaria.saverdoctor.activity.BatteryTabActivity;
import com.teldaria.saverdoctor.activity.SplashActivity;
import com.teldaria.saverdoctor.service.ZTSaverDoctorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Starts the app in its host as a user would, from the launcher's SplashActivity to the main
 * screen, and prints what each screen shows. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        // setup() runs the whole create, start and resume sequence, so the splash has already
        // asked for its service by the next line.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(splash);
        // The host starts the monitor service that the splash asked for.
        Intent service = Shadows.shadowOf(splash.getApplication()).getNextStartedService();
        // Robolectric only records startService calls; building the service from the recorded
        // intent and calling onStartCommand with flags 0 and startId 1 actually runs it before the
        // broadcast below.
        Robolectric.buildService(ZTSaverDoctorService.class, service).create().startCommand(0, 1);
        // The battery broadcast that a device always holds: 72 %, discharging.
        splash.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 72)
                .putExtra("scale", 100).putExtra("plugged", 0).putExtra("status", 3)
                .putExtra("temperature", 305).putExtra("voltage", 4012).putExtra("health", 2)
                .putExtra("technology", "Li-ion"));
        // The first idle delivers the broadcast and any posted work; the second advances the clock
        // one second so delayed runnables, including the splash's launch of the next screen, run.
        ShadowLooper.idleMainLooper();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // This is the intent the splash itself started, so the tab activity receives whatever
        // action and extras the splash put on it.
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        BatteryTabActivity tabs = Robolectric.buildActivity(BatteryTabActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        print(tabs);
        // Clicking the kill radio button switches the TabHost to tab_battery_kill, so that child
        // activity exists when it is fetched below.
        tabs.findViewById(R.id.tab_kill).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        print(tabs.getLocalActivityManager().getActivity("tab_battery_kill"));
    }

    /**
     * Prints a header with the activity's simple class name, then walks the whole tree from the
     * decor view with no indent.
     */
    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "");
    }

    /**
     * Depth-first dump: a view that is not VISIBLE is skipped together with all its children,
     * whether it is invisible or gone.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // View.NO_ID is -1, so views without an id are kept away from the resource name lookup.
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Containers with neither an id nor text print nothing, but their children are still
        // walked, two spaces deeper per level.
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + id + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
