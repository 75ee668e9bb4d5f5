/*
 * Receives a ZTPreferenceView, its new value and a boolean array of checked items.
 */
package com.teldaria.saverdoctor.ztui;

public interface OnPreferenceValueChangeListener {
    void onValueChanged(ZTPreferenceView source, Object newvalue, boolean[] checkedItems);
}
