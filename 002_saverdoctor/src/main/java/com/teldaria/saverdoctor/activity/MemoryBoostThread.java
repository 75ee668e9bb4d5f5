/*
 * Kills the processes in the activity's processItems on a background thread while holding
 * activity.lock, sets cleaning true for the duration of the work, then posts message 2 to the UI
 * handler.
 */
package com.teldaria.saverdoctor.activity;

class MemoryBoostThread extends Thread {
    MemoryBoostThread(MemoryBoostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        synchronized (activity.lock) {

            activity.cleaning = true;

            activity.taskHelper.killProcesses(activity.processItems);

            activity.cleaning = false;

            activity.uiHandler.sendEmptyMessage(2);
        }
    }

    final MemoryBoostActivity activity;
}
