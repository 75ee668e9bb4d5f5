/*
 * Tests the battery status tab hosted in the tab screen. setUp resets singletons, creates the
 * monitor service, builds the tab screen and takes its info-tab child. The helpers do three jobs:
 * send a battery broadcast and idle the looper, read a TextView's text, and open one popup menu
 * item to return the intent it started. The tests cover filling the screen from broadcasts, the
 * menu and title targets, and the back-key sequence.
 */
package com.teldaria.saverdoctor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import com.teldaria.saverdoctor.R;
import com.teldaria.saverdoctor.Singletons;
import com.teldaria.saverdoctor.prefs.BatteryPrefs;
import com.teldaria.saverdoctor.service.ZTSaverDoctorService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StatusScreenTest {
    private BatteryTabActivity tabs;
    private BatteryStatusActivity status;

    @Before
    public void setUp() {
        Singletons.reset();
        // Only create() runs here, with no start command.
        Robolectric.buildService(ZTSaverDoctorService.class).create();
        tabs = Robolectric.buildActivity(BatteryTabActivity.class).setup().get();
        status = (BatteryStatusActivity) tabs.getLocalActivityManager().getActivity("tab_battery_info");
    }

    /**
     * Only level, scale, plugged and status are sent; with scale 100 the level is shown directly
     * as the percentage.
     */
    private void battery(int level, int plugged, int rawStatus) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("level", level).putExtra("scale", 100)
                .putExtra("plugged", plugged).putExtra("status", rawStatus));
        ShadowLooper.idleMainLooper();
    }

    private String text(int id) {
        return ((TextView) status.findViewById(id)).getText().toString();
    }

    private Intent menu(int itemId) {
        status.findViewById(R.id.action_btn).performClick();
        // popupWindow is read straight from the activity; the action button is clicked first so
        // the popup is showing before its item is clicked.
        status.popupWindow.getContentView().findViewById(itemId).performClick();
        return Shadows.shadowOf(status).getNextStartedActivity();
    }

    @Test
    public void batteryBroadcastsFillTheStatusScreen() {
        // At 15 unplugged, the red cover shows, the green one is gone, and the charging section is
        // gone.
        battery(15, 0, 3);
        assertEquals("15%", text(R.id.level));
        assertEquals(View.VISIBLE, status.findViewById(R.id.battery_red_cover).getVisibility());
        assertEquals(View.GONE, status.findViewById(R.id.battery_green_cover).getVisibility());
        assertEquals(status.getString(R.string.battery_time_available), text(R.id.suggest));
        assertEquals(View.GONE, status.findViewById(R.id.charging_section).getVisibility());
        // The call-time text is kept so it can be compared with the one at 60.
        String callTimeAt15 = ((TextView) status.findViewById(R.id.av_call).findViewById(R.id.item_desc)).getText().toString();

        // A nonzero plugged value with this status puts the screen into its charging state, with
        // the fast-charge text and the charge suggestion.
        battery(60, 1, 2);
        assertEquals(View.VISIBLE, status.findViewById(R.id.battery_green_cover).getVisibility());
        assertEquals(View.VISIBLE, status.findViewById(R.id.charging_section).getVisibility());
        assertEquals(status.getString(R.string.charge_fast_tips), text(R.id.charging_text));
        assertEquals(status.getString(R.string.battery_time_charge), text(R.id.suggest));
        // The stored remaining time is in minutes: the minute field shows remain % 60, so 135
        // would show 15.
        int remain = (int) BatteryPrefs.getInstance(status).getFloat("battery_remain_time", 0f);
        assertTrue(remain > 0);
        assertEquals(Integer.toString(remain % 60), text(R.id.minute));
        assertEquals(status.getString(R.string.your_mode), text(R.id.current_mode));
        String callTimeAt60 = ((TextView) status.findViewById(R.id.av_call).findViewById(R.id.item_desc)).getText().toString();
        // The call time must change with the level; on failure the message shows both values.
        assertTrue(callTimeAt15 + " -> " + callTimeAt60, !callTimeAt15.equals(callTimeAt60));

        ((ViewPager) status.findViewById(R.id.viewpager)).setCurrentItem(1);
        assertEquals(1, BatteryPrefs.getInstance(status).getInt("BATTERY_PAGE_INDEX", 0));
    }

    @Test
    public void menuItemsAndTitleButtonStartWhatTheyName() {
        // Each menu call clicks the action button again, so the popup is reopened for every item.
        assertEquals(SettingsActivity.class.getName(), menu(R.id.menu_settings).getComponent().getClassName());
        Intent share = menu(R.id.menu_update);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // The rate item opens the market page for the app's own package.
        assertEquals("market://details?id=com.teldaria.saverdoctor", menu(R.id.menu_rate).getDataString());
        assertEquals(HelpActivity.class.getName(), menu(R.id.menu_help).getComponent().getClassName());
        assertEquals(AboutActivity.class.getName(), menu(R.id.menu_about).getComponent().getClassName());

        // The title back button starts the recommend screen rather than leaving.
        status.findViewById(R.id.title_back).performClick();
        assertEquals(RecommendActivity.class.getName(),
                Shadows.shadowOf(status).getNextStartedActivity().getComponent().getClassName());
        RecommendActivity recommend = Robolectric.buildActivity(RecommendActivity.class).setup().get();
        recommend.findViewById(R.id.recommend_locker).performClick();
        assertTrue(Shadows.shadowOf(recommend).getNextStartedActivity().getDataString().startsWith("market://details?id="));

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The version text is the app name followed by V1.0.
        assertEquals(about.getString(R.string.app_name) + " V1.0", ((TextView) about.findViewById(R.id.soft_version)).getText().toString());
    }

    @Test
    public void backClosesTheDrawerFirstThenLeavesOnASecondPress() {
        // Only ACTION_DOWN events are sent, and three presses walk the back logic: the first
        // closes the open drawer with no toast, the second shows the exit tip, the third finishes.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The drawer belongs to the tab screen, yet the status child receives the key events.
        SlidingDrawer drawer = tabs.findViewById(R.id.slidingdrawer);
        drawer.open();
        status.dispatchKeyEvent(back);
        assertFalse(drawer.isOpened());
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        status.dispatchKeyEvent(back);
        assertEquals(status.getString(R.string.press_exit_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(status.isFinishing());
        status.dispatchKeyEvent(back);
        assertTrue(status.isFinishing());
    }
}
