/*
 * Binds the activity's entries list to list rows by position, with item ids equal to positions.
 */
package com.teldaria.saverdoctor.fuelgauge;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.teldaria.saverdoctor.R;

class UsageAdapter extends BaseAdapter {
    final PowerConsumptionActivity activity;

    UsageAdapter(PowerConsumptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object getItem(int position) {
        return getUsageEntry(position);
    }

    @Override
    public int getCount() {
        return activity.entries.size();
    }

    public UsageEntry getUsageEntry(int position) {
        return (UsageEntry) activity.entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Inflates a row only when no recycled view is offered, storing its child views in a
     * ViewHolder tag that recycled rows reuse. The percent text shows one decimal, e.g. 5.0
     * becomes "5.0%", and the bar gets percentOfMax truncated, e.g. 25.9 gives 25.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        ViewHolder holder;
        if (rowView == null) {
            rowView = activity.getLayoutInflater().inflate(R.layout.power_gauge_item, null, false);
            holder = new ViewHolder(this);
            holder.icon = (ImageView) rowView.findViewById(R.id.appIcon);
            holder.name = (TextView) rowView.findViewById(R.id.app_name);
            holder.percent = (TextView) rowView.findViewById(R.id.percent);
            holder.progress = (ProgressBar) rowView.findViewById(R.id.app_gauge);
            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) rowView.getTag();
        }
        UsageEntry ue = getUsageEntry(position);
        holder.icon.setImageDrawable(ue.getIcon());
        holder.name.setText(ue.label);
        holder.percent.setText(String.format("%.1f", ue.percent) + "%");
        holder.progress.setProgress((int) ue.percentOfMax);
        return rowView;
    }
}
