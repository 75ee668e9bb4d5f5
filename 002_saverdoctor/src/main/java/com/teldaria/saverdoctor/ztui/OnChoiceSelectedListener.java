/*
 * PopupDialog reports the chosen index and checked flags, or a cancel code.
 */
package com.teldaria.saverdoctor.ztui;

public interface OnChoiceSelectedListener {
    void onChoiceSelected(boolean okClicked, int checkedItem,
            boolean[] checkedItems);
}
