/*
 * Builds the first-in-search interstitial with an activate button and a cancel button that forward
 * to the positive and negative actions. It always shows a credit cost taken from the "cost"
 * argument.
 */
package com.quarenor.simplifiedsearch;

import android.content.DialogInterface;
import android.os.Bundle;

import com.quarenor.R;
import com.quarenor.base.dialog.Builder;
import com.quarenor.base.dialog.DialogStructure;
import com.quarenor.base.dialog.FancyDialog;
import com.quarenor.l18n.Sentence;

public class FisDialog extends FancyDialog {

    public static final String ARGUMENT_COST = "cost";

    @Override
    public DialogStructure onCreateFancyDialog(Bundle savedInstanceState) {
        Builder builder = new Builder();
        builder.setColorStyle(0)
               .setIcon(R.drawable.ic_feature_fis_48)
               .setTitle(Sentence.get(getContext(), R.string.search_fis_interstitial_title))
               .setMessage(Sentence.get(getContext(), R.string.search_fis_interstitial_body))
               .addButton(Sentence.get(getContext(), R.string.search_fis_activate), 3, new DialogInterface.OnClickListener() {
                   @Override
                   public void onClick(DialogInterface dialog, int id) {
                       onPositiveAction(null);
                   }
               })
                .addButton(Sentence.get(getContext(), R.string.all_cancel), 1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onNegativeAction(null);
                    }
                });
            // Unlike BoostDialog, the cost is shown unconditionally; a missing argument gives 100
            // credits.
            builder.setCost(Sentence.from(getContext(), R.string.search_fis_credits).put("credits", getArguments().getInt(ARGUMENT_COST, 100)).format());

        return builder.create();
    }

}
