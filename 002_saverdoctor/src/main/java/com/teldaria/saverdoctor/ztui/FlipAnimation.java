/*
 * A 3D flip animation: a Camera rotates the view about the X or Y axis through its centre, pushing
 * it back in depth and fading it over 300 ms. The forward variant turns 0 to 90 degrees, ending
 * edge-on. The reverse variant turns 270 (edge-on, same as -90) to 360, ending face-on. This lets
 * one view turn away and another turn in.
 */
package com.teldaria.saverdoctor.ztui;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

public class FlipAnimation extends Animation {
    private float fromDegrees = 0;
    private float toDegrees = 90;
    private float centerX;
    private float centerY;
    private float depth = 10;
    private Camera camera;
    private boolean forward;
    private int axis;

    /**
     * @param axis 1:x,2:y
     */
    public FlipAnimation(boolean forward, int axis) {
        this.forward = forward;
        this.axis = axis;
        setDuration(300);

        if (!forward) {
            fromDegrees = 270;
            toDegrees = 360;
        }
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        camera = new Camera();
        // Integer halving before the float assignment: a width of 101 gives centerX 50.
        centerX = width / 2;
        centerY = height / 2;

        // Fill-after keeps the final frame, for example the edge-on forward view, in place after
        // the animation ends.
        setFillAfter(true);
        setInterpolator(new DecelerateInterpolator());
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {

        // Forward at interpolatedTime 0.5: degrees 45, depth 5, alpha 0.9; reverse at 0.5: degrees
        // 315, depth 5, alpha 0.6.
        float degrees = fromDegrees + ((toDegrees - fromDegrees) * interpolatedTime);

        final float centerX = this.centerX;
        final float centerY = this.centerY;
        final Camera camera = this.camera;
        final Matrix matrix = t.getMatrix();

        camera.save();
        if (forward) {
            camera.translate(0, 0, depth * interpolatedTime);
        } else {
            camera.translate(0, 0, depth * (1 - interpolatedTime));
        }

        // Any other axis value applies no rotation, leaving only the depth shift and fade.
        if (axis == 1) {
            camera.rotateX(degrees);
        } else if (axis == 2) {
            camera.rotateY(degrees);
        }
        camera.getMatrix(matrix);
        camera.restore();
        if (!forward) {
            t.setAlpha(0.2f + (1.0f - 0.2f) * interpolatedTime);
        } else
            t.setAlpha(1.0f - 0.2f * interpolatedTime);
        // Moving the centre to the origin before the camera matrix and back afterwards makes the
        // rotation pivot on the view's centre, not its top-left corner.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
