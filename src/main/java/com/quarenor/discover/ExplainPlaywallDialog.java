/*
 * Builds the explanation dialog shown when a Discover feature is locked behind voting. It reads
 * GameUnlockTriggers from the "triggers" argument and picks a title, body and icon for the locked
 * feature. It then adds a single button that calls onPositiveAction.
 */
package com.quarenor.discover;

import android.content.DialogInterface;
import android.os.Bundle;

import com.quarenor.R;
import com.quarenor.base.dialog.Builder;
import com.quarenor.base.dialog.DialogStructure;
import com.quarenor.base.dialog.FancyDialog;
import com.quarenor.l18n.Sentence;

public class ExplainPlaywallDialog extends FancyDialog {

    @Override
    public DialogStructure onCreateFancyDialog(Bundle savedInstanceState) {
        final Builder builder = new Builder();
        // The argument must be present: a missing bundle or key leaves triggers null, and the
        // isVisitorsLocked call then throws.
        final GameUnlockTriggers triggers = (GameUnlockTriggers) getArguments().getSerializable("triggers");

        int titleRes = 0;
        int bodyIconRes = 0;
        String body = "";
        // locked holds a single string, so at most one of these two branches matches. For any
        // other value, such as "info", the title and icon ids stay 0 and the body stays empty.
        if (triggers.isVisitorsLocked()) {
            titleRes = R.string.discover_playwall_dialog_unlock_visitors_title;
            // The "votes" placeholder is filled from votesNeeded, not from the difference that
            // needToVote computes.
            body = Sentence.from(getContext(), R.string.discover_playwall_dialog_unlock_visitors_body).put("votes", triggers.getVotesNeeded()).format();
            bodyIconRes = com.quarenor.R.drawable.ic_feature_visitor_48;
        }

        if (triggers.isLikesLocked()) {
            titleRes = R.string.discover_playwall_dialog_unlock_likes_title;
            body = Sentence.from(getContext(), R.string.discover_playwall_dialog_unlock_likes_body).put("votes", triggers.getVotesNeeded()).format();
            bodyIconRes = com.quarenor.R.drawable.ic_feature_like_48;
        }
        builder.setColorStyle(3)
                .setIcon(bodyIconRes)
                .setTitle(Sentence.get(getContext(), titleRes))
                .setMessage(body)
                .addButton(Sentence.get(getContext(), R.string.all_ok_got_it),
                        3, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                onPositiveAction(null);

                            }
                        });
        return builder.create();
    }
}
