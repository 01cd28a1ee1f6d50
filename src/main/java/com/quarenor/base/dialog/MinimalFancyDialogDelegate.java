package com.quarenor.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.view.ContextThemeWrapper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.squareup.picasso.Transformation;
import com.quarenor.R;
import com.quarenor.util.Painter;
import com.quarenor.util.UIUtil;
import com.quarenor.util.roundimage.RoundedTransformationBuilder;

/**
 * Class that helps to generate a semi-standardized design for dialogs.
 */
public class MinimalFancyDialogDelegate
{
	@BindView(R.id.dialog_fancy_message)
	TextView dialogFancyMessage;

	@BindView(R.id.dialog_fancy_icon)
	ImageView dialogFancyIcon;

	@BindView(R.id.dialog_fancy_buttoncontainer)
	LinearLayout dialogFancyButtoncontainer;

	@BindView(R.id.dialog_fancy_container)
	ScrollView dialogFancyContainer;

	/**
	 * This must be set before onViewCreated, because every init step reads it without a null
	 * check. The init steps also write default values back into this object and its buttons.
	 */
	private DialogStructure dialogStructure;

	public MinimalFancyDialogDelegate()
	{
	}

	public void setDialogStructure(DialogStructure dialogStructure)
	{
		this.dialogStructure = dialogStructure;
	}

	/**
	 * initStyling must run first. It fills in the icon and button colours and backgrounds that
	 * initIcon and initButtons read. Without it, button text colours can stay 0, which getColor
	 * cannot resolve.
	 */
	public void onViewCreated(Context context, Dialog dialog)
	{
		initStyling(dialogStructure);
		initMessage(context, dialog);
		initIcon(context, dialog);
		initButtons(context, dialog);
	}

	/**
	 * A value of 0 means "not set" for every colour and background field. Only zero fields receive
	 * defaults, so values set by the caller are kept. A second call changes nothing that the first
	 * call already filled in.
	 */
	private void initStyling(DialogStructure dialogStructure)
	{
		int colorStyle = dialogStructure.colorStyle;
		int iconColor;
		int subIconColor;

		//used for button text
		int symbolColor;

		int iconBackgroundResourceId;
		int subIconBackgroundResourceId;
		int highlightButtonBackgroundResourceId;
		int defaultButtonBackgroundResourceId;

		iconBackgroundResourceId = R.drawable.oval_white;
		subIconBackgroundResourceId = R.drawable.oval_white;
		highlightButtonBackgroundResourceId = R.drawable.button_transparent;
		defaultButtonBackgroundResourceId = R.drawable.button_transparent;

		// color_primary_dark and any other unlisted value fall through to primary_dark.
		switch (colorStyle)
		{
			case DialogStructure.color_product_fis:
				iconColor = symbolColor = subIconColor = R.color.product_fis;
				break;
			case DialogStructure.color_product_spotlight:
				iconColor = symbolColor = subIconColor = R.color.product_spotlight;
				break;
			case DialogStructure.color_product_premium:
				iconColor = symbolColor = subIconColor = R.color.product_premium;
				break;
			case DialogStructure.color_product_boost:
				iconColor = symbolColor = subIconColor = R.color.product_boost;
				break;
			case DialogStructure.color_product_pickme:
				iconColor = symbolColor = subIconColor = R.color.product_pickme;
				break;
			case DialogStructure.color_product_messagebomb:
				iconColor = symbolColor = subIconColor = R.color.product_messagebomb_light;
				break;
			case DialogStructure.color_blue:
				iconColor = symbolColor = subIconColor = R.color.blue;
				break;
			default:
				iconColor = symbolColor = subIconColor = R.color.primary_dark;
		}

		// If there is a URL, then make the default icon tint transparent. Allow for custom values to be used.
		if ((dialogStructure.icon == 0) && (dialogStructure.iconUrl != null))
		{
			// Tinting the icon transparent keeps the tint from covering the picture loaded from
			// the URL.
			iconBackgroundResourceId = R.drawable.oval_white;
			iconColor = R.color.transparent;
		}

		//If any of the values haven't been already set because of custom values then set the defaults.
		if (dialogStructure.iconBackgroundResourceId == 0)
		{
			dialogStructure.iconBackgroundResourceId = iconBackgroundResourceId;
		}

		if (dialogStructure.subIconBackgroundResourceId == 0)
		{
			dialogStructure.subIconBackgroundResourceId = subIconBackgroundResourceId;
		}

		if (dialogStructure.highlightButtonBackgroundResourceId == 0)
		{
			dialogStructure.highlightButtonBackgroundResourceId = highlightButtonBackgroundResourceId;
		}

		if (dialogStructure.defaultButtonBackgroundResourceId == 0)
		{
			dialogStructure.defaultButtonBackgroundResourceId = defaultButtonBackgroundResourceId;
		}

		if (dialogStructure.iconColor == 0)
		{
			dialogStructure.iconColor = iconColor;
		}

		if (dialogStructure.subIconColor == 0)
		{
			dialogStructure.subIconColor = subIconColor;
		}

		if (dialogStructure.highlightButtonTextColor == 0)
		{
			dialogStructure.highlightButtonTextColor = symbolColor;
		}

		if (dialogStructure.defaultButtonTextColor == 0)
		{
			dialogStructure.defaultButtonTextColor = symbolColor;
		}

		//Set button text and background colors based on the type (default, highlight, red, neutral) and some colors.
		for (DialogButton button : dialogStructure.buttons)
		{
			// Default and cancel buttons use the default text colour, highlight uses the highlight
			// colours, and destructive is red. Any other type gets no defaults, so the caller must
			// set both textColor and backgroundResourceId.
			switch (button.type)
			{
				case DialogButton.BUTTON_TYPE_DEFAULT:
					if (button.textColor == 0) button.textColor = dialogStructure.defaultButtonTextColor;
					if (button.backgroundResourceId == 0) button.backgroundResourceId = dialogStructure.defaultButtonBackgroundResourceId;
					break;
				case DialogButton.BUTTON_TYPE_HIGHLIGHT:
					if (button.textColor == 0) button.textColor = dialogStructure.highlightButtonTextColor;
					if (button.backgroundResourceId == 0) button.backgroundResourceId = dialogStructure.highlightButtonBackgroundResourceId;
					break;
				case DialogButton.BUTTON_TYPE_DESTRUCTIVE:
					if (button.textColor == 0) button.textColor = R.color.red;
					if (button.backgroundResourceId == 0) button.backgroundResourceId = R.drawable.button_transparent;
					break;
				case DialogButton.BUTTON_TYPE_CANCEL:
					if (button.textColor == 0) button.textColor = dialogStructure.defaultButtonTextColor;
					if (button.backgroundResourceId == 0) button.backgroundResourceId = R.drawable.button_transparent;
					break;
			}
		}
	}

	private void initMessage(Context context, Dialog dialog)
	{
		// Make the first part surrounded by <b></b> bold and remove the tags.
		if (dialogStructure.message == null)
		{
			dialogFancyMessage.setVisibility(View.GONE);
		}
		else
		{
			if (dialogStructure.message.contains("<b>") && dialogStructure.message.indexOf("</b>", dialogStructure.message.indexOf("<b>") + "<b>".length()) >= 0)
			{
				int boldBeginIndex = dialogStructure.message.indexOf("<b>") + "<b>".length();
				// The bold part needs a closing "</b>" after the "<b>"; without it the message
				// shows as plain text.
				int boldEndIndex = dialogStructure.message.indexOf("</b>", boldBeginIndex);

				SpannableStringBuilder str = new SpannableStringBuilder(dialogStructure.message);
				str.setSpan(new StyleSpan(Typeface.BOLD), boldBeginIndex, boldEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				// The closing tag is removed first so that boldBeginIndex still points at the
				// opening tag. For "Hi <b>Bob</b>!" the bold range is 6..9. Removing 9..13 and
				// then 3..6 gives "Hi Bob!", with the span moved to 3..6.
				str.delete(boldEndIndex, boldEndIndex + "</b>".length());
				str.delete(boldBeginIndex - "<b>".length(), boldBeginIndex);
				dialogFancyMessage.setText(str);
			}
			else
			{
				dialogFancyMessage.setText(dialogStructure.message);
			}
		}
	}

	private void initIcon(Context context, final Dialog dialog)
	{
		//Hide the icon when neither a resource nor a URL is given.
		if ((dialogStructure.icon <= 0) && (dialogStructure.iconUrl == null))
		{
			dialogFancyIcon.setVisibility(View.GONE);
		}
		else
		{
			// A resource icon takes priority over a URL; the URL "avatar" shows the default avatar.
			if (dialogStructure.icon > 0)
			{
				dialogFancyIcon.setImageResource(dialogStructure.icon);
			}
			else if (dialogStructure.iconUrl != null)
			{
				Transformation transformation = new RoundedTransformationBuilder().oval(true).build();
				if (dialogStructure.iconUrl.equals("avatar"))
				{
					Painter.paint(context, R.drawable.ic_avatar_female)
						.transform(transformation)
						.into(dialogFancyIcon);
				}
				else
				{
					Painter.paint(context, dialogStructure.iconUrl)
						.transform(transformation)
						.into(dialogFancyIcon);
				}
			}

			// These are applied only when positive, using the values initStyling filled in.
			if (dialogStructure.iconColor > 0) dialogFancyIcon.setColorFilter(ContextCompat.getColor(context, dialogStructure.iconColor));
			if (dialogStructure.iconBackgroundResourceId > 0) dialogFancyIcon.setBackgroundResource(dialogStructure.iconBackgroundResourceId);
		}
	}

	/**
	 * Existing children are removed first, so calling this again does not duplicate the buttons.
	 */
	private void initButtons(Context context, final Dialog dialog)
	{
		int buttonPadding = (int) UIUtil.getDipToPixel(context, 8);
		int buttonMarginStart = (int) UIUtil.getDipToPixel(context, 16);

		//Add buttons, with a click listener set to the listener of each DialogButton.
		dialogFancyButtoncontainer.removeAllViews();

		for (final DialogButton dialogButton : dialogStructure.buttons)
		{
			//Create the button to be added.
			final Button button = new Button(
				new ContextThemeWrapper(context, R.style.Button),
				null,
				R.style.Button);
			LinearLayout containerToAddButtonTo = dialogFancyButtoncontainer;
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			// Only buttons after the first get the 16dp start margin, so the row begins flush with
			// the container.
			if (containerToAddButtonTo.getChildCount() > 0)
			{
				UIUtil.setMargins(layoutParams, buttonMarginStart, 0, 0, 0);
			}
			else
			{
				UIUtil.setMargins(layoutParams, 0, 0, 0, 0);
			}
			button.setLayoutParams(layoutParams);
			UIUtil.setPadding(button, buttonPadding, buttonPadding, buttonPadding, buttonPadding);
			button.setText(dialogButton.copy);
			// TextView and View each keep their own minimum size. Both are zeroed so the button
			// can shrink to its text plus the 8dp padding.
			button.setMinHeight(0);
			button.setMinimumHeight(0);
			button.setMinWidth(0);
			button.setMinimumWidth(0);
			button.setTextColor(ContextCompat.getColor(context, dialogButton.textColor));
			button.setBackgroundResource(dialogButton.backgroundResourceId);
			button.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// Every button reports 0 as the "which" value, so listeners cannot tell
					// buttons apart by that argument. Each DialogButton must have a non-null
					// listener.
					dialogButton.listener.onClick(dialog, 0);
				}
			});

			//Adds the button to the container layout.
			containerToAddButtonTo.addView(button);
		}

		if (dialogFancyButtoncontainer.getChildCount() == 0) dialogFancyButtoncontainer.setVisibility(View.GONE);
	}

	public void onResume(Context context, Dialog dialog)
	{
		//Make the dialog wide, but not full screen width.
		Window window = dialog.getWindow();
		Point dimensions = UIUtil.getDimensions(context);
		// The integer division happens before the multiplication. A 1080px-wide screen gives 1080
		// / 100 = 10, then 10 * 90 = 900px, not 972px.
		window.setLayout(dimensions.x / 100 * 90, ViewGroup.LayoutParams.WRAP_CONTENT);
	}
}
