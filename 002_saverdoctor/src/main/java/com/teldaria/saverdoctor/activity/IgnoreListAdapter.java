/*
 * Binds the ignore-list rows to a list of AppInfo items, showing each app's icon and name and a
 * checkbox that mirrors AppInfo.checked. The adapter is also the listener for every checkbox. A
 * change updates the item's flag and adds or removes its package in the activity's
 * ignoredPackages, finding the item by the row position kept in the checkbox tag. Icons are held
 * in soft references and reloaded from the package manager when they have been cleared.
 */
package com.teldaria.saverdoctor.activity;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldaria.saverdoctor.model.AppInfo;
import com.teldaria.saverdoctor.ztui.DontPressWithParentCheckBox;
import com.teldaria.saverdoctor.R;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

class IgnoreListAdapter extends BaseAdapter implements CompoundButton.OnCheckedChangeListener {
    @Override
    public Object getItem(int position) {
        return getAppItem(position);
    }

    /**
     * Keeps the given list itself rather than a copy, so positions here match
     * activity.pendingIgnores, which IgnoreItemClickListener indexes by the same position.
     */
    public IgnoreListAdapter(IgnoreListActivity activity, ArrayList apps) {
        this.activity = activity;
        this.apps = apps;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    public AppInfo getAppItem(int position) {
        return (AppInfo) apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a newly inflated row gets a holder; a recycled row reuses the holder already in its
        // tag.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.activity_ignore_list_item, null, false);
            IgnoreViewHolder holder = new IgnoreViewHolder(activity);
            holder.icon = (ImageView) convertView.findViewById(R.id.icon);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.checkBox = (DontPressWithParentCheckBox) convertView.findViewById(R.id.check_view);
            convertView.setTag(holder);
        }
        IgnoreViewHolder holder = (IgnoreViewHolder) convertView.getTag();

        AppInfo appInfo = getAppItem(position);
        // Reloads a missing or reclaimed icon; if the package can no longer be found, the app's
        // launcher icon is used instead.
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

        // Tag and listener are set before setChecked, so onCheckedChanged always finds the
        // position of the item this row now shows.
        holder.checkBox.setTag(Integer.valueOf(position));
        holder.checkBox.setOnCheckedChangeListener(this);
        holder.packageName = appInfo.getPkgName();
        // Because the listener is already attached, a recycled row whose state differs fires
        // onCheckedChanged here, and it writes back the state appInfo already has.
        if (appInfo.checked) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        return convertView;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Position comes from the tag set in getView, not from the row view.
        int position = ((Integer) buttonView.getTag()).intValue();
        AppInfo appInfo = getAppItem(position);
        if (isChecked) {
            appInfo.checked = true;
            // The contains check keeps a package from being added twice.
            if (!activity.ignoredPackages.contains(appInfo.getPkgName()))
                activity.ignoredPackages.add(appInfo.getPkgName());
        } else {
            appInfo.checked = false;
            activity.ignoredPackages.remove(appInfo.getPkgName());
        }
        // Once the user has checked or unchecked an app, the tips have done their job and stay
        // hidden from then on.
        activity.prefs.putBoolean("HAS_SHOWN_IGNORE_TIPS", true);
    }

    final IgnoreListActivity activity;
    private ArrayList apps;
}
