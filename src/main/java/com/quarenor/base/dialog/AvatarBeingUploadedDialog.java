/*
 * Builds a wide, primary-dark dialog telling the user that an avatar upload is already running. It
 * has a profile icon, a localized title and message, and a single acknowledgement button.
 */
package com.quarenor.base.dialog;

import android.content.DialogInterface;
import android.os.Bundle;

import com.quarenor.R;
import com.quarenor.l18n.Sentence;

public class AvatarBeingUploadedDialog extends FancyDialog
{
	@Override
	public DialogStructure onCreateFancyDialog(Bundle savedInstanceState)
	{
		final Builder builder = new Builder();
		builder.setWideMode(true)
		       .setIcon(R.drawable.ic_feature_profile_48)
		       .setColorStyle(DialogStructure.color_primary_dark)
		       .setTitle(Sentence.get(getContext(), R.string.dialog_alreadyuploadingavatar_title))
		       .setMessage(Sentence.get(getContext(), R.string.dialog_alreadyuploadingavatar_text))
		       .addButton(Sentence.get(getContext(), R.string.all_ok_got_it), DialogButton.BUTTON_TYPE_CANCEL, new DialogInterface.OnClickListener()
		       {
			       @Override
			       public void onClick(DialogInterface dialog, int id)
			       {
				       // The only button reports a negative action with no data, so closing this
				       // dialog never goes down the positive path.
				       onNegativeAction(null);
			       }
		       });
		return builder.create();
	}
}
