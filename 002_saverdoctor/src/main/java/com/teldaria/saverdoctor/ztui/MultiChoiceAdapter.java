/*
 * Multi-choice rows for PopupDialog: each time a row is built, it re-applies the dialog's stored
 * checked flag for that position to the ListView, so the check marks follow the dialog's own
 * checkedItems array.
 */
package com.teldaria.saverdoctor.ztui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

class MultiChoiceAdapter extends ChoiceAdapter {
    MultiChoiceAdapter(PopupDialog dialog, Context context, int resource, int textViewResourceId,
            CharSequence items[]) {
        super(dialog, context, resource, textViewResourceId, items);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View newView = super.getView(position, view, parent);
        // Reads the package-private listView and checkedItems fields of the dialog; checkedItems
        // must cover every position, which setMultiChoiceItems ensures by matching its length to
        // the items.
        dialog.listView.setItemChecked(position, dialog.checkedItems[position]);
        return newView;
    }
}
