/*
 * Builds a premium-colored dialog for replaying clips. It has a white clips icon, and its title,
 * message and two button labels come from the fragment arguments. The highlighted button reports a
 * positive action and the cancel button a negative one, both with null data.
 */
package com.quarenor.base.dialog;

import android.content.DialogInterface;
import android.os.Bundle;

import com.quarenor.R;

public class ClipReplayDialog extends FancyDialog
{
	public static final String ARGUMENT_TITLE   = "title";
	public static final String ARGUMENT_MESSAGE = "message";
	public static final String ARGUMENT_OK      = "ok";
	public static final String ARGUMENT_CANCEL  = "cancel";
	
	
	@Override
	public DialogStructure onCreateFancyDialog(Bundle savedInstanceState)
	{
		final Builder builder = new Builder();
		builder.setColorStyle(DialogStructure.color_product_premium)
		       .setIcon(R.drawable.ic_feature_clips_replay_48)
		       .setIconColor(R.color.white)
		       .setTitle(getArguments().getString("title"))
		       .setMessage(getArguments().getString("message"))
		       .addButton(getArguments().getString("ok"), DialogButton.BUTTON_TYPE_HIGHLIGHT, new DialogInterface.OnClickListener()
		       {
			       @Override
			       public void onClick(DialogInterface dialog, int id)
			       {
				       onPositiveAction(null);
			       }
		       })
		       .addButton(getArguments().getString("cancel"), DialogButton.BUTTON_TYPE_CANCEL, new DialogInterface.OnClickListener()
		       {
			       @Override
			       public void onClick(DialogInterface dialog, int id)
			       {
				       onNegativeAction(null);
			       }
		       });
		
		return builder.create();
	}
}
