package launch.hook;

import android.app.Activity;

/**
 * Stand-in for the outside launch hook that the splash screen attaches to (its code is not
 * part of this project and can't be had here). It lets the app's start run and does nothing.
 */
public class LaunchHook {
    public static void attach(Activity activity) {
    }
}
