/*
 * Builds a premium-unlocked fancy dialog with a fixed icon and a localized Close button; the
 * title, body and first button label come from the arguments. The first button reports
 * onPositiveAction and Close reports onNegativeAction, both with a null payload.
 */
package com.quarenor.base.dialog;

import android.content.DialogInterface;
import android.os.Bundle;

import com.quarenor.R;
import com.quarenor.l18n.Sentence;

import java.util.HashMap;
import java.util.Map;

public class PremiumUnlockedDialog extends FancyDialog {


	public static final String ARGUMENT_TITLE = "title";
	public static final String ARGUMENT_BODY = "body";
	public static final String ARGUMENT_BUTTON = "button";
	public static final String ARGUMENT_FIRSTNAME = "firstName";

	/**
	 * A missing title, body or button key gives a null text, since getString returns null for an
	 * absent key.
	 */
	@Override public DialogStructure onCreateFancyDialog(final Bundle savedInstanceState) {
		Builder builder = new Builder();

		Map<String, Object> vars = new HashMap<>();
		vars.put("firstName", getArguments().getString(ARGUMENT_FIRSTNAME));
		vars.put("credits", 150);
		builder.setColorStyle(2)
				.setIcon(R.drawable.sprite_feature_premium_80)
				.setTitle(getArguments().getString(ARGUMENT_TITLE))
				.setMessage(getArguments().getString(ARGUMENT_BODY))
				.addButton(getArguments().getString(ARGUMENT_BUTTON), 3, new DialogInterface.OnClickListener() {
					@Override public void onClick(DialogInterface dialog, int id) {
						onPositiveAction(null);
					}
				})
				.addButton(Sentence.get(this.getContext(), R.string.all_close), 1, new DialogInterface.OnClickListener() {
					@Override public void onClick(DialogInterface dialog, int id) {
						onNegativeAction(null);
					}
				});
		return builder.create();
	}

}
