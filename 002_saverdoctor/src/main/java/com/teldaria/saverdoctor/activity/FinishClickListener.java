/*
 * Closes IgnoreListActivity when the view it is attached to is clicked.
 */
package com.teldaria.saverdoctor.activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    FinishClickListener(IgnoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

    final IgnoreListActivity activity;
}
