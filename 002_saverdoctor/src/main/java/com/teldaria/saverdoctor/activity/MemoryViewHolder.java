/*
 * Caches a memory-list row's views; MemoryAppAdapter creates one per inflated row and stores it as
 * the row's tag.
 */
package com.teldaria.saverdoctor.activity;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

class MemoryViewHolder {
    MemoryViewHolder(MemoryAppAdapter adapter) {
        this.adapter = adapter;
    }

    ImageView icon;
    CheckBox checkBox;
    TextView title;
    TextView summary;
    final MemoryAppAdapter adapter;
}
