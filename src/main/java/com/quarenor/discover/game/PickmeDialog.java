/*
 * Shows a fixed offer dialog with a call-to-action button, a cancel button and a cost line. The
 * action button calls onPositiveAction(null) and cancel calls onNegativeAction(null), so callers
 * tell them apart only by which callback fires.
 */
package com.quarenor.discover.game;

import android.content.DialogInterface;
import android.os.Bundle;

import com.quarenor.R;
import com.quarenor.base.dialog.Builder;
import com.quarenor.base.dialog.DialogButton;
import com.quarenor.base.dialog.DialogStructure;
import com.quarenor.base.dialog.FancyDialog;
import com.quarenor.l18n.Sentence;

public class PickmeDialog extends FancyDialog {

  /**
   * Argument key for the credit amount that appears on the cost line.
   */
  public static final String ARGUMENT_COST = "cost";

  @Override public DialogStructure onCreateFancyDialog(Bundle savedInstanceState) {

    Builder builder = new Builder();
    builder.setColorStyle(DialogStructure.color_product_pickme)
        .setIcon(R.drawable.ic_feature_pickme_48)
        .setTitle(Sentence.get(getContext(), R.string.discover_pickme_title))
        .setMessage(Sentence.get(getContext(), R.string.discover_pickme_message))
        .addButton(Sentence.get(getContext(), R.string.discover_pickme_cta),
            DialogButton.BUTTON_TYPE_HIGHLIGHT, new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int id) {
                onPositiveAction(null);
              }
            }
        )
        .addButton(Sentence.get(getContext(), R.string.all_cancel), DialogButton.BUTTON_TYPE_CANCEL,
            new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int which) {
                onNegativeAction(null);
              }
            });

    // When the cost argument is absent, getInt falls back to 100, so the cost line always shows a
    // number.
    builder.setCost(Sentence.from(getContext(),R.string.search_fis_credits).put("credits",getArguments().getInt(ARGUMENT_COST,100)).format());

    return builder.create();
  }
}
