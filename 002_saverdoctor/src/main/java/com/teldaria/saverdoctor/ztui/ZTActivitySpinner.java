/*
 * A ZTPreferenceView row using the zt_activity_spinner layout that forwards a click on the whole
 * row to onViewClickListener, with setters for the title, the summary and a coloured value.
 */
package com.teldaria.saverdoctor.ztui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.teldaria.saverdoctor.R;

/**
 * A preference row that reports clicks on itself to its click listener
 */
public class ZTActivitySpinner extends ZTPreferenceView implements
        View.OnClickListener {

    public ZTActivitySpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onInit() {
        layoutId = R.layout.zt_activity_spinner;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The row listens to its own clicks. onClick ignores any other view and calls
        // onViewClickListener without a null check, so a listener must be set before the row is
        // clicked.
        setOnClickListener(this);
    }

    public void setTitle(String value) {
        titleView.setText(value);
    }

    public void setTitleColor(int color) {
        // color is a colour resource id that is resolved here, not an ARGB value.
        titleView.setTextColor(getResources().getColor(color));
    }

    public void setSummary(String value) {
        summaryView.setText(value);
    }

    /**
     * The flag selects color_green for the value text and white otherwise; the text itself goes
     * through setValue.
     */
    public void setValueWithColor(String value, boolean isWeChat) {
        if(isWeChat) {
            valueView.setTextColor(getResources().getColor(R.color.color_green));
        } else {
            valueView.setTextColor(getResources().getColor(android.R.color.white));
        }
        setValue(value);
    }

    @Override
    public void setEnabled(boolean enabled) {
        ImageView arrowView = (ImageView) findViewById(R.id.arrow);
        if (enabled) {
            arrowView.setImageResource(R.drawable.opt_item_arrow);
        } else {
            arrowView.setImageResource(R.drawable.opt_item_arrow);
        }
        super.setEnabled(enabled);
    }

    @Override
    public void onClick(View v) {
        if (v == this) {
            onViewClickListener.onViewClicked(this);
        }
    }

}
