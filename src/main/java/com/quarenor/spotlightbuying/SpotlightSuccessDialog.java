/*
 * Builds the dialog shown after a spotlight is added: a congratulations title and message, plus
 * either an upsell deal with accept and decline buttons or a single OK button. The response comes
 * from the fragment arguments, and what it contains decides which variant is built.
 */
package com.quarenor.spotlightbuying;

import android.content.DialogInterface;
import android.os.Bundle;

import com.quarenor.R;
import com.quarenor.base.dialog.Builder;
import com.quarenor.base.dialog.DialogStructure;
import com.quarenor.base.dialog.FancyAnchorDialog;
import com.quarenor.l18n.Sentence;
import com.quarenor.spotlight.AddSpotlightResponse;

/**
 * Shows that the spotlight was added, with an upsell deal when one is available.
 */
public class SpotlightSuccessDialog extends FancyAnchorDialog {
  public static final String ARGUMENT_RESPONSE = "response";

  @Override
  public DialogStructure onCreateFancyDialog(Bundle savedInstanceState) {
    Builder builder = new Builder();
    // The response is read as a Serializable under the response key; a missing entry yields null
    // and leads to the plain OK variant, though the arguments bundle itself must exist.
    AddSpotlightResponse response = (AddSpotlightResponse) getArguments()
        .getSerializable(ARGUMENT_RESPONSE);
    builder.setWideMode(true)
        .setColorStyle(6)
        .setTitle(Sentence.get(getContext(), R.string.spotlight_congratulations))
        .setMessage(Sentence.get(getContext(), R.string.spotlight_success_message));

    // The response, its upsell and the upsell's native pricepoint must all be non-null for the
    // deal; if any is missing, the dialog shows only the OK button.
    if (response != null && response.getUpsell() != null && response.getUpsell().getNativePricepoint() != null) {
      builder
          .setDealTitle(Sentence.get(getContext(), R.string.spotlight_deal_title))
          .setDealMessage(Sentence
              .from(getContext(), R.string.spotlight_deal_message)
              .put("price", response.getUpsell().getNativePricepoint().getPriceString())
              .put("discount", response.getUpsell().getNativePricepoint().getSaving())
              .format())
          .setHasDeal(true)
          .addButton(Sentence.get(getContext(), R.string.spotlight_success_deal),
              3,
              new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                  // Accepting the deal and pressing OK both end in the positive action, so the
                  // callback alone cannot tell them apart; declining goes to the negative action.
                  onPositiveAction(null);
                }
              })
          .addButton(Sentence.get(getContext(), R.string.spotlight_no_thanks),
              1,
              new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                  onNegativeAction(null);
                }
              });
    } else {
      builder.addButton(
          Sentence.get(getContext(), R.string.all_ok),
          3,
          new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
              onPositiveAction(null);
            }
          }
      );
    }

    return builder.create();
  }
}
