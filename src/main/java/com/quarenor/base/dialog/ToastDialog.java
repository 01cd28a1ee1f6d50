package com.quarenor.base.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

/**
 * A dialog that only shows a text, like a toast. It has no buttons: back or an outside touch
 * closes it, which reaches the listener as NEUTRAL.
 */
public class ToastDialog extends NormalDialog {
	public static final String ARGUMENT_TEXT = "text";

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return new AlertDialog.Builder(getContext())
				.setMessage(getArguments().getString(ARGUMENT_TEXT))
				.create();
	}
}
