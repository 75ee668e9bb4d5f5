/*
 * Toggles an app's ignored state when its row in the ignore list is tapped, updating the
 * activity's ignoredPackages, the row's checkbox and the AppInfo at that position in
 * pendingIgnores.
 */
package com.teldaria.saverdoctor.activity;

import android.view.View;
import android.widget.AdapterView;

import com.teldaria.saverdoctor.model.AppInfo;

class IgnoreItemClickListener implements AdapterView.OnItemClickListener {
    IgnoreItemClickListener(IgnoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        IgnoreViewHolder holder = (IgnoreViewHolder) view.getTag();
        // setChecked below also fires IgnoreListAdapter.onCheckedChanged, which applies the same
        // change to ignoredPackages and the item's flag.
        if (!holder.checkBox.isChecked()) {
            if (!activity.ignoredPackages.contains(holder.packageName))
                activity.ignoredPackages.add(holder.packageName);
            holder.checkBox.setChecked(true);
        } else {
            activity.ignoredPackages.remove(holder.packageName);
            holder.checkBox.setChecked(false);
        }
        ((AppInfo) activity.pendingIgnores.get(position)).checked = holder.checkBox.isChecked();
    }

    final IgnoreListActivity activity;
}
