/*
 * Builds the dialog structure for a FancyDialog: a wide dialog with a profile icon, the
 * primary-dark colour style, localized title and message, and two buttons. The highlight button
 * calls onPositiveAction and the cancel button calls onNegativeAction, each with null.
 */
package com.quarenor.base.dialog;

import android.content.DialogInterface;
import android.os.Bundle;

import com.quarenor.R;
import com.quarenor.l18n.Sentence;

public class NoAvatarDialog extends FancyDialog
{
	@Override
	public DialogStructure onCreateFancyDialog(Bundle savedInstanceState)
	{
		Builder builder = new Builder();
		// color_primary_dark has no case of its own in initStyling, so it gets the primary_dark
		// default.
		builder.setWideMode(true)
			.setIcon(R.drawable.ic_feature_profile_48)
			.setColorStyle(DialogStructure.color_primary_dark)
			.setTitle(Sentence.get(getContext(), R.string.spotlight_noavatar_title))
			.setMessage(Sentence.get(getContext(), R.string.all_noavatar_message))
			.addButton(
				Sentence.get(getContext(), R.string.spotlight_noavatar_action),
				DialogButton.BUTTON_TYPE_HIGHLIGHT,
				new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int id)
					{
						// The listener's dialog and id arguments are not used; the positive action
						// gets null.
						onPositiveAction(null);
					}
				})
			.addButton(
				Sentence.get(getContext(), R.string.spotlight_add_negative),
				DialogButton.BUTTON_TYPE_CANCEL,
				new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int id)
					{
						// Same for the cancel button, which routes to the negative action.
						onNegativeAction(null);
					}
				});
		return builder.create();
	}
}
