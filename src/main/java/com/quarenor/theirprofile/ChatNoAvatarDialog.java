/*
 * Builds a wide dialog with a profile icon, a title and a message that names a person by first
 * name, plus a highlighted action button and a cancel button. The first name comes from the
 * fragment arguments under ARGUMENT_FIRSTNAME, so callers must set that argument before the dialog
 * is built. Each button only forwards to FancyDialog's positive or negative callback, and passes
 * null.
 */
package com.quarenor.theirprofile;

import android.content.DialogInterface;
import android.os.Bundle;

import com.quarenor.R;
import com.quarenor.base.dialog.Builder;
import com.quarenor.base.dialog.DialogButton;
import com.quarenor.base.dialog.DialogStructure;
import com.quarenor.base.dialog.FancyDialog;
import com.quarenor.l18n.Sentence;

public class ChatNoAvatarDialog extends FancyDialog {
    /**
     * Key read from getArguments() when the message is built. The bundle is used with no null
     * check, so callers must always supply one.
     */
    public static final String ARGUMENT_FIRSTNAME = "firstname";

    @Override
    public DialogStructure onCreateFancyDialog(Bundle savedInstanceState) {
        Builder builder = new Builder();

        builder.setWideMode(true)
                .setIcon(R.drawable.ic_feature_profile_48)
                .setColorStyle(DialogStructure.color_primary_dark)
                .setTitle(Sentence.get(getContext(), R.string.spotlight_noavatar_title))
                .setMessage(Sentence.from(getContext(), R.string.chat_noavatar_message)
                        .put("firstName", getArguments().getString(ARGUMENT_FIRSTNAME))
                        .format())
                .addButton(Sentence.get(getContext(), R.string.spotlight_noavatar_action),
                        DialogButton.BUTTON_TYPE_HIGHLIGHT,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // Passes null instead of the dialog or button id, so the positive
                                // handler gets no click details.
                                onPositiveAction(null);
                            }
                        })
                .addButton(Sentence.get(getContext(), R.string.spotlight_add_negative),
                        DialogButton.BUTTON_TYPE_CANCEL,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                onNegativeAction(null);
                            }
                        });

        // Turns the configured builder into the structure FancyDialog displays.
        return builder.create();
    }
}
