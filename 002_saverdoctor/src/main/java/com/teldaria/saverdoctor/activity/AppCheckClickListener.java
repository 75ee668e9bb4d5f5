/*
 * Keeps an app's checked flag and the activity's selected count in step with a user's tap on a
 * memory-list checkbox.
 */
package com.teldaria.saverdoctor.activity;

import android.view.View;
import android.widget.CheckBox;

import com.teldaria.saverdoctor.model.AppInfo;

class AppCheckClickListener implements View.OnClickListener {
    AppCheckClickListener(MemoryAppAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        CheckBox cb = (CheckBox) view;

        // The tag is the row position set in MemoryAppAdapter.getView(), and the box has already
        // toggled, so isChecked() below gives the new state.
        int position = ((Integer) cb.getTag()).intValue();
        AppInfo appInfo = adapter.getAppItem(position);

        appInfo.checked = cb.isChecked();
        if (appInfo.checked) {
            adapter.activity.selectedCount = 1 + adapter.activity.selectedCount;
        } else {

            adapter.activity.selectedCount = adapter.activity.selectedCount - 1;
        }

    }

    final MemoryAppAdapter adapter;
}
