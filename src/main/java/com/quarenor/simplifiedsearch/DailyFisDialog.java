/*
 * Builds the daily first-in-search offer dialog from fragment arguments. An avatar URL supplies
 * the icon, and a serialized FisDailyInitResponse supplies the upsell price point that fills the
 * price and discount placeholders in the message. The get and decline buttons forward to
 * FancyDialog's positive and negative actions.
 */
package com.quarenor.simplifiedsearch;

import android.content.DialogInterface;
import android.os.Bundle;

import com.quarenor.R;
import com.quarenor.base.dialog.Builder;
import com.quarenor.base.dialog.DialogStructure;
import com.quarenor.base.dialog.FancyDialog;
import com.quarenor.l18n.Sentence;
import com.quarenor.search.FisDailyInitResponse;

public class DailyFisDialog extends FancyDialog {

    public static final String ARGUMENT_FIS = "fis";
    public static final String ARGUMENT_AVATAR_URL = "avatar";

    @Override
    public DialogStructure onCreateFancyDialog(Bundle savedInstanceState) {
        Builder builder = new Builder();

        String avatarUrl = getArguments().getString(ARGUMENT_AVATAR_URL);
        // Must be present: without a "fis" argument the cast yields null and building the message
        // throws when it calls getUpsell.
        FisDailyInitResponse fisDailyInitResponse = (FisDailyInitResponse)getArguments().getSerializable(ARGUMENT_FIS);

        builder.setColorStyle(0)
               .setIconUrl(avatarUrl)
               .setTitle(Sentence.get(getContext(), R.string.search_fis_daily_title))
               .setMessage(Sentence.from(getContext(), R.string.search_fis_daily_message)
                   .put("price", fisDailyInitResponse.getUpsell().getNativePricepoint().getPriceString())
                   .put("discount", fisDailyInitResponse.getUpsell().getNativePricepoint().getSaving()).format())
                .addButton(Sentence.get(getContext(), R.string.search_fis_daily_get), 3, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        onPositiveAction(null);
                    }
                })
                .addButton(Sentence.get(getContext(), R.string.search_fis_daily_no), 1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onNegativeAction(null);
                    }
                });

        return builder.create();
    }

}
