/*
 * Holds one row's child views, kept as the row's tag so UsageAdapter reuses them for recycled
 * rows.
 */
package com.teldaria.saverdoctor.fuelgauge;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

class ViewHolder {
    final UsageAdapter adapter;
    ImageView icon;
    TextView name;
    TextView percent;
    ProgressBar progress;

    ViewHolder(UsageAdapter adapter) {
        this.adapter = adapter;
    }
}
