/*
 * Refreshes the process list of the memory boost screen in the background for the given activity.
 * onPreExecute runs on the UI thread: it empties processItems and shows the progress view.
 * doInBackground reloads processes and memory usage into the activity's fields. onPostExecute
 * hides the progress view and shows the list and empty view again. The activity's fields are the
 * state shared between the two threads.
 */
package com.teldaria.saverdoctor.activity;

import android.os.AsyncTask;
import android.view.View;

import java.util.ArrayList;

class MemoryBoostTask extends AsyncTask {
    final MemoryBoostActivity activity;

    MemoryBoostTask(MemoryBoostActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Object doInBackground(Object... params) {
        return doWork((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object obj) {
        showResult((Boolean) obj);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The list is created only on the first run; later runs clear it in place, and the adapter
        // is notified right away so old rows disappear while loading.
        if (activity.processItems == null)
            activity.processItems = new ArrayList();
        else
            activity.processItems.clear();
        activity.processAdapter.notifyDataSetChanged();
        activity.loadProgress.setVisibility(View.VISIBLE);
        activity.listView.setVisibility(View.GONE);
        activity.emptyView.setVisibility(View.GONE);
    }

    protected Boolean doWork(Void params[]) {
        // A paused activity cancels the task, so the next check returns false without loading; a
        // cancelled AsyncTask gets onCancelled instead of onPostExecute, so the loading views stay
        // as set.
        if (activity.paused)
            cancel(true);
        if (isCancelled())
            return false;
        // Both loads run on the worker thread; reaching this point always yields true.
        activity.loadProcesses(activity);
        activity.fillMemoryUsage();
        return true;
    }

    protected void showResult(Boolean result) {
        super.onPostExecute(result);
        activity.emptyView.setVisibility(View.VISIBLE);
        activity.loadProgress.setVisibility(View.GONE);
        activity.listView.setVisibility(View.VISIBLE);
        activity.processAdapter.notifyDataSetChanged();
    }
}
