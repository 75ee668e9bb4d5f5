package com.teldaria.saverdoctor.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teldaria.saverdoctor.prefs.BatteryPrefs;
import com.teldaria.saverdoctor.receiver.BatteryStatus;
import com.teldaria.saverdoctor.receiver.BatteryStatusListener;
import com.teldaria.saverdoctor.receiver.BatteryStatusManager;
import com.teldaria.saverdoctor.util.Constants;
import com.teldaria.saverdoctor.util.SystemUtils;
import com.teldaria.saverdoctor.ztui.ZTItem;
import com.teldaria.saverdoctor.R;

/**
 * A {@link Fragment} to show battery time for different usages.
 */
public class BatteryTimeFragment extends Fragment implements BatteryStatusListener {

    /**
     * Item for phone call
     */
    private ZTItem callItem = null;

    /**
     * Item for mobile network
     */
    private ZTItem internetItem = null;

    /**
     * Item for music
     */
    private ZTItem musicItem = null;

    /**
     * Item for video
     */
    private ZTItem videoItem = null;


    private Context appContext = null;


    private BatteryPrefs batteryPrefs = null;

    private String hourLabel;

    private String minuteLabel;

    /**
     * Fraction of full charge from 0.0 to 1.0, taken from the stored percentage. Every estimated
     * duration is multiplied by it.
     */
    public float batteryLevel;

    private float capacityRatio;

    public static BatteryTimeFragment newInstance() {
        return new BatteryTimeFragment();
    }

    // Creation step: caches the context, preferences, capacity ratio and labels
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        appContext = getActivity().getApplicationContext();
        batteryPrefs = BatteryPrefs.getInstance(appContext);

        // Ratio of the device's battery capacity to the reference capacity, 1 if unknown
        capacityRatio = SystemUtils.getBatteryCapacity(appContext);
        capacityRatio = capacityRatio <= 0 ? 1.0F : capacityRatio / Constants.CAPACITY_SCALE;

        // The stored value is a percentage, so dividing by 100 gives the fraction. When nothing is
        // stored, 50 is used, giving 0.5.
        batteryLevel = batteryPrefs.getInt("battery_level", 50) / 100.0f;

        hourLabel = appContext.getString(R.string.hour);
        minuteLabel = appContext.getString(R.string.minute);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_av_time, container, false);

        // The layout must hold ZTItem views with these ids. refreshTimes writes to all four items
        // without null checks.
        callItem = (ZTItem) rootView.findViewById(R.id.av_call);
        internetItem = (ZTItem) rootView.findViewById(R.id.av_internet);
        musicItem = (ZTItem) rootView.findViewById(R.id.av_music);
        videoItem = (ZTItem) rootView.findViewById(R.id.av_video);

        refreshTimes();

        // Registered only after the items exist and are filled, so a battery callback never finds
        // them unset. It is removed again in onDestroyView().
        BatteryStatusManager.getInstance(appContext).addListener(this);

        return rootView;
    }

    // Teardown step: stops listening for battery changes
    @Override
    public void onDestroyView() {
        BatteryStatusManager.getInstance(appContext).removeListener(this);
        super.onDestroyView();
    }

    /**
     * Baseline minutes per usage at full charge with a ratio of 1: call 360, internet 320, music
     * 600, video 300.
     */
    private void refreshTimes() {
        callItem.setDesc(formatDuration(360));
        internetItem.setDesc(formatDuration(320));
        musicItem.setDesc(formatDuration(600));
        videoItem.setDesc(formatDuration(300));
    }

    /**
     * Scales the baseline and truncates to whole minutes. For example, 360 × 1.0 × 0.5 = 180 gives
     * "3", hourLabel, "0", minuteLabel, separated by spaces.
     */
    private String formatDuration(long normalMins) {
        int result = (int)(normalMins * capacityRatio * batteryLevel);
        return new StringBuilder().append(result / 60).append(" ").append(hourLabel)
                .append(" ").append(result % 60).append(" ").append(minuteLabel).toString();
    }

    @Override
    public void onBatteryChanged(BatteryStatus batteryStatus) {
        if (batteryStatus != null) {
            batteryLevel = batteryStatus.level / 100.0f;
            refreshTimes();
        }
    }
}
