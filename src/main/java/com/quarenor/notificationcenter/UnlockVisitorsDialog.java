/*
 * Builds an informational dialog telling the user that a feature is locked. It picks the likes or
 * visitors text and icon from serialized unlock triggers and offers one acknowledgement button.
 */
package com.quarenor.notificationcenter;

import android.content.DialogInterface;
import android.os.Bundle;

import com.quarenor.R;
import com.quarenor.base.dialog.Builder;
import com.quarenor.base.dialog.DialogStructure;
import com.quarenor.base.dialog.FancyDialog;
import com.quarenor.discover.GameUnlockTriggers;
import com.quarenor.l18n.Sentence;

public class UnlockVisitorsDialog extends FancyDialog {

    @Override
    public DialogStructure onCreateFancyDialog(Bundle savedInstanceState) {
        Builder builder = new Builder();

        // The arguments must carry a "triggers" entry; without it the cast yields null and the
        // next check throws.
        GameUnlockTriggers gameUnlockTriggers = (GameUnlockTriggers) getArguments().getSerializable("triggers");

        int title = 0;
        int icon = 0;
        String message = "";

        if (gameUnlockTriggers.isVisitorsLocked()) {
            title = R.string.discover_playwall_dialog_unlock_visitors_title;
            message = Sentence.from(getContext(), R.string.discover_playwall_dialog_unlock_visitors_body)
                    .put("votes", gameUnlockTriggers.getVotesNeeded())
                    .format();
            icon = R.drawable.ic_feature_visitor_48;
        }

        // Checked after visitors, so when both are locked the likes title, body and icon overwrite
        // the visitors ones.
        if (gameUnlockTriggers.isLikesLocked()) {
            title = R.string.discover_playwall_dialog_unlock_likes_title;
            message = Sentence.from(getContext(), R.string.discover_playwall_dialog_unlock_likes_body)
                    .put("votes", gameUnlockTriggers.getVotesNeeded())
                    .format();
            icon = R.drawable.ic_feature_like_48;
        }

        // The title and button text are resolved from string resources through Sentence, and the
        // button's click calls the inherited onPositiveAction with null.
        builder.setColorStyle(3)
                .setIcon(icon)
                .setTitle(Sentence.get(getContext(), title))
                .setMessage(message)
                .addButton(Sentence.get(getContext(), R.string.all_ok_got_it), 3, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        onPositiveAction(null);
                    }
                });

        return builder.create();
    }
}
