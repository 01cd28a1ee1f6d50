/*
 * Supplies the content of a credits-themed fancy dialog. It takes the title, body and button text
 * from the fragment arguments and adds two buttons. The highlighted button reports a positive
 * action and the close button reports a negative action. FancyDialog calls onCreateFancyDialog
 * once its view exists and passes the result to its delegate.
 */
package com.quarenor.base.dialog;

import android.content.DialogInterface;
import android.os.Bundle;

import com.quarenor.R;
import com.quarenor.l18n.Sentence;

import java.util.HashMap;
import java.util.Map;

/**
 * CreditsUnlocked dialog.
 * Supports arguments: ARGUMENT_TITLE, ARGUMENT_FIRSTNAME, ARGUMENT_BODY, ARGUMENT_BUTTON
 */
public class CreditsUnlockedDialog extends FancyDialog {

  public static final String ARGUMENT_TITLE = "title";
  public static final String ARGUMENT_FIRSTNAME = "firstName";
  public static final String ARGUMENT_BODY = "body";
  public static final String ARGUMENT_BUTTON = "button";

  /**
   * The arguments bundle must be set, because getArguments() is dereferenced without a check. A
   * key that is missing gives null text.
   */
  @Override
  public DialogStructure onCreateFancyDialog(Bundle savedInstanceState) {
    Builder builder = new Builder();
    Map<String, Object> assigns = new HashMap<>();
    assigns.put("firstName", getArguments().getString(ARGUMENT_FIRSTNAME));
    assigns.put("credits", 150);
    // Uses color_product_credits (10) as the style index and the credits icon.
    builder.setColorStyle(DialogStructure.color_product_credits)
        .setIcon(R.drawable.ic_credits_24)
        .setTitle(getArguments().getString(ARGUMENT_TITLE))
        .setMessage(getArguments().getString(ARGUMENT_BODY))
        .addButton(getArguments().getString(ARGUMENT_BUTTON), DialogButton.BUTTON_TYPE_HIGHLIGHT, new DialogInterface
            .OnClickListener
      () {
          @Override
          public void onClick(DialogInterface dialog, int id) {
            // Both buttons pass null as data, so a listener can tell them apart only by the action
            // type.
            onPositiveAction(null);
          }
        })
        .addButton(Sentence.get(getContext(), R.string.all_close), DialogButton.BUTTON_TYPE_CANCEL, new
                DialogInterface.OnClickListener
        () {
            @Override
            public void onClick(DialogInterface dialog, int id) {
              onNegativeAction(null);
            }
          });

    return builder.create();
  }
}
