/*
 * Builds the dialog that asks the user to confirm adding themselves to the spotlight, showing the
 * cost in credits and a single confirming button.
 */
package com.quarenor.spotlightbuying;

import android.content.DialogInterface;
import android.os.Bundle;

import com.quarenor.R;
import com.quarenor.base.dialog.Builder;
import com.quarenor.base.dialog.DialogStructure;
import com.quarenor.base.dialog.FancyAnchorDialog;
import com.quarenor.l18n.Sentence;

/**
 * Asks the user to confirm adding themselves to the spotlight, showing the cost.
 */
public class AddToSpotlightDialog extends FancyAnchorDialog {
  /* Constants */
  public static final String ARGUMENT_COST = "COST";

  @Override
  public DialogStructure onCreateFancyDialog(Bundle savedInstanceState) {
    Builder builder = new Builder();
    // getArguments() is dereferenced directly, so arguments must be set before the dialog is
    // created; the COST argument falls back to 100 when absent and fills the credits placeholder
    // of the cost sentence.
    builder.setWideMode(true)
        .setColorStyle(6)
        .setTitle(Sentence.get(getContext(), R.string.spotlight_add_title))
        .setMessage(Sentence.get(getContext(), R.string.spotlight_add_message))
        .setCost(Sentence.from(getContext(), R.string.search_fis_credits)
            .put("credits", getArguments().getInt(ARGUMENT_COST, 100))
            .format()
        )
        .addButton(Sentence.get(getContext(), R.string.spotlight_add_positive),
            3,
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                  // Confirming only forwards to the base dialog's positive action with a null
                  // argument; the cost is not passed back.
                  onPositiveAction(null);
                }
              });
    return builder.create();
  }
}
