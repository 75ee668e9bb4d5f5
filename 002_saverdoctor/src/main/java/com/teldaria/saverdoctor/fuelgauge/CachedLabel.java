/*
 * Label, process name and icon resolved for one uid, stored in UsageEntry.cache.
 */
package com.teldaria.saverdoctor.fuelgauge;

import android.graphics.drawable.Drawable;

class CachedLabel {

    String label;
    String processName;
    Drawable icon;

}
