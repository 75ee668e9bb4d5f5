/*
 * A themed dialog that shows a title, an optional single- or multi-choice list and up to two
 * buttons, reporting through OnChoiceSelectedListener. Item clicks update selectedIndex or the
 * checkedItems copy. OK reports those with okClicked true. Every cancel path reports resultIndex
 * instead, which is -3 for an outside tap, BUTTON_NEGATIVE for the cancel button, and -1
 * otherwise, such as the back key. Without a visible OK button, a single item click confirms at
 * once. Extra content is inserted into the frame's inner layout by the setContentView overrides.
 */
package com.teldaria.saverdoctor.ztui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.teldaria.saverdoctor.util.Logger;
import com.teldaria.saverdoctor.R;

public class PopupDialog extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener {
    private View mainWindow;
    private TextView title;
    private View buttonLayout;
    private Button okButton, cancelButton;
    private TextView message;
    /**
     * Package-private so MultiChoiceAdapter can re-apply checked states while building rows.
     */
    ListView listView;
    private boolean cancelable = true;
    private boolean multiChoice = false;
    /**
     * Stays null in single-choice mode, so the listener then receives null.
     */
    boolean[] checkedItems = null;
    private int selectedIndex = -1;
    /**
     * Cancel code passed to the listener; show resets it to -1 so a later back-key cancel does not
     * reuse an old code.
     */
    private int resultIndex = -1;
    private OnChoiceSelectedListener listener = null;
    private Resources resources;
    private int paddingLeft;
    private int paddingBottom;
    /**
     * Counts whether a button setter has already run; see applyPadding.
     */
    private boolean paddingApplied = false;

    public PopupDialog(Context context) {
        this(context, 0);
    }

    public PopupDialog(Context context, int viewId) {
        super(context, R.style.Theme_NoBackground);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        resources = context.getResources();

        // Calls the Dialog version directly, because this class's own setContentView overrides
        // insert into the frame instead of replacing it.
        super.setContentView(viewId == 0 ? R.layout.popup_dialog : viewId);

        mainWindow = findViewById(R.id.main_window);
        title = (TextView) findViewById(R.id.title_default_text);
        listView = (ListView) findViewById(android.R.id.list);
        buttonLayout = findViewById(R.id.button_layout);
        okButton = (Button) findViewById(android.R.id.button3);
        cancelButton = (Button) findViewById(android.R.id.button1);
        message = (TextView) findViewById(android.R.id.message);
        // A custom layout passed as viewId may omit the list.
        if (listView != null) {
            listView.setOnItemClickListener(this);
        }
        // Captures the layout's original padding before applyPadding changes it.
        paddingLeft = buttonLayout.getPaddingLeft();
        paddingBottom = buttonLayout.getPaddingBottom();
    }

    /**
     * First button: horizontal padding kept from the original left value; a second button removes
     * it. Example, positive then negative: (paddingLeft, 0, paddingLeft, bottom), then (0, 0, 0,
     * bottom); top padding is always 0.
     */
    private void applyPadding() {
        if (paddingApplied) {
            buttonLayout.setPadding(0, 0, 0, paddingBottom);
        } else
            buttonLayout.setPadding(paddingLeft, 0, paddingLeft, paddingBottom);
        paddingApplied = true;
    }

    public PopupDialog setSingleChoiceItems(CharSequence[] items, int checkedItem) {
        if (items != null && checkedItem <= items.length) {
            multiChoice = false;
            listView.setVisibility(View.VISIBLE);
            ChoiceAdapter adapter = new ChoiceAdapter(this, getContext(),
                    R.layout.popup_dialog_singlechoice, android.R.id.text1, items);
            listView.setAdapter(adapter);
            listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            // Marks the initial row; onAttachedToWindow later scrolls to it.
            listView.setItemChecked(checkedItem, true);
            selectedIndex = checkedItem;
        } else
            Logger.logError("ZTDialog", " Please make sure sigle choice content right!!!");
        return this;
    }

    public PopupDialog setMultiChoiceItems(CharSequence[] items, boolean[] checkedItems) {
        if (items != null && checkedItems != null && items.length == checkedItems.length) {
            multiChoice = true;
            listView.setVisibility(View.VISIBLE);
            // Works on a copy, so the caller's array is left untouched, and the listener receives
            // this copy.
            this.checkedItems = checkedItems.clone();
            MultiChoiceAdapter adapter = new MultiChoiceAdapter(this, getContext(),
                    R.layout.popup_dialog_multichoice, android.R.id.text1, items);
            listView.setAdapter(adapter);
            listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        } else
            Logger.logError("ZTDialog", " Please make sure multi choice content right!!!");
        return this;
    }

    public PopupDialog setPositiveButton(int id) {
        return setPositiveButton(resources.getString(id));
    }

    public PopupDialog setPositiveButton(String ok) {
        buttonLayout.setVisibility(View.VISIBLE);
        okButton.setVisibility(View.VISIBLE);
        okButton.setText(ok);
        okButton.setOnClickListener(this);
        applyPadding();
        return this;
    }

    public PopupDialog setNegativeButton(int id) {
        return setNegativeButton(resources.getString(id));
    }

    public PopupDialog setNegativeButton(String cancel) {
        buttonLayout.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.VISIBLE);
        cancelButton.setText(cancel);
        cancelButton.setOnClickListener(this);
        applyPadding();
        return this;
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated with no parent, then handed to the View overload for insertion.
        setContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        // Adds the view as the third child of R.id.layout, after the first two; the inner layout
        // needs at least two children or addView rejects the index.
        ViewGroup layout = (ViewGroup) findViewById(R.id.layout);
        layout.addView(view, 2);
    }

    @Override
    public void show() {
        resultIndex = -1;
        super.show();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Scrolls a single-choice list so the preselected row is on screen when the dialog
        // appears.
        if (listView.getVisibility() == View.VISIBLE
                && listView.getChoiceMode() == ListView.CHOICE_MODE_SINGLE)
            listView.setSelection(selectedIndex);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainWindow.setOnClickListener(this);
        findViewById(R.id.layout).setOnClickListener(this);
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title.setVisibility(View.VISIBLE);
        this.title.setText(title);
    }

    @Override
    public void setTitle(int titleId) {
        this.title.setVisibility(View.VISIBLE);
        this.title.setText(titleId);
    }

    private final void notifyResult(boolean confirmed) {
        if (listener != null) {
            if (confirmed) {
                // selectedIndex stays -1 in multi-choice mode, where the result is in
                // checkedItems.
                listener.onChoiceSelected(true, selectedIndex, checkedItems);
            } else {
                listener.onChoiceSelected(false, resultIndex, checkedItems);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.main_window) {
            if (cancelable) {
                // dismissed by tapping outside the dialog content
                resultIndex = -3;
                cancel();
            }
        } else if (v == okButton) {
            notifyResult(true);
            dismiss();
        } else if (v == cancelButton) {
            // BUTTON_NEGATIVE is -2, distinct from -3 for outside taps and -1 for other cancels.
            resultIndex = DialogInterface.BUTTON_NEGATIVE;
            cancel();
        }
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        cancelable = flag;
    }

    public PopupDialog setOnChoiceListener(OnChoiceSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void cancel() {
        // Reports before closing, for the button, outside-tap and back-key paths alike; dismiss
        // after OK bypasses this, so each close notifies once.
        notifyResult(false);
        super.cancel();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        if (multiChoice) {
            // In CHOICE_MODE_MULTIPLE the ListView has already toggled the row when this runs, so
            // its current state is copied.
            checkedItems[position] = listView.isItemChecked(position);
        } else {
            selectedIndex = position;
        }

        // Without a visible OK button there is nothing to confirm with, so the click itself
        // confirms and closes.
        if (okButton == null || okButton.getVisibility() != View.VISIBLE) {
            notifyResult(true);
            dismiss();
        }
    }
}
