package com.teldaria.saverdoctor.ztui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.widget.ImageView;

/**
 * A ImageView that creates a flip effect when switching to another image
 */
public class Rorate3dImageView extends ImageView implements
        Animation.AnimationListener {

    private Animation frontAnimation;
    private Animation backAnimation;
    private int pendingImageRes;

    public Rorate3dImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Keeps this view from taking pressed or other state from its parent.
        setDuplicateParentStateEnabled(false);
        initAnimations();
    }

    private void initAnimations() {
        frontAnimation = new FlipAnimation(true, 2);
        backAnimation = new FlipAnimation(false, 2);
        // Only the first half reports back. The end of backAnimation triggers nothing.
        frontAnimation.setAnimationListener(this);
    }

    /**
     * Start a flip animation to show the destination image.
     * 
     * @param dstImageRes resource id of the image shown after the flip
     */
    public void flipToImage(int dstImageRes) {

        // A new call cancels the current flip. pendingImageRes is overwritten, so the latest
        // requested image is the one shown.
        this.clearAnimation();
        pendingImageRes = dstImageRes;
        startAnimation(frontAnimation);
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Switch to the dst image, and start another animation
        if (animation == frontAnimation) {
            // The image is swapped between the two halves, then the second half plays.
            setImageResource(pendingImageRes);
            startAnimation(backAnimation);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
