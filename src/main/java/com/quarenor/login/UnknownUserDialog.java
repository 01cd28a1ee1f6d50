/*
 * Builds the dialog shown for an unknown user through Builder in the product-boost colour style. A
 * highlighted sign-up button calls onPositiveAction(null), and a cancel button calls
 * onNegativeAction(null). The title, message and labels come from string resources through
 * Sentence.get, and onCreateFancyDialog returns the built DialogStructure.
 */
package com.quarenor.login;

import android.content.DialogInterface;
import android.os.Bundle;

import com.quarenor.R;
import com.quarenor.base.dialog.Builder;
import com.quarenor.base.dialog.DialogButton;
import com.quarenor.base.dialog.DialogStructure;
import com.quarenor.base.dialog.FancyDialog;
import com.quarenor.l18n.Sentence;

public class UnknownUserDialog extends FancyDialog {

    @Override
    public DialogStructure onCreateFancyDialog(Bundle savedInstanceState) {
        Builder dialog = new Builder();
        dialog.setColorStyle(DialogStructure.color_product_boost);

        dialog.setTitle(Sentence.get(this, R.string.dialog_unknownuser_title));
        dialog.setMessage(Sentence.get(this, R.string.dialog_unknownuser_message));
        // The positive action is labelled with the sign-up string, so the receiver of
        // onPositiveAction decides what signing up does.
        dialog.addButton(Sentence.get(this, R.string.dialog_unknownuser_signup), DialogButton.BUTTON_TYPE_HIGHLIGHT, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                onPositiveAction(null);
            }
        });
        // The cancel label reuses login_forgotpassword_cancel, the same string ReactivateDialog
        // uses.
        dialog.addButton(Sentence.get(this, R.string.login_forgotpassword_cancel), DialogButton.BUTTON_TYPE_CANCEL, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                onNegativeAction(null);
            }
        });

        return dialog.create();
    }
}
