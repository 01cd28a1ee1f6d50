/*
 * Builds the enforcer dialog's structure from a Bundle holding the rule, its definition, the
 * person and an already-uploaded flag. The static builder is shared: the fragment dialog calls it
 * with style 2 and EnforcerOverlay with style 8, each passing itself as the parent that receives
 * button taps. Options from the definition decide the colour style, icon, title, body, highlight
 * button background and buttons. A tap on a close-action button is reported to the parent as
 * negative, and a tap on any other button as positive.
 */
package com.quarenor.rules;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.quarenor.R;
import com.quarenor.base.dialog.Builder;
import com.quarenor.base.dialog.DialogStructure;
import com.quarenor.base.dialog.Dialogs;
import com.quarenor.base.dialog.FancyDialog;
import com.quarenor.l18n.Sentence;
import com.quarenor.proto.PersonModel;
import com.quarenor.proto.RuleModel;

import java.util.Map;

public class EnforcerDialog extends FancyDialog {
	/**
	 * These are the Bundle keys read below. The rule, definition and person are dereferenced
	 * without null checks, so the arguments must contain them.
	 */
	public static final String ARGUMENT_RULE = "rule";
	public static final String ARGUMENT_RULE_DEFINITION = "definition";
	public static final String ARGUMENT_PERSON = "person";
	public static final String ARGUMENT_ALREADYUPLOADEDTHATPHOTO = "alreadyuploaded";

	@Override
	public DialogStructure onCreateFancyDialog(final Bundle savedInstanceState) {
		return onCreateFancyDialog(this, getContext(), getArguments(), 2);
	}

	public static DialogStructure onCreateFancyDialog(final Dialogs parent, final Context context, final Bundle arguments, int style) {
		Builder builder = new Builder();

		final RuleModel rule = (RuleModel) arguments.getSerializable(ARGUMENT_RULE);
		final RuleDefinition definition = (RuleDefinition) arguments.getSerializable(ARGUMENT_RULE_DEFINITION);
		final PersonModel personModel = (PersonModel) arguments.getSerializable(ARGUMENT_PERSON);

		RuleOptions options = definition.getOptions();

		// any VIP button switches the dialog to the VIP color style
		if (null != options.getButtons()) {
			for (RuleButton button : options.getButtons()) {
				if (button.isVipType()) {
					// This overrides the caller's style; for example, 2 becomes 9 as soon as any
					// one button is of VIP type.
					style = 9;
				}
			}
		}

		builder.setColorStyle(style);

		// The flags are checked in the order credits, unlimited, then VIP, and each one that holds
		// calls setIcon in turn.
		if (options.hasCreditsIcon()) {
			builder.setIcon(R.drawable.ic_credits_24);
		}
		if (options.hasUnlimitedIcon()) {
			builder.setIcon(R.drawable.sprite_feature_premium_80);
		}
		if (options.hasUnlimitedVipIcon()) {
			builder.setIcon(R.drawable.sprite_badge_big_premium_vip);
		}

		// Any icon string other than a usable "avatar" is passed on as given, including "avatar"
		// itself when the person has no avatar.
		if (null != options.getIcon()) {
			/**
			 * The "avatar" icon shows the person's avatar thumbnail as the dialog icon.
			 */
			if (options.getIcon().equalsIgnoreCase("avatar") && personModel != null && personModel.getAvatar() != null) {
				builder.setIconUrl(personModel.getAvatar().getThumbnailUrl());
			} else {
				builder.setIconUrl(options.getIcon());
			}
		}

		final Map<String, Object> translationParams = rule.getTranslationParams();
		// Adds __user with the person's gender to the parameters that the title and body
		// formatting read.
		translationParams.put("__user", personModel.getGender());

		builder.setTitle(Sentence.from(context, options.getTitle()).put(translationParams).format());

		/*
		 * If we already uploaded avatar fresh.
		 */
		if (arguments.getBoolean(ARGUMENT_ALREADYUPLOADEDTHATPHOTO, false)) {
			builder.setMessage(Sentence.get(context, R.string.rule_enforcing_photo_alreadyuploaded));
		} else {
			builder.setMessage(Sentence.from(context, options.getBody()).put(translationParams).format());
		}

		// The VIP icon flag also picks the VIP highlight button background; every other case gets
		// the premium background.
		if (options.hasUnlimitedVipIcon()) {
			builder.setHighlightButtonBackgroundResourceId(R.drawable.button_product_premiumvip);
		} else {
			builder.setHighlightButtonBackgroundResourceId(R.drawable.button_product_premium);
		}

		if (null != options.getButtons()) {
			for (RuleButton button : options.getButtons()) {
				// Each button's copy is formatted in place on the RuleButton object, replacing its
				// raw text with the translated one.
				button.setCopy(Sentence.from(context, button.getCopy()).put(rule.getTranslationParams()).format());

				builder.addRuleButton(button, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface dialog, final int id) {
						if (button.isCloseAction()) {
							parent.onNegativeAction(button);
						} else {
							parent.onPositiveAction(button);
						}
					}
				});
			}
		}

		return builder.create();
	}
}
