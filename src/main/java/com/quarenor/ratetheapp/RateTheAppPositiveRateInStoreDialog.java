/*
 * Shows a minimal message dialog asking the user to rate the app in the store, with a
 * cancel-styled "not now" button and a default-styled store button. Both buttons report a null
 * payload: "not now" through onNegativeAction and the store button through onPositiveAction. A
 * listener can therefore tell them apart only by the action type.
 */
package com.quarenor.ratetheapp;

import android.content.DialogInterface;
import android.os.Bundle;

import com.quarenor.R;
import com.quarenor.base.dialog.Builder;
import com.quarenor.base.dialog.DialogButton;
import com.quarenor.base.dialog.DialogStructure;
import com.quarenor.base.dialog.MinimalFancyDialog;
import com.quarenor.l18n.Sentence;

public class RateTheAppPositiveRateInStoreDialog extends MinimalFancyDialog {

    @Override
    public DialogStructure onCreateFancyDialog(Bundle savedInstanceState) {
        Builder builder = new Builder();
        builder.setColorStyle(DialogStructure.color_primary_dark)
                .setIcon(R.drawable.ic_rate_happy_40)
                .setMessage(Sentence.get(getContext(), R.string.ratetheapp_positive_rateinstore_message))
                .addButton(Sentence.get(getContext(), R.string.ratetheapp_positive_notnow),
                        DialogButton.BUTTON_TYPE_CANCEL, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                onNegativeAction(null);
                            }
                        })
                .addButton(Sentence.get(getContext(), R.string.ratetheapp_positive_rateinstore_rateinstore),
                        DialogButton.BUTTON_TYPE_DEFAULT, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A listener reacting to this positive action gets null data, so it must
                        // not try to read a rating from it.
                        onPositiveAction(null);
                    }
                });
        return builder.create();
    }
}
