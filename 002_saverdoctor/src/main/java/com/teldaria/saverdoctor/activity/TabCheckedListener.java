/*
 * Switches the TabHost to the battery info or task killer tab when the matching radio button is
 * checked, logging an analytics event for each switch.
 */
package com.teldaria.saverdoctor.activity;

import android.widget.RadioGroup;

import com.teldaria.saverdoctor.R;

class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    TabCheckedListener(BatteryTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.tab_info:
                activity.analytics.trackEvent("ui_action", "btn_press", "battery_info", null);
                // If TabChangeListener is attached to this TabHost, it then checks this same
                // button, which is already checked, so no further callback follows and the two
                // listeners do not loop.
                activity.getTabHost().setCurrentTabByTag("tab_battery_info");
                break;

            case R.id.tab_kill:
                activity.analytics.trackEvent("ui_action", "btn_press", "task_killer", null);
                activity.getTabHost().setCurrentTabByTag("tab_battery_kill");
                break;
        }
    }

    final BatteryTabActivity activity;
}
