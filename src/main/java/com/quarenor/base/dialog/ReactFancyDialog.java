/*
 * Builds a fancy dialog whose style, icon, texts, buttons and cost come from the arguments. The
 * message and the OK button are always set. Every other part is applied only when its key is
 * present, so an absent key leaves that builder setting untouched rather than setting a null. OK
 * reports onPositiveAction, and the optional neutral and cancel buttons report onNeutralAction and
 * onNegativeAction, each with a null payload.
 */
package com.quarenor.base.dialog;

import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Fancy dialog controlled by react
 */
public class ReactFancyDialog extends FancyDialog {
	public static final String ARGUMENT_TITLE = "title";
	public static final String ARGUMENT_MESSAGE = "message";
	public static final String ARGUMENT_COST = "cost";
	public static final String ARGUMENT_STYLE = "style";
	public static final String ARGUMENT_OK = "ok";
	public static final String ARGUMENT_NEUTRAL = "neutral";
	public static final String ARGUMENT_CANCEL = "cancel";
	public static final String ARGUMENT_ICON = "icon";

	@Override public DialogStructure onCreateFancyDialog(final Bundle savedInstanceState) {
		Builder builder = new Builder();

		// Style and icon are read with getInt, so callers must store them as ints under these
		// keys.
		if (getArguments().containsKey(ARGUMENT_STYLE)) {
			builder.setColorStyle(getArguments().getInt(ARGUMENT_STYLE));
		}
		if (getArguments().containsKey(ARGUMENT_ICON)) {
			builder.setIcon(getArguments().getInt(ARGUMENT_ICON));
		}

		// The message is read without a key check, so a missing ARGUMENT_MESSAGE gives a null
		// message.
		builder.setMessage(getArguments().getString(ARGUMENT_MESSAGE))
				.addButton(getArguments().getString(ARGUMENT_OK), DialogButton.BUTTON_TYPE_HIGHLIGHT, new DialogInterface.OnClickListener() {
					@Override public void onClick(DialogInterface dialog, int id) {
						onPositiveAction(null);
					}
				});

		if (getArguments().containsKey(ARGUMENT_TITLE)) {
			builder.setTitle(getArguments().getString(ARGUMENT_TITLE));
		}
		if (getArguments().containsKey(ARGUMENT_NEUTRAL)) {
			// This button reports onNeutralAction. Buttons are added in the order ok, neutral, cancel.
			builder.addButton(getArguments().getString(ARGUMENT_NEUTRAL), DialogButton.BUTTON_TYPE_DEFAULT, new DialogInterface.OnClickListener() {
				@Override public void onClick(DialogInterface dialog, int id) {
					onNeutralAction(null);
				}
			});
		}
		if (getArguments().containsKey(ARGUMENT_CANCEL)) {
			builder.addButton(getArguments().getString(ARGUMENT_CANCEL), DialogButton.BUTTON_TYPE_CANCEL, new DialogInterface.OnClickListener() {
				@Override public void onClick(DialogInterface dialog, int id) {
					onNegativeAction(null);
				}
			});
		}
		// The cost is passed on as a string, with no parsing here.
		if (getArguments().containsKey(ARGUMENT_COST)) {
			builder.setCost(getArguments().getString(ARGUMENT_COST));
		}

		return builder.create();
	}
}
