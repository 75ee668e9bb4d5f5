package com.teldaria.saverdoctor.ztui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Multi-choice list adapter that restores each row's check mark from the dialog's checkedItems.
 */
class MultiChoiceAdapter extends ChoiceAdapter {
    final PopupDialog dialog2;

    MultiChoiceAdapter(PopupDialog popupdialog, Context context, int resource, int textViewResourceId,
            CharSequence items[]) {
        super(popupdialog, context, resource, textViewResourceId, items);
        dialog2 = popupdialog;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewgroup) {
        View newView = super.getView(position, view, viewgroup);
        // Reapplied on every getView so recycled rows show their own state. position stays within
        // checkedItems because setMultiChoiceItems requires equal lengths.
        dialog2.listView.setItemChecked(position, dialog2.checkedItems[position]);
        return newView;
    }
}
