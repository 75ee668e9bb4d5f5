/*
 * Opens details for the clicked entry's app by passing its processName to
 * SystemUtils.openAppDetails; processName stays null until label resolution sets it.
 */
package com.teldaria.saverdoctor.fuelgauge;

import android.view.View;
import android.widget.AdapterView;

import com.teldaria.saverdoctor.util.SystemUtils;

class ItemClickListener implements AdapterView.OnItemClickListener {

    final PowerConsumptionActivity activity;

    ItemClickListener(PowerConsumptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int pos, long id) {
        // List positions index entries directly, just as UsageAdapter reads its rows.
        final UsageEntry ue = (UsageEntry) activity.entries.get(pos);
        SystemUtils.openAppDetails(activity, ue.processName);
    }
}
