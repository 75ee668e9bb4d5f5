/*
 * Robolectric's Activity shadow is replaced so that getParent() keeps the base answer and only
 * falls back to the private mParent field.
 */
package com.teldaria.saverdoctor.shadows;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/**
 * Lets a tab's activity see its host: the real LocalActivityManager sets mParent, which
 * Robolectric's getParent() does not read.
 */
@Implements(Activity.class)
public class TabChildActivityShadow extends ShadowActivity {
    @RealObject
    private Activity activity;

    @Implementation
    @Override
    protected Activity getParent() {
        Activity parent = super.getParent();
        // A null from the base shadow triggers the reflective read. If mParent was never set,
        // callers still get null.
        return parent != null ? parent : ReflectionHelpers.<Activity>getField(activity, "mParent");
    }
}
