package com.quarenor.register;

import android.content.DialogInterface;
import android.os.Bundle;

import com.quarenor.R;
import com.quarenor.base.dialog.Builder;
import com.quarenor.base.dialog.DialogButton;
import com.quarenor.base.dialog.DialogStructure;
import com.quarenor.base.dialog.FancyDialog;
import com.quarenor.l18n.Sentence;

/**
 * Shown when a sign-up uses an e-mail address that already has an account with another password.
 * Resetting the password reports through onPositiveAction, cancel through onNegativeAction, both
 * with a null argument.
 */
public class ResetPasswordDialog extends FancyDialog {

    @Override
    public DialogStructure onCreateFancyDialog(Bundle savedInstanceState) {
        Builder dialog = new Builder();
        dialog.setColorStyle(DialogStructure.color_product_boost);

        dialog.setTitle(Sentence.get(this, R.string.register_resetpassword_title));
        dialog.setMessage(Sentence.get(this, R.string.register_resetpassword_message));
        dialog.addButton(Sentence.get(this, R.string.register_resetpassword_action), DialogButton.BUTTON_TYPE_HIGHLIGHT, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                onPositiveAction(null);
            }
        });
        dialog.addButton(Sentence.get(this, R.string.login_forgotpassword_cancel), DialogButton.BUTTON_TYPE_CANCEL, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                onNegativeAction(null);
            }
        });

        return dialog.create();
    }
}
