/*
 * Shows an AlertDialog with a single-line text field; its initial text, hint, message, title and
 * button labels come from the arguments. OK returns the field's text through onPositiveAction, as
 * typed and untrimmed. The cancel and neutral buttons appear only when their keys are present, and
 * they report onNegativeAction and onNeutralAction with a null payload. The dialog cannot be
 * cancelled by the back button or by tapping outside it, so the user leaves it through one of its
 * buttons.
 */
package com.quarenor.base.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.quarenor.R;
import com.quarenor.util.UIUtil;

/**
 * An input dialog whose functionality/UI is controlled by React
 */
public class ReactInputDialog extends NormalDialog {
	public static final String ARGUMENT_VALUE = "value";
	public static final String ARGUMENT_PLACEHOLDER = "placeholder";
	public static final String ARGUMENT_TITLE = "title";
	public static final String ARGUMENT_MESSAGE = "message";
	public static final String ARGUMENT_OK = "ok";
	public static final String ARGUMENT_CANCEL = "cancel";
	public static final String ARGUMENT_NEUTRAL = "neutral";

	@Override public Dialog onCreateDialog(Bundle savedInstanceState) {
		final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setCancelable(false);

		final EditText input = new EditText(getContext());
		input.setSingleLine(true);

		LinearLayout wrapper = new LinearLayout(getContext());
		LinearLayout.LayoutParams inputParms = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		wrapper.setOrientation(LinearLayout.VERTICAL);
		wrapper.setLayoutParams(inputParms);
		wrapper.setGravity(Gravity.CLIP_VERTICAL);

		int margin = getContext().getResources().getDimensionPixelSize(R.dimen.space2x);
		// The padding goes on the wrapper because the input fills the wrapper's full width, which
		// leaves space around the field inside the dialog.
		UIUtil.setPadding(wrapper, margin, margin, margin, margin);

		if (getArguments().containsKey(ARGUMENT_VALUE)) {
			input.append(getArguments().getString(ARGUMENT_VALUE));
		}

		// The hint shows only while the field is empty, so when ARGUMENT_VALUE supplied text the
		// hint stays hidden until that text is cleared.
		if (getArguments().containsKey(ARGUMENT_PLACEHOLDER)) {
			input.setHint(getArguments().getString(ARGUMENT_PLACEHOLDER));
			input.setHintTextColor(Color.GRAY);
		}

		wrapper.addView(input, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		builder.setView(wrapper);
		// The message and the OK label are read without a key check, so missing keys give null
		// texts.
		builder.setMessage(getArguments().getString(ARGUMENT_MESSAGE))
				.setPositiveButton(getArguments().getString(ARGUMENT_OK), new DialogInterface.OnClickListener() {
					@Override public void onClick(DialogInterface dialog, int id) {
						// The field is read at click time, so the result is whatever is in the
						// field when OK is pressed, including leading or trailing spaces.
						onPositiveAction(input.getText().toString());
					}
				});
		if (getArguments().containsKey(ARGUMENT_CANCEL)) {
			builder.setNegativeButton(getArguments().getString(ARGUMENT_CANCEL), new DialogInterface.OnClickListener() {
				@Override public void onClick(DialogInterface dialog, int id) {
					onNegativeAction(null);
				}
			});
		}
		if (getArguments().containsKey(ARGUMENT_NEUTRAL)) {
			builder.setNeutralButton(getArguments().getString(ARGUMENT_NEUTRAL), new DialogInterface.OnClickListener() {
				@Override public void onClick(DialogInterface dialog, int id) {
					onNeutralAction(null);
				}
			});
		}
		if (getArguments().containsKey(ARGUMENT_TITLE)) {
			builder.setTitle(getArguments().getString(ARGUMENT_TITLE));
		}

		Dialog dialog = builder.create();
		// This is set on the created dialog's window so the soft keyboard is asked to show when
		// the dialog opens, since the text field is the dialog's only input.
		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		return dialog;
	}
}
