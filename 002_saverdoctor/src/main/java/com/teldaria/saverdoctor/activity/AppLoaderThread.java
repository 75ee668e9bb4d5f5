/*
 * Builds the list of installed non-system apps for IgnoreListActivity on a background thread. Each
 * app becomes an AppInfo, marked checked if its package is in the activity's ignoredPackages, and
 * is appended to the activity's pendingIgnores list. Once the scan ends, ignored packages not
 * found in the scan are dropped, and the set is saved only if that removed something. Message 1
 * then goes to the given handler so the UI can show the list. If the activity is destroyed
 * mid-scan, the method returns without pruning or sending the message.
 */
package com.teldaria.saverdoctor.activity;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Message;

import com.teldaria.saverdoctor.model.AppInfo;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class AppLoaderThread extends Thread {
    public AppLoaderThread(IgnoreListActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void run() {
        loadApps();
    }

    private void loadApps() {
        List packages = activity.getPackageManager().getInstalledPackages(0);
        ArrayList installedApps = new ArrayList();
        for (Iterator iterator = packages.iterator(); iterator.hasNext(); ) {
            PackageInfo packageInfo = (PackageInfo) iterator.next();
            // Checked once per package, so a destroyed activity stops the scan early; on that path
            // nothing is pruned or saved and no message is sent.
            if (activity.destroyed)
                return;
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            // Skip system apps
            if (applicationInfo == null || (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != ApplicationInfo.FLAG_SYSTEM) {
                String packageName = packageInfo.packageName;
                // This app's own package is skipped before being added to installedApps, so it is
                // never listed and never counts as installed.
                if (packageName.equals("com.teldaria.saverdoctor"))
                    continue;
                installedApps.add(packageName);
                AppInfo appInfo = new AppInfo();
                appInfo.setPkgName(packageName);
                // A package without ApplicationInfo gets the default system icon and its package
                // name as display name; label and path stay unset.
                if (applicationInfo != null) {
                    // The icon sits in a SoftReference so it may be reclaimed under memory
                    // pressure; the list adapters reload it when get() returns null.
                    appInfo.setIcon(new SoftReference(applicationInfo.loadIcon(activity.getPackageManager())));
                    appInfo.setName(applicationInfo.loadLabel(activity.getPackageManager()).toString());
                    appInfo.setLabel(applicationInfo.publicSourceDir);
                    appInfo.setPath(applicationInfo.dataDir);
                } else {
                    appInfo.setIcon(new SoftReference(activity.getResources().getDrawable(android.R.drawable.sym_def_app_icon)));
                    appInfo.setName(packageName);
                }
                if (applicationInfo == null || (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != ApplicationInfo.FLAG_SYSTEM) {
                    if (activity.ignoredPackages.contains(packageName))
                        appInfo.checked = true;
                    else
                        appInfo.checked = false;
                    // pendingIgnores is filled from this thread and only sorted and shown by
                    // IgnoreListHandler after message 1 arrives.
                    activity.pendingIgnores.add(appInfo);
                }
            }
        }
        // installedApps holds only the non-system packages seen above, so an ignored entry for a
        // system app also counts as not installed here and is removed.
        removeStaleIgnored(installedApps);
        Message msg = new Message();
        // Message code 1 is the only case IgnoreListHandler acts on.
        msg.what = 1;
        handler.sendMessage(msg);
    }

    private void removeStaleIgnored(List installedApps) {
        boolean changed = false;
        ArrayList toRemove = new ArrayList();
        for (Iterator iterator = activity.ignoredPackages.iterator(); iterator.hasNext(); ) {
            String packageName = (String) iterator.next();
            if (!installedApps.contains(packageName))
                toRemove.add(packageName);
        }

        // Removals happen in this second pass, after the iteration over ignoredPackages has
        // finished, so the set is not changed while its iterator is in use.
        for (Iterator iterator1 = toRemove.iterator(); iterator1.hasNext(); ) {
            String packageName = (String) iterator1.next();
            activity.ignoredPackages.remove(packageName);
            changed = true;
        }

        // Writes the list back only when at least one stale package was removed, e.g. ignored {a,
        // b} with only a installed saves {a}.
        if (changed)
            activity.ignoreStore.saveIgnoreList(activity.ignoredPackages);
    }

    private Handler handler;
    final IgnoreListActivity activity;
}
