/*
 * A horizontal pair of positive and cancel buttons built from the zt_bottom_btns layout. Button
 * labels come from the button1 and button2 attributes of the ZTPref styleable. onFinishInflate
 * finds the buttons and makes each one visible only if it got a label, leaving unlabelled ones as
 * the layout defines them. Later calls can relabel a button and attach a listener, which also
 * makes that button visible.
 */
package com.teldaria.saverdoctor.ztui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.teldaria.saverdoctor.R;

/**
 * A view with positive button and cancel button.
 */
public class ZTBottomBtns extends LinearLayout {
    private Button positiveButton;
    private Button cancelButton;
    private String positiveText;
    private String cancelText;

    public ZTBottomBtns(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ZTPref);
        positiveText = typedArray.getString(R.styleable.ZTPref_button1);
        cancelText = typedArray.getString(R.styleable.ZTPref_button2);
        typedArray.recycle();

        // The children are inflated here, but the button fields are bound only in onFinishInflate,
        // which runs when this view itself is inflated from XML. Until then the getters return
        // null.
        inflate(getContext(), R.layout.zt_bottom_btns, this);
    }

    @Override
    protected void onFinishInflate() {
        positiveButton = (Button) findViewById(R.id.positive_button);
        if(!TextUtils.isEmpty(positiveText)) {
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setText(positiveText);
        }

        cancelButton = (Button) findViewById(R.id.cancel_button);
        if(!TextUtils.isEmpty(cancelText)) {
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setText(cancelText);
        }

        setGravity(Gravity.CENTER);
    }

    public Button getPositiveBtn() {
        return positiveButton;
    }

    public Button getCancelBtn() {
        return cancelButton;
    }

    /**
     * The text is set before the listener call, which also makes the button visible.
     */
    public void setPositiveButton(final String btnText, final OnClickListener onClickListener) {
        positiveButton.setText(btnText);
        setPositiveBtnClickListener(onClickListener);
    }

    /**
     * Sets a listener to be invoked when the positive button is pressed.
     *
     * @param onClickListener   The {@link OnClickListener} to use.
     */
    public void setPositiveBtnClickListener(final OnClickListener onClickListener) {
        // Attaching a listener forces the button visible even if no label was given.
        positiveButton.setVisibility(VISIBLE);
        positiveButton.setOnClickListener(onClickListener);
    }

    /**
     * Sets a listener to be invoked when the cancel button is pressed.
     *
     * @param onClickListener   The {@link OnClickListener} to use.
     */
    public void setCancelBtnClickListener(final OnClickListener onClickListener) {
        cancelButton.setVisibility(VISIBLE);
        cancelButton.setOnClickListener(onClickListener);
    }
}
