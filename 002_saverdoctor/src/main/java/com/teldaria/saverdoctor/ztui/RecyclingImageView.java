package com.teldaria.saverdoctor.ztui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that keeps the in-use count of each RecyclingBitmapDrawable in step with what it
 * currently shows.
 */
public class RecyclingImageView extends ImageView {
	public RecyclingImageView(Context context) {
		super(context);
	}

	public RecyclingImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Sets the image to null, thus allowing it's bitmap to be recycled if
	 * necessary.
	 */
	@Override
	protected void onDetachedFromWindow() {
		// Clearing the drawable before detaching marks the old one unused, so its bitmap can be
		// recycled.
		setImageDrawable(null);
		super.onDetachedFromWindow();
	}

	/**
	 * @inheritDoc See #onDetachedFromWindow() for description of how this
	 *             behaves to recycle Bitmaps.
	 */
	@Override
	public void setImageDrawable(final Drawable newDrawable) {
		final Drawable oldDrawable = getDrawable(); // Save for later
		super.setImageDrawable(newDrawable);
		// The new drawable is marked before the old one. If the same drawable is set again, its
		// count goes up first and never reaches zero in between.
		markDrawableInUse(newDrawable, true);
		markDrawableInUse(oldDrawable, false);

	}

	/**
	 * @inheritDoc See #onDetachedFromWindow() for description of how this
	 *             behaves to recycle Bitmaps.
	 */
	@Override
	public void setBackgroundDrawable(final Drawable newDrawable) {
		final Drawable oldDrawable = getBackground(); // Save for later
		// Same ordering as setImageDrawable, applied to the background.
		super.setBackgroundDrawable(newDrawable);
		markDrawableInUse(newDrawable, true);
		markDrawableInUse(oldDrawable, false);
	}

	/**
	 * If the passed parameter is a RecyclingBitmapDrawable then update it's
	 * state to reflect whether or not this ImageView is displaying it.
	 * 
	 * @param drawable
	 *            Drawable that may or may not be a RecyclingBitmapDrawable.
	 * @param inUse
	 *            Whether the drawable is in use or not.
	 */
	private static void markDrawableInUse(final Drawable drawable,
			final boolean inUse) {
		// Recurses into every layer of a LayerDrawable. Null and all other drawable types are
		// ignored.
		if (drawable instanceof RecyclingBitmapDrawable) {
			((RecyclingBitmapDrawable) drawable).setInUse(inUse);
		} else if (drawable instanceof LayerDrawable) {
			// Set the state of the drawable in the LayerDrawable
			final LayerDrawable layerDrawable = (LayerDrawable) drawable;
			final int layerCount = layerDrawable.getNumberOfLayers();
			for (int i = 0; i < layerCount; i++) {
				markDrawableInUse(layerDrawable.getDrawable(i), inUse);
			}
		}
	}

}
