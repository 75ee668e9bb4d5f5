package com.teldaria.saverdoctor.ztui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.teldaria.saverdoctor.R;

/**
 * This view show a item with button clickable
 */
public class ZTButtonItem extends ZTPreferenceView implements View.OnClickListener,
        OnPreferenceClickListener {

    public ZTButtonItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onInit() {
        layoutId = R.layout.zt_button_item;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setOnClickListener(this);
        // Taps on the row and on the value view both report the row itself, so the listener cannot
        // tell them apart.
        valueView.setOnClickListener(this);
    }

    /**
     * Sets or changes the title of this view.
     *
     * @param value the title text
     */
    public void setTitle(String value) {
        titleView.setText(value);
    }

    /**
     * Sets or changes the value of this view.
     *
     * @param value the value text
     */
    public void setContent(String value) {
        setValue(value);
    }

    @Override
    public void onClick(View view) {
        // onViewClickListener must be set before the first click, because it is not null-checked.
        if (view == this) {
            onViewClickListener.onViewClicked(this);
        } else if (view == valueView) {
            onViewClickListener.onViewClicked(this);
        }
    }

    @Override
    public void onViewClicked(ZTPreferenceView view) {
    }
}
