package com.quarenor.base.dialog;

import android.content.DialogInterface;
import android.os.Bundle;

import com.quarenor.R;

/**
 * Fancy dialog to show when user is pressing not interested
 */
public class NotInterestedDialog extends FancyDialog {

	public static final String ARGUMENT_TITLE = "title";
	public static final String ARGUMENT_MESSAGE = "message";
	public static final String ARGUMENT_OK = "ok";
	public static final String ARGUMENT_CANCEL = "cancel";

	/**
	 * Every text comes from the arguments, so a missing key gives a null title, message or label.
	 * The highlight button reports onPositiveAction and the cancel button reports
	 * onNegativeAction, both with a null payload.
	 */
	@Override public DialogStructure onCreateFancyDialog(final Bundle savedInstanceState) {
		Builder builder = new Builder();

		builder.setColorStyle(DialogStructure.color_primary_dark)
				.setIcon(R.drawable.ic_message_reply_48)
				.setTitle(getArguments().getString(ARGUMENT_TITLE))
				.setMessage(getArguments().getString(ARGUMENT_MESSAGE))
				.setHighlightButtonBackgroundResourceId(R.drawable.button_primary_dark)
				.addButton(getArguments().getString(ARGUMENT_OK), DialogButton.BUTTON_TYPE_HIGHLIGHT, new DialogInterface.OnClickListener() {
					@Override public void onClick(DialogInterface dialog, int id) {
						onPositiveAction(null);
					}
				})
				.addButton(getArguments().getString(ARGUMENT_CANCEL), DialogButton.BUTTON_TYPE_CANCEL, new DialogInterface.OnClickListener() {
					@Override public void onClick(DialogInterface dialog, int id) {
						onNegativeAction(null);
					}
				});

		return builder.create();
	}
}
