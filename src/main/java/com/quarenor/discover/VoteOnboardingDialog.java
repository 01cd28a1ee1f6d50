/*
 * Builds the confirmation dialog shown before a like or dislike vote on a person, choosing the
 * title, body and action text by the "vote" argument and filling them with that person's details.
 * The person and the vote come from the fragment arguments. The highlighted button hands off to
 * onPositiveAction and the cancel button to onNegativeAction, both inherited from FancyDialog.
 */
package com.quarenor.discover;

import android.content.DialogInterface;
import android.os.Bundle;

import com.quarenor.R;
import com.quarenor.base.dialog.Builder;
import com.quarenor.base.dialog.DialogButton;
import com.quarenor.base.dialog.DialogStructure;
import com.quarenor.base.dialog.FancyDialog;
import com.quarenor.l18n.Sentence;
import com.quarenor.proto.PersonModel;

import java.util.HashMap;

public class VoteOnboardingDialog extends FancyDialog {

    @Override
    public DialogStructure onCreateFancyDialog(Bundle savedInstanceState) {

        Builder builder = new Builder();
        // The arguments must hold a boolean under "vote" and a serializable PersonModel under
        // "user"; if the user is missing, the first person call below throws a
        // NullPointerException.
        boolean vote = getArguments().getBoolean("vote");
        PersonModel person = (PersonModel) getArguments().getSerializable("user");

        // These placeholder values are shared by every formatted string: "firstName" gets the
        // person's first name and "user" gets the gender value.
        HashMap<String, Object> replacer = new HashMap<>();
        replacer.put("firstName", person.getFirstName());

        replacer.put("user", person.getGender());

        String title;
        if (vote) {
            title = Sentence.from(getContext(), R.string.dialog_discover_onboarding_like_title).put(replacer).format();
        } else {
            title = Sentence.from(getContext(), R.string.dialog_discover_onboarding_dislike_title).put(replacer).format();
        }

        String text;
        if (vote) {
            text = Sentence.from(getContext(), R.string.dialog_discover_onboarding_like_body).put(replacer).format();
        } else {
            text = Sentence.from(getContext(), R.string.dialog_discover_onboarding_dislike_body).put(replacer).format();
        }

        String button;
        if (vote) {
            // Only the like action is read as a fixed string; the dislike action is formatted with
            // the placeholders like the title and body.
            button = Sentence.get(getContext(), R.string.dialog_discover_onboarding_like_action);
        } else {
            button = Sentence.from(getContext(), R.string.dialog_discover_onboarding_dislike_action).put(replacer).format();
        }

        builder
                .setColorStyle(DialogStructure.color_primary_dark)
                .setTitle(title)
                .setMessage(text)
                .addButton(button, DialogButton.BUTTON_TYPE_HIGHLIGHT,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Passes null; the base class decides what the positive action
                                // does.
                                onPositiveAction(null);
                            }
                        }
                )
                .addButton(Sentence.get(getContext(), R.string.all_cancel), DialogButton.BUTTON_TYPE_CANCEL,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                onNegativeAction(null);
                            }
                        }
                );

        // The icon URL is set only when the person has an avatar; otherwise no icon URL is given
        // to the builder.
        if (person.getAvatar() != null) {
            builder.setIconUrl(person.getAvatar().getThumbnailUrl());
        }

        return builder.create();
    }

}
