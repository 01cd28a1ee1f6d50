package com.quarenor.base.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

/**
 * Plain dialog controlled by react. Every argument key is present; a null title or button text
 * leaves that part out.
 */
public class ReactDialog extends NormalDialog {
	public static final String ARGUMENT_TITLE = "title";
	public static final String ARGUMENT_MESSAGE = "message";
	public static final String ARGUMENT_OK = "ok";
	public static final String ARGUMENT_NEUTRAL = "neutral";
	public static final String ARGUMENT_CANCEL = "cancel";

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
		String title = getArguments().getString(ARGUMENT_TITLE);
		String okButton = getArguments().getString(ARGUMENT_OK);
		String neutralButton = getArguments().getString(ARGUMENT_NEUTRAL);
		String cancelButton = getArguments().getString(ARGUMENT_CANCEL);

		if (title != null) {
			alertDialogBuilder.setTitle(title);
		}
		alertDialogBuilder.setMessage(getArguments().getString(ARGUMENT_MESSAGE));
		if (okButton != null) {
			alertDialogBuilder.setPositiveButton(okButton, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int id) {
					onPositiveAction(null);
				}
			});
		}
		if (neutralButton != null) {
			alertDialogBuilder.setNeutralButton(neutralButton, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int id) {
					onNeutralAction(null);
				}
			});
		}
		if (cancelButton != null) {
			alertDialogBuilder.setNegativeButton(cancelButton, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int id) {
					onNegativeAction(null);
				}
			});
		}
		return alertDialogBuilder.create();
	}
}
