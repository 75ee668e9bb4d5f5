/*
 * An ArrayAdapter over the choice items that keeps a reference to its PopupDialog, so subclasses
 * can reach the dialog's list state while building rows; row text comes from ArrayAdapter's
 * default getView.
 */
package com.teldaria.saverdoctor.ztui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

class ChoiceAdapter extends ArrayAdapter {
    final PopupDialog dialog;

    public ChoiceAdapter(PopupDialog dialog, Context context,
            int resource, int textViewResourceId, Object objects[]) {
        super(context, resource, textViewResourceId, objects);
        this.dialog = dialog;
        this.context = context;
    }

    private Context context;

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        return super.getView(position, view, parent);
    }
}
