/*
 * Runs one load cycle. onPreExecute resets the activity's totals and list and shows the progress
 * bar, the background pass fills entries through collectUsage, and finishLoading sorts and filters
 * them on the main thread before showing the list.
 */
package com.teldaria.saverdoctor.fuelgauge;

import android.os.AsyncTask;
import android.view.View;

class LoadUsageTask extends AsyncTask {
    final PowerConsumptionActivity activity;

    LoadUsageTask(PowerConsumptionActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Object doInBackground(Object... params) {
        // The cast relies on startLoading passing a Void array, and the result is always true.
        return collectStats((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        finishLoading((Boolean) result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.paused = false;
        activity.maxPower = 0;
        activity.totalPower = 0;
        activity.entries.clear();
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.listView.setVisibility(View.GONE);
        activity.emptyView.setVisibility(View.GONE);
    }

    protected Boolean collectStats(Void... args) {
        activity.collectUsage();
        return true;
    }

    protected void finishLoading(Boolean result) {
        super.onPostExecute(result);
        activity.sortAndLoadIcons();
        activity.emptyView.setVisibility(View.VISIBLE);
        activity.progressBar.setVisibility(View.GONE);
        activity.listView.setVisibility(View.VISIBLE);
        activity.adapter.notifyDataSetChanged();
    }
}
