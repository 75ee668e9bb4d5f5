/*
 * Holds one ignore-list row's views and package name; IgnoreListAdapter stores it as the row's tag
 * and IgnoreItemClickListener reads it back.
 */
package com.teldaria.saverdoctor.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.teldaria.saverdoctor.ztui.DontPressWithParentCheckBox;

class IgnoreViewHolder {
    IgnoreViewHolder(IgnoreListActivity activity) {
        this.activity = activity;
    }

    ImageView icon;
    DontPressWithParentCheckBox checkBox;
    TextView title;
    String packageName;
    final IgnoreListActivity activity;
}
