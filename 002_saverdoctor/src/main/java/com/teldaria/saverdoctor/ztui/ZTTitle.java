/*
 * A title bar built from the zt_title layout, with a back control that finishes the hosting
 * Activity, an optional action button and an action image. The title text, title size and action
 * label come from the ZTPref attributes. onFinishInflate applies them, fixes the bar's height to
 * the title_height dimension and wires the clicks. Callers reach the action controls through the
 * getters to attach their own handling.
 */
package com.teldaria.saverdoctor.ztui;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldaria.saverdoctor.R;

/**
 * Just a custom title of activity used in this app
 */
public class ZTTitle extends LinearLayout implements View.OnClickListener {
    protected String titleText = null;
    private String actionText = null;
    private TextView nameView;
    private View backView;
    private Button actionButton;
    private ImageView actionImageView;
    private int titleSize;

    public ZTTitle(Context context) {
        super(context);
        inflate(getContext(), R.layout.zt_title, this);
        // An inflater does not finish a view created in code, so onFinishInflate is called here to
        // bind and set up the children. On the XML path, the inflater makes that call.
        onFinishInflate();
    }

    public ZTTitle(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ZTPref);
        titleText = typedArray.getString(R.styleable.ZTPref_title);
        // title_size is read as a plain integer in sp, and 0 keeps the layout's text size.
        titleSize = typedArray.getInt(R.styleable.ZTPref_title_size, 0);

        actionText = typedArray.getString(R.styleable.ZTPref_title_btn);
        typedArray.recycle();
        inflate(getContext(), R.layout.zt_title, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Replaces any layout params from XML with full width and the title_height dimension,
        // truncated to whole pixels.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) getResources().getDimension(R.dimen.title_height)));
        nameView = (TextView) findViewById(R.id.name);
        if (!TextUtils.isEmpty(titleText)){
            nameView.setText(titleText);

            // The size is applied only together with a non-empty title text; for example,
            // title_size 18 sets 18sp.
            if (titleSize != 0){
                nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP,titleSize);
            }
        }

        actionButton = (Button) findViewById(R.id.action_btn);
        if (!TextUtils.isEmpty(actionText)) {
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText(actionText);
        }

        backView = findViewById(R.id.title_back);
        backView.setOnClickListener(this);

        setBackgroundResource(R.drawable.title_bg);
        actionImageView = (ImageView) findViewById(R.id.action_img);
        // Clicks on the bar itself reach onClick's default branch and do nothing.
        setOnClickListener(this);
    }

    public Button getActionButton() {
        return actionButton;
    }

    public View getBackButton() {
        return backView;
    }

    public ImageView getActionView() {
        return actionImageView;
    }

    /**
     * Sets the text to be displayed in the title
     */
    public void setTitle(int title) {
        ((TextView) findViewById(R.id.name)).setText(title);
    }

    public void setTitle(String title) {
        ((TextView) findViewById(R.id.name)).setText(title);
    }

    /**
     * Sets the typeface of the title text
     */
    public void setTypeface(Typeface tf) {
        ((TextView) findViewById(R.id.name)).setTypeface(tf);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                Context context = getContext();
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
                break;

            default:
                break;
        }

    }
}
