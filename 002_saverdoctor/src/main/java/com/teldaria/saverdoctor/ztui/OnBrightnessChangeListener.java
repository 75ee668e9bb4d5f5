/*
 * BrightnessDialog reports here; a brightness of -1 means auto or no value.
 */
package com.teldaria.saverdoctor.ztui;

public interface OnBrightnessChangeListener {
    void onBrightnessChanged(boolean okClicked, int brightness);
}
