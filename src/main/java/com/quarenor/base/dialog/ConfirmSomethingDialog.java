/*
 * Builds a two-button confirmation AlertDialog from fragment arguments. The title and message are
 * set only when their keys are present. The button labels fall back to localized OK and Cancel
 * strings when their keys are missing. The buttons lead to onPositiveAction and onNegativeAction,
 * both with null data.
 */
package com.quarenor.base.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.quarenor.R;
import com.quarenor.l18n.Sentence;

public class ConfirmSomethingDialog extends NormalDialog
{
	public static final String ARGUMENT_TITLE        = "argument_title";
	/**
	 * The key string is argument_value, not a message name, so callers must pass this constant
	 * rather than write the literal.
	 */
	public static final String ARGUMENT_MESSAGE      = "argument_value";
	public static final String ARGUMENT_OKBUTTON     = "argument_okbutton";
	public static final String ARGUMENT_CANCELBUTTON = "argument_cancelbutton";
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
		// getArguments is dereferenced without a null check, so the fragment needs an arguments
		// Bundle before its dialog is created.
		if (getArguments().containsKey(ARGUMENT_TITLE))
		{
			alertDialogBuilder.setTitle(getArguments().getString(ARGUMENT_TITLE));
		}
		if (getArguments().containsKey(ARGUMENT_MESSAGE))
		{
			alertDialogBuilder.setMessage(getArguments().getString(ARGUMENT_MESSAGE));
		}
		String okButton = Sentence.get(this, R.string.all_ok);
		if (getArguments().containsKey(ARGUMENT_OKBUTTON))
		{
			// A key that is present wins even when its value is null, because containsKey checks
			// only the key.
			okButton = getArguments().getString(ARGUMENT_OKBUTTON);
		}
		String cancelButton = Sentence.get(this, R.string.all_cancel);
		if (getArguments().containsKey(ARGUMENT_CANCELBUTTON))
		{
			cancelButton = getArguments().getString(ARGUMENT_CANCELBUTTON);
		}
		alertDialogBuilder
				.setPositiveButton(okButton, new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int id)
					{
						onPositiveAction(null);
					}
				})
				.setNegativeButton(cancelButton, new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int id)
					{
						onNegativeAction(null);
					}
				});
		return alertDialogBuilder.create();
	}
}
