/*
 * Builds the boost promotion dialog from fragment arguments. The default texts promote boosting,
 * and when is_boosting is set they switch to an add-more variant. The primary and cancel buttons
 * forward to FancyDialog's positive and negative actions. A credit cost line is added unless
 * free_boost is set.
 */
package com.quarenor.simplifiedsearch;

import android.content.DialogInterface;
import android.os.Bundle;

import com.quarenor.R;
import com.quarenor.base.dialog.Builder;
import com.quarenor.base.dialog.DialogStructure;
import com.quarenor.base.dialog.FancyDialog;
import com.quarenor.l18n.Sentence;

public class BoostDialog extends FancyDialog {

    public static final String ARGUMENT_FREE_BOOST = "free_boost";
    public static final String ARGUMENT_COST = "cost";
    public static final String ARGUMENT_IS_BOOSTING = "is_boosting";

    @Override
    public DialogStructure onCreateFancyDialog(Bundle savedInstanceState) {
        // Missing flags default to false, which gives the plain paid version; getArguments must
        // not be null.
        boolean freeBoost = getArguments().getBoolean(ARGUMENT_FREE_BOOST, false);
        boolean isBoosting = getArguments().getBoolean(ARGUMENT_IS_BOOSTING, false);

        String title = Sentence.get(getContext(), R.string.search_boostpromo_title);
        String message = Sentence.get(getContext(), R.string.promo_boost);
        String cta = Sentence.get(getContext(), R.string.promo_boost_cta);
        // All three strings are replaced together so the title, body and button come from the same
        // variant.
        if (isBoosting) {
            title = Sentence.get(getContext(), R.string.search_boostpromo_add_title);
            message = Sentence.get(getContext(), R.string.search_boostpromo_add_text);
            cta = Sentence.get(getContext(), R.string.search_boostpromo_add_button);
        }

        Builder builder = new Builder();
        builder.setColorStyle(3)
            .setIcon(R.drawable.ic_feature_boost_48)
            .setTitle(title)
            .setMessage(message)
            .addButton(cta, 3, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    // Passes null, so the positive handler receives no extra payload.
                    onPositiveAction(null);
                }
            })
            .addButton(Sentence.get(getContext(), R.string.all_cancel), 1, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onNegativeAction(null);
                }
            });

            // The cost falls back to 100 credits when no cost argument is given; for example, cost
            // 250 fills the credits placeholder with 250.
            if (!freeBoost) {
                builder.setCost(Sentence.from(getContext(), R.string.search_fis_credits).put("credits", getArguments().getInt(ARGUMENT_COST, 100)).format());
            }

        return builder.create();
    }

}
