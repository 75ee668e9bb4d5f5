/*
 * Keeps the tab radio buttons in step with the TabHost. When the current tab changes, tab 0 checks
 * the info button and tab 1 checks the kill button; any other index changes nothing.
 */
package com.teldaria.saverdoctor.activity;

import android.widget.TabHost;

class TabChangeListener implements TabHost.OnTabChangeListener {
    TabChangeListener(BatteryTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabChanged(String tabId) {
        switch (activity.getTabHost().getCurrentTab()) {
            case 0:
                activity.infoTabButton.setChecked(true);
                break;

            case 1:
                activity.killTabButton.setChecked(true);
                break;
        }
    }

    final BatteryTabActivity activity;
}
