/*
 * Callback pair reporting whether the user accepted or rejected a mode dialog.
 */
package com.teldaria.saverdoctor.mode;

public interface ModeConfirmListener {
	public void onConfirm();

	public void onCancel();
}
