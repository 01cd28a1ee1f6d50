/*
 * Builds a styled dialog that offers one highlighted button for each user segmentation value. A
 * Builder is first given its colour style, icon, title and message, all localised through
 * Sentence. The code then walks UserSegmentation.getPossibleValues() in order and adds a button
 * whose label and background drawable match each value. Each button's listener passes its own
 * value to onPositiveAction, which is inherited from FancyDialog, and builder.create() produces
 * the DialogStructure returned from this hook.
 */
package com.quarenor.usersegmentation;

import android.content.DialogInterface;
import android.os.Bundle;

import com.quarenor.R;
import com.quarenor.base.dialog.Builder;
import com.quarenor.base.dialog.DialogButton;
import com.quarenor.base.dialog.DialogStructure;
import com.quarenor.base.dialog.FancyDialog;
import com.quarenor.l18n.Sentence;

public class UserSegmentationDialog extends FancyDialog {

    @Override
    public DialogStructure onCreateFancyDialog(final Bundle savedInstanceState) {

        Builder builder = new Builder();
        builder.setColorStyle(DialogStructure.color_product_boost)
                .setIcon(R.drawable.sprite_feature_segmentation_80)
                .setIconColor(R.color.transparent)
                .setIconBackgroundResourceId(R.drawable.oval_feature_ratetheapp)
                .setTitle(Sentence.get(getContext(), R.string.user_segmentation_dialog_title))
                .setMessage(Sentence.get(getContext(), R.string.user_segmentation_dialog_body));

        // Buttons are added in the list's order: chat, friends, then date. A value with no
        // matching case adds no button, so a new constant in UserSegmentation also needs a case
        // here before it can appear.
        for (final String userSegmentation : UserSegmentation.getPossibleValues()) {
            switch (userSegmentation) {
                case UserSegmentation.DATING:
                    builder.addButton(Sentence.get(getContext(), R.string.user_segmentation_date_caps),
                            DialogButton.BUTTON_TYPE_HIGHLIGHT,
                            0,
                            R.drawable.button_feature_usersegementation_dating, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    // The loop variable is final in each iteration, so every
                                    // listener keeps its own value. For example, the dating button
                                    // always reports "date", not whichever value the loop saw
                                    // last.
                                    onPositiveAction(userSegmentation);
                                }
                            });
                    break;
                case UserSegmentation.FRIENDS:
                    builder.addButton(Sentence.get(getContext(), R.string.user_segmentation_friends_caps),
                            DialogButton.BUTTON_TYPE_HIGHLIGHT,
                            0,
                            R.drawable.button_feature_usersegementation_friends, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    onPositiveAction(userSegmentation);
                                }
                            });
                    break;
                case UserSegmentation.CHATTING:
                    builder.addButton(Sentence.get(getContext(), R.string.user_segmentation_chat_caps),
                            DialogButton.BUTTON_TYPE_HIGHLIGHT,
                            0,
                            R.drawable.button_feature_usersegementation_chatting, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    onPositiveAction(userSegmentation);
                                }
                            });
                    break;
            }
        }

        return builder.create();
    }
}
