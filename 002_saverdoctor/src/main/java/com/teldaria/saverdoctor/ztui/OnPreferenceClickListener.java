/*
 * Receives the ZTPreferenceView that was clicked, passed as source.
 */
package com.teldaria.saverdoctor.ztui;

public interface OnPreferenceClickListener {
    void onViewClicked(ZTPreferenceView source);
}
