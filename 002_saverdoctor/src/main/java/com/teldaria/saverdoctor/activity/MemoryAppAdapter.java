/*
 * Binds the memory-boost list to activity.processItems, showing each app's icon, name and
 * formatted memory use, plus a checkbox that reflects AppInfo.checked. The list is read from the
 * activity on every call, so the count and rows follow whatever processItems holds at that moment.
 * All checkbox taps go to one shared AppCheckClickListener, which finds the item through the
 * position kept in the checkbox tag.
 */
package com.teldaria.saverdoctor.activity;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldaria.saverdoctor.model.AppInfo;
import com.teldaria.saverdoctor.R;

import java.lang.ref.SoftReference;

class MemoryAppAdapter extends BaseAdapter {
    @Override
    public Object getItem(int position) {
        return getAppItem(position);
    }

    /**
     * One click listener is created here and shared by every row.
     */
    MemoryAppAdapter(MemoryBoostActivity activity) {
        clickListener = new AppCheckClickListener(this);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.processItems.size();
    }

    public AppInfo getAppItem(int position) {
        return (AppInfo) activity.processItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a newly inflated row gets a holder; a recycled row reuses the one already in its
        // tag.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.activity_memory_boost_item, null, false);
            MemoryViewHolder holder = new MemoryViewHolder(this);
            holder.icon = (ImageView) convertView.findViewById(R.id.icon);
            holder.title = (TextView) convertView.findViewById(R.id.app_name);
            holder.summary = (TextView) convertView.findViewById(R.id.summary);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.check_view);
            convertView.setTag(holder);
        }
        MemoryViewHolder holder = (MemoryViewHolder) convertView.getTag();

        AppInfo appInfo = getAppItem(position);
        // Reloads a missing or reclaimed icon; if the package is gone, the launcher icon is used
        // instead.
        if (appInfo.getIcon() == null || appInfo.getIcon().get() == null) {
            try {
                ApplicationInfo ai = activity.packageManager.getApplicationInfo(appInfo.getPkgName(), 0);
                appInfo.setIcon(new SoftReference(ai.loadIcon(activity.packageManager)));
            } catch (PackageManager.NameNotFoundException e) {
                appInfo.setIcon(new SoftReference(activity.getResources().getDrawable(R.drawable.ic_launcher)));
            }
        }
        holder.icon.setImageDrawable((Drawable) appInfo.getIcon().get());
        holder.title.setText(appInfo.getName());

        // Formatter.formatFileSize treats the memory value as a byte count and formats it in the
        // activity's locale.
        holder.summary.setText(activity.getString(R.string.memory_info, Formatter.formatFileSize(activity, appInfo.getMemory())));

        holder.checkBox.setTag(Integer.valueOf(position));
        // An OnClickListener, not a checked-change listener, so the setChecked calls below never
        // alter selectedCount; only user taps do.
        holder.checkBox.setOnClickListener(clickListener);
        if (appInfo.checked) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        return convertView;
    }

    protected View.OnClickListener clickListener;
    final MemoryBoostActivity activity;
}
