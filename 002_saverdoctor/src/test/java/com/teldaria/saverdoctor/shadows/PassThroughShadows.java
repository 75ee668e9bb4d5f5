/*
 * Groups shadow classes that Robolectric loads in place of its own for the tab classes; the empty
 * bodies add no faked behaviour, so calls reach the platform code. They apply only where a test
 * lists them in a Config shadows list.
 */
package com.teldaria.saverdoctor.shadows;

import android.app.ActivityGroup;
import android.app.TabActivity;
import android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric fakes tabs and never starts their activities. These shadows let the platform's own
 * TabHost, TabActivity, ActivityGroup and LocalActivityManager run instead.
 */
public final class PassThroughShadows {
    /**
     * Private so the holder class is never instantiated; only its nested shadows are used.
     */
    private PassThroughShadows() {
    }

    @Implements(TabHost.class)
    public static class TabHostShadow extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class TabSpecShadow {
    }

    @Implements(ActivityGroup.class)
    public static class ActivityGroupShadow extends TabChildActivityShadow {
    }

    @Implements(TabActivity.class)
    public static class TabActivityShadow extends TabChildActivityShadow {
    }

    /** Robolectric's ActivityThread has no system context for the platform's own check. */
    @Implements(value = SdkSandboxActivityAuthority.class, isInAndroidSdk = false)
    public static class SdkSandboxActivityAuthorityShadow {
        @Implementation
        protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
            // Always false, so no intent is treated as a sandbox activity intent and the check
            // never needs a system context.
            return false;
        }
    }
}
