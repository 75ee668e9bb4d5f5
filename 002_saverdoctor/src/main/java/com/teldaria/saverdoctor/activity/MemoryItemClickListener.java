/*
 * Opens the system details screen for the tapped app in the memory list.
 */
package com.teldaria.saverdoctor.activity;

import android.view.View;
import android.widget.AdapterView;

import com.teldaria.saverdoctor.model.AppInfo;
import com.teldaria.saverdoctor.util.SystemUtils;

class MemoryItemClickListener implements AdapterView.OnItemClickListener {
    MemoryItemClickListener(MemoryBoostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // The row position indexes processItems directly, the same list MemoryAppAdapter shows.
        AppInfo item = (AppInfo) activity.processItems.get(position);
        SystemUtils.openAppDetails(activity, item.getPkgName());
    }

    final MemoryBoostActivity activity;
}
