/*
 * Draws a thick arc whose sweep in degrees equals the progress value, starting at the top (-90)
 * and running clockwise, coloured by a horizontal red-yellow-green gradient. Sizes are read from
 * the layout params on attach, so those params must hold pixel values. ProgressHandler drives the
 * animation by reading and advancing the package-private fields.
 */
package com.teldaria.saverdoctor.ztui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.teldaria.saverdoctor.R;

public class MemoryBoostView extends View {
    private Paint paint = null;
    private LinearGradient gradient = null;
    private RectF arcBounds = new RectF();
    int step = 2;
    int progress = 0;
    boolean running = false;
    /**
     * The animation stops once progress reaches this value. The default of 200 gives an arc
     * covering 200 of 360 degrees.
     */
    int endProgress = 200;
    Handler animHandler = new ProgressHandler(this);
    private int greenColor;
    private int yellowColor;
    private int redColor;

    public MemoryBoostView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        Resources resources = context.getResources();
        greenColor = resources.getColor(R.color.clean_green);
        yellowColor = resources.getColor(R.color.clean_yellow);
        redColor = resources.getColor(R.color.clean_red);
    }

    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateBounds();
        updateGradient();
        invalidate();
    }

    private void updateGradient() {
        // The gradient runs left to right along the vertical middle: red at x=0, yellow at half
        // width and green at full width. CLAMP holds the end colours beyond those points.
        gradient = new LinearGradient(0, getLayoutParams().height / 2, getLayoutParams().width, getLayoutParams().height / 2, new int[]{redColor, yellowColor, greenColor}, new float[]{0, 0.5f, 1}, Shader.TileMode.CLAMP);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(200);
        paint.setAntiAlias(true);
        paint.setShader(this.gradient);
    }

    private void updateBounds() {
        arcBounds = new RectF(0, 0, getLayoutParams().width, getLayoutParams().height);
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // useCenter is false, so only the stroked arc is drawn, not a pie wedge.
        canvas.drawArc(arcBounds, -90, progress, false, paint);
    }

    public void beginProgressAnimation() {
        running = true;
        animHandler.sendEmptyMessage(1);
    }

    public void setProgress(int progress) {
        // Clearing running makes the handler only redraw, without advancing progress.
        running = false;
        this.progress = progress;
        animHandler.sendEmptyMessage(1);
    }

    public void setEndProgress(int endProgress) {
        this.endProgress = endProgress;
    }
}
