/*
 * Builds a congratulation dialog from two fragment arguments: an avatar URL under
 * ARGUMENT_AVATAR_URL and a serialized FirstInSearchResponse under ARGUMENT_FIS_RESPONSE. The
 * title and the people-count message are always set. When the response's upsell carries a native
 * price point, the dialog also gets a deal section with price and saving. It then gets two buttons
 * that call the positive and negative actions of FancyDialog.
 */
package com.quarenor.simplifiedsearch;

import android.content.DialogInterface;
import android.os.Bundle;

import com.quarenor.R;
import com.quarenor.base.dialog.Builder;
import com.quarenor.base.dialog.DialogStructure;
import com.quarenor.base.dialog.FancyDialog;
import com.quarenor.l18n.Sentence;
import com.quarenor.search.FirstInSearchResponse;

public class FisSuccessDialog extends FancyDialog {

    public static final String ARGUMENT_FIS_RESPONSE = "fis";
    public static final String ARGUMENT_AVATAR_URL = "avatar";

    @Override
    public DialogStructure onCreateFancyDialog(Bundle savedInstanceState) {
        final Builder builder = new Builder();
        final String avatarUrl = getArguments().getString(ARGUMENT_AVATAR_URL);
        // The caller must store a FirstInSearchResponse under this key. Its card, the card data
        // and the upsell are dereferenced directly below, so each must be non-null.
        final FirstInSearchResponse fis = (FirstInSearchResponse) getArguments().getSerializable(ARGUMENT_FIS_RESPONSE);

        builder
                .setColorStyle(0)
                .setIconUrl(avatarUrl)
                .setTitle(Sentence.get(getContext(), R.string.search_fis_congratulations))
                .setMessage(Sentence.from(getContext(), R.string.search_fis_dialog_countpeople)
                    .put("peopleCount", fis.getCard().getData().getCountPeople())
                    .format())
                .setHasDeal(fis.getUpsell().getNativePricepoint() != null);

        // setHasDeal above uses the same test, so the deal flag, the deal texts and both buttons
        // appear together or not at all. Without a price point, this method adds no buttons.
        if (fis.getUpsell().getNativePricepoint() != null) {
            builder.setDealTitle(Sentence.get(getContext(), R.string.search_fis_daily_title));
            builder.setDealMessage(
                Sentence.from(getContext(), R.string.search_fis_daily_message)
                    .put("price", fis.getUpsell().getNativePricepoint().getPriceString())
                    .put("discount", fis.getUpsell().getNativePricepoint().getSaving())
                    .format()
            );
            builder
            .addButton(Sentence.get(getContext(), R.string.search_fis_daily_get), 3, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    // Both buttons pass null as the argument of the FancyDialog action they
                    // trigger.
                    onPositiveAction(null);
                }
            })
            .addButton(Sentence.get(getContext(), R.string.search_fis_daily_no), 1, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onNegativeAction(null);
                }
            });
        }

        return builder.create();
    }
}
