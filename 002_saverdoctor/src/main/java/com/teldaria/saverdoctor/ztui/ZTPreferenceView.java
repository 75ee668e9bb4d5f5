/*
 * A clickable settings row built from XML attributes: the constructor reads title, summary, value,
 * sizes, checked state, mode and key from the ZTPref styleable. It then calls onInit and inflates
 * layoutId into itself. onFinishInflate looks up the name, value and summary text views and
 * applies the stored texts and sp sizes. Subclasses extend it through onInit and the protected
 * fields, and two listener fields hold callers' click and value-change callbacks.
 */
package com.teldaria.saverdoctor.ztui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldaria.saverdoctor.R;

public class ZTPreferenceView extends LinearLayout {
    protected String key;
    protected String name;
    protected String value;
    protected String summary;
    protected boolean checked;
    protected boolean enabled = true;
    protected int mode = 0;
    protected int layoutId;

    protected TextView titleView;
    protected TextView summaryView;
    protected TextView valueView;
    private View.OnClickListener onClickListener = null;

    protected OnPreferenceValueChangeListener onViewChangeListener = null;
    protected OnPreferenceClickListener onViewClickListener = null;

    public ZTPreferenceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ZTPref);
        // A size of 0 keeps the text size from the layout.
        name = array.getString(R.styleable.ZTPref_title);
        nameSize = array.getInt(R.styleable.ZTPref_title_size, 0);
        summary = array.getString(R.styleable.ZTPref_summary);
        summarySize = array.getInt(R.styleable.ZTPref_summary_size, 0);
        value = array.getString(R.styleable.ZTPref_content);
        valueSize = array.getInt(R.styleable.ZTPref_content_size, 0);
        checked = array.getBoolean(R.styleable.ZTPref_checked, false);
        mode = array.getInt(R.styleable.ZTPref_choice_mode, 0);
        // The key is read from the attribute named prompt.
        key = array.getString(R.styleable.ZTPref_prompt);
        array.recycle();

        // onInit runs before inflation, so an override can set layoutId to the layout placed
        // inside this view.
        onInit();
        inflate(getContext(), layoutId, this);
    }

    public void setOnZTViewChangeListener(OnPreferenceValueChangeListener listener) {
        onViewChangeListener = listener;
    }

    public void setOnZTViewClickListener(OnPreferenceClickListener listener) {
        onViewClickListener = listener;
    }

    protected void onInit() {

    }

    @Override
    protected void onFinishInflate() {
        titleView = (TextView) findViewById(R.id.name);
        if (!TextUtils.isEmpty(name)) {
            titleView.setText(name);
            // Sizes are whole sp values; for example, title_size 18 gives an 18sp title.
            if (nameSize != 0)
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, nameSize);
        }

        valueView = (TextView) findViewById(R.id.value);
        if (!TextUtils.isEmpty(value))
            valueView.setText(value);
        // Unlike the title and summary, the value size is applied even when no value text was
        // given.
        if (valueSize != 0)
            valueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, valueSize);

        summaryView = (TextView) findViewById(R.id.summary);
        if (!TextUtils.isEmpty(summary)) {
            // The summary is made visible only when text exists.
            summaryView.setVisibility(VISIBLE);
            summaryView.setText(summary);
            if (summarySize != 0)
                summaryView.setTextSize(TypedValue.COMPLEX_UNIT_SP, summarySize);
        }
        setGravity(Gravity.CENTER_VERTICAL);
        setFocusable(true);
        setClickable(true);
        // The row takes focus and clicks as a single unit; its child views cannot take focus
        // themselves.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setValue(int strId) {
        setValue(getContext().getString(strId));
    }

    /**
     * Set value to valueView and update value.
     * 
     * @param value
     */
    public void setValue(String value) {
        this.value = value;
        valueView.setText(value);
    }

    /**
     * update value but not refresh UI
     * 
     * @param checked
     */
    protected void setChecked2(boolean checked) {
        this.checked = checked;
    }

    private int nameSize, summarySize, valueSize;

    @Override
    public void setEnabled(boolean enabled) {
        // Recolours all three text views, so it needs onFinishInflate to have run first.
        if (enabled) {
            titleView.setTextColor(Color.WHITE);
            summaryView.setTextColor(Color.WHITE);
            valueView.setTextColor(Color.WHITE);
        } else {
            titleView.setTextColor(Color.GRAY);
            summaryView.setTextColor(Color.GRAY);
            valueView.setTextColor(Color.GRAY);
        }

        this.enabled = enabled;
        super.setEnabled(enabled);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        onClickListener = listener;
        super.setOnClickListener(listener);
    }
}
