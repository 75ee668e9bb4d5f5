/*
 * A preference row that opens a PopupDialog to choose among options, with behaviour set by the
 * base mode field. Mode 0 is single choice over options, mode 2 forwards the click to
 * onViewClickListener without a dialog, and any other value opens a multi-choice list over
 * checkedStates. onClick builds and shows the dialog through configureDialog. The dialog's answer
 * returns in onChoiceSelected, which applies it and tells onViewChangeListener.
 */
package com.teldaria.saverdoctor.ztui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.teldaria.saverdoctor.R;

/**
 * This view show a dialog when clicked. Used to select options
 */
public class ZTDialogSpinner extends ZTPreferenceView implements View.OnClickListener,
        OnChoiceSelectedListener {
    protected String[] options;
    protected boolean[] checkedStates;
    /**
     * Stops a second dialog from opening. It is set after show and cleared only in
     * onChoiceSelected.
     */
    protected boolean dialogShowing = false;
    private int selectedIndex = 0;

    public ZTDialogSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onInit() {
        layoutId = R.layout.zt_dialog_spinner;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setOnClickListener(this);

    }

    @Override
    public void onChoiceSelected(boolean positive, int selection, boolean[] checkedStates) {
        dialogShowing = false;
        // A positive answer is applied only when onViewChangeListener is set; otherwise the row
        // keeps its old value and states.
        if (positive && onViewChangeListener != null) {
            if (mode == 0) {
                selectedIndex = selection;
                value = options[selectedIndex];
                valueView.setText(options[selectedIndex]);
                onViewChangeListener.onValueChanged(this, selection, null);
            } else {
                this.checkedStates = checkedStates;
                onViewChangeListener.onValueChanged(this, selection, checkedStates);
            }
        }
    }

    /**
     * Sets the title shown in the dialog.
     *
     * @param key the dialog title
     */
    public void setDialogTitle(String key) {
        // The stored key becomes the dialog title in onClick and takes precedence over name.
        this.key = key;
    }

    @Override
    public void setValue(String value) {
        if (mode == 1) {
            valueView.setText(value);
        } else if (mode == 0) {
            // In mode 0 only a value equal to one of the options is taken, and any other value is
            // ignored. options must already be set for this branch.
            int len = options.length;
            for (int i = 0; i < len; i++) {
                if (value.equals(options[i])) {
                    valueView.setText(value);
                    this.value = value;
                    this.selectedIndex = i;
                    return;
                }
            }
        } else if (mode == 2) {
            valueView.setText(value);
        }
    }

    /**
     * Sets the options to be shown in the dialog
     *
     * @param options the option labels
     * @param checkedStates the checked state of each option
     */
    public void setOptions(String[] options, boolean[] checkedStates) {
        this.options = options;
        this.checkedStates = checkedStates;

        if (mode == 0) {
            // Mode 0 starts at the first option, so options must have at least one entry.
            value = options[0];
            valueView.setText(value);
        }
    }

    /**
     * Configures the dialog before showing.
     *
     * @param dialog the dialog to configure
     */
    protected void configureDialog(PopupDialog dialog) {
        // Selects the index of the current value, falling back to 0 when value is null or not
        // found. For example, options {"A","B","C"} with value "C" gives 2.
        int checkItem = 0;
        if (value != null) {
            int len = options.length;
            for (int i = 0; i < len; i++) {
                if (value.equals(options[i])) {
                    checkItem = i;
                    break;
                }
            }
        }
        selectedIndex = checkItem;
        if (mode == 0) {
            dialog.setSingleChoiceItems(options, checkItem);
            // Single-choice dialogs get only a cancel button, while the multi-choice branch also
            // adds OK.
            dialog.setNegativeButton(R.string.btn_cancel);
        } else {
            dialog.setMultiChoiceItems(options, checkedStates);
            dialog.setPositiveButton(R.string.btn_ok);
            dialog.setNegativeButton(R.string.btn_cancel);
        }
        dialog.setOnChoiceListener(this);
        dialog.setCancelable(true);
    }

    @Override
    public void onClick(View v) {
        if (enabled) {
            if (mode == 2) {
                if (onViewClickListener != null) {
                    onViewClickListener.onViewClicked(this);
                }
                return;
            }
            if (dialogShowing)
                return;
            // With neither options nor states there is nothing to list, so no dialog opens.
            if (options == null && checkedStates == null)
                return;

            PopupDialog dialog = new PopupDialog(getContext());
            if (key != null) {
                dialog.setTitle(key);
            } else {
                dialog.setTitle(name);
            }
            configureDialog(dialog);
            dialog.show();
            dialogShowing = true;
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        ImageView arrowView = (ImageView) findViewById(R.id.more);
        if (enabled) {
            arrowView.setImageResource(R.drawable.opt_item_arrow);
        } else {
            arrowView.setImageResource(R.drawable.opt_item_arrow);
        }
        super.setEnabled(enabled);
    }
}
