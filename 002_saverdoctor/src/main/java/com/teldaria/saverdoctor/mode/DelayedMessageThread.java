/*
 * Waits about half a second, swallowing any interruption, then sends empty message 1 to the
 * handler.
 */
package com.teldaria.saverdoctor.mode;

import android.os.Handler;

class DelayedMessageThread extends Thread {
	private final Handler handler;

	DelayedMessageThread(Handler handler) {
		super();
		this.handler = handler;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(500);
		} catch (Exception e) {
		}
		handler.sendEmptyMessage(1);
	}
}
