/*
 * An on/off switch row on the ZTPreferenceView base. The checked flag lives in the base, and
 * valueView's background shows setting_on or setting_off to match it. A click flips the flag and
 * reports it to onViewChangeListener. setChecked goes through setChecked2, which here only
 * refreshes the background, and toggle acts as a click.
 */
package com.teldaria.saverdoctor.ztui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import com.teldaria.saverdoctor.R;

public class ZTCheckBox extends ZTPreferenceView implements View.OnClickListener, Checkable {

    public ZTCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onInit() {
        layoutId = R.layout.zt_switch_button;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Brings the drawable in line with any checked value set before inflation finished.
        if (checked) {
            valueView.setBackgroundResource(R.drawable.setting_on);
        } else {
            valueView.setBackgroundResource(R.drawable.setting_off);
        }

        setOnClickListener(this);
    }

    @Override
    protected void setChecked2(boolean state) {
        super.setChecked2(state);
        if (checked) {
            valueView.setBackgroundResource(R.drawable.setting_on);
        } else {
            valueView.setBackgroundResource(R.drawable.setting_off);
        }
    }

    @Override
    public void onClick(View view) {
        if (checked) {
            checked = false;
            valueView.setBackgroundResource(R.drawable.setting_off);
        } else {
            checked = true;
            valueView.setBackgroundResource(R.drawable.setting_on);
        }
        if (onViewChangeListener != null) {
            onViewChangeListener.onValueChanged(this, checked, null);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        setChecked2(checked);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        // toggle reuses the click path, so it also notifies onViewChangeListener.
        onClick(this);
    }
}
