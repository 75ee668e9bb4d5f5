/*
 * Adapts a two-button choice dialog to ModeConfirmListener: OK calls onConfirm and any other
 * outcome calls onCancel, ignoring the selected index and checked items.
 */
package com.teldaria.saverdoctor.mode;

import com.teldaria.saverdoctor.ztui.OnChoiceSelectedListener;

class ModeDialogCallback implements OnChoiceSelectedListener {
	private final ModeConfirmListener callback;

	ModeDialogCallback(ModeConfirmListener callback) {
		super();
		this.callback = callback;
	}

	@Override
	public void onChoiceSelected(boolean ok, int which, boolean[] checkedItems) {
		if (ok) {
			callback.onConfirm();
		} else {
			callback.onCancel();
		}
	}

}
