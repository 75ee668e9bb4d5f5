/*
 * Shows battery health, temperature, voltage and technology as stored in BatteryPrefs, not as read
 * from the battery event itself. The items are filled once when the view is built and again on
 * every non-null battery change callback. The fragment is registered with BatteryStatusManager
 * from onCreateView until onDestroyView. onCreate has to run first, because the context and prefs
 * it caches are used by both of those steps.
 */
package com.teldaria.saverdoctor.activity;

import android.content.Context;
import android.os.BatteryManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teldaria.saverdoctor.prefs.BatteryPrefs;
import com.teldaria.saverdoctor.receiver.BatteryStatus;
import com.teldaria.saverdoctor.receiver.BatteryStatusListener;
import com.teldaria.saverdoctor.receiver.BatteryStatusManager;
import com.teldaria.saverdoctor.util.SystemUtils;
import com.teldaria.saverdoctor.ztui.ZTItem;
import com.teldaria.saverdoctor.R;

/**
 * A {@link Fragment} to show battery information.
 */
public class BatteryInfoFragment extends Fragment implements BatteryStatusListener {

    /**
     * List Item for battery health
     */
    private ZTItem healthItem = null;

    /**
     * List Item for battery temperature
     */
    private ZTItem temperatureItem = null;

    /**
     * List Item for battery voltage
     */
    private ZTItem voltageItem = null;

    /**
     * List Item for battery technology
     */
    private ZTItem technologyItem = null;

    /**
     * Source of every value shown; set in onCreate and read on each refresh.
     */
    private BatteryPrefs prefs = null;

    /**
     * Application context cached in onCreate; the same one is passed to
     * BatteryStatusManager.getInstance for both addListener and removeListener.
     */
    private Context appContext;

    /**
     * Plain factory with no arguments; all displayed data comes from prefs, not from fragment
     * arguments.
     */
    public static BatteryInfoFragment newInstance() {
        return new BatteryInfoFragment();
    }

    // Creation step: caches the context and preferences
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = getActivity().getApplicationContext();
        prefs = BatteryPrefs.getInstance(appContext);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View rootView = inflater.inflate(R.layout.fragment_battery_info, container, false);
        healthItem = (ZTItem) rootView.findViewById(R.id.battery_health);
        temperatureItem = (ZTItem) rootView.findViewById(R.id.battery_temperature);
        voltageItem = (ZTItem) rootView.findViewById(R.id.battery_voltage);
        technologyItem = (ZTItem) rootView.findViewById(R.id.battery_technology);

        // Filled before registering, so a battery callback never reaches items that are still
        // unset.
        refreshValues();

        BatteryStatusManager.getInstance(appContext).addListener(this);

        return rootView;
    }

    // Teardown step: stops listening for battery changes
    @Override
    public void onDestroyView() {
        // Unregisters before the view is torn down, so later battery changes no longer call
        // refreshValues on items of a destroyed view.
        BatteryStatusManager.getInstance(appContext).removeListener(this);
        super.onDestroyView();
    }

    private void refreshValues() {
        // Defaults to 32 when unset, and any stored value of 0 or below is also replaced by 32,
        // e.g. -5 is shown as 32.
        int temperature = prefs.getInt("battery_temperature", 32);
        if (temperature <= 0) {
            temperature = 32;
        }
        // Defaults to 4000 when unset, which the scaling below shows as "4.0 V".
        int voltage = prefs.getInt("battery_voltage", 4000);
        String technology = prefs.getString("battery_technology", "Li-ion");
        int health = prefs.getInt("battery_health", BatteryManager.BATTERY_HEALTH_UNKNOWN);

        // Health codes not listed here, such as BATTERY_HEALTH_COLD, leave the previous
        // description in place.
        switch (health) {
            case BatteryManager.BATTERY_HEALTH_DEAD:
                healthItem.setDesc(R.string.battery_health_dead);
                break;
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                healthItem.setDesc(R.string.battery_health_overheat);
                break;
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                healthItem.setDesc(R.string.battery_health_over_voltage);
                break;
            case BatteryManager.BATTERY_HEALTH_UNKNOWN:
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                healthItem.setDesc(R.string.battery_unknown);
                break;
            case BatteryManager.BATTERY_HEALTH_GOOD:
                healthItem.setDesc(R.string.battery_health_good);
                break;
        }

        String temperatureText = SystemUtils.formatTemperature(appContext, temperature);
        temperatureItem.setDesc(temperatureText);

        String voltageStr;
        // Picks a divisor by magnitude: 3900000 gives "3.9 V", 4000 gives "4.0 V", while 800 or
        // exactly 1000 take the last branch and give "800V" or "1000V". String.format uses the
        // default locale, so the decimal separator can be a comma.
        if (voltage > 1000000) {
            voltageStr = String.format("%.1f V", (voltage / 1000000f));
        } else if (voltage > 1000) {
            voltageStr = String.format("%.1f V", (voltage / 1000f));
        } else {
            voltageStr = new StringBuilder().append(voltage).append("V").toString();
        }
        voltageItem.setDesc(voltageStr);

        technologyItem.setDesc(technology);
    }

    @Override
    public void onBatteryChanged(BatteryStatus batteryStatus) {
        // The event is only a trigger; the values shown are reread from prefs.
        if (batteryStatus != null) {
            refreshValues();
        }
    }
}
