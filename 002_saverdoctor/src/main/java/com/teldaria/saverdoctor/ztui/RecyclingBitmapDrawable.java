package com.teldaria.saverdoctor.ztui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * A BitmapDrawable that keeps track of whether it is being displayed.
 * When the drawable is no longer being displayed, {@link Bitmap#recycle() recycle()} will be called on this drawable's bitmap.
 */
public class RecyclingBitmapDrawable extends BitmapDrawable {

	private int retainCount;
	private boolean hasBeenShown;
	private int inUseCount;

	/**
	 * Counts how many views display this drawable. The bitmap is recycled once the count drops to
	 * zero, but only if it has been shown at least once.
	 */
	public void setInUse(final boolean inUse) {
		synchronized (this) {
			if (inUse) {
				inUseCount++;
				hasBeenShown = true;
			} else {
				inUseCount--;
			}
		}
		// Runs outside the block above, but is itself synchronized on this drawable.
		recycleIfUnused();
	}

	private synchronized void recycleIfUnused() {
		if (retainCount <= 0 && inUseCount <= 0 && hasBeenShown
				&& hasValidBitmap()) {
			getBitmap().recycle();
		}
	}

	private synchronized boolean hasValidBitmap() {
		final Bitmap bitmap = getBitmap();
		return bitmap != null && !bitmap.isRecycled();
	}

}
