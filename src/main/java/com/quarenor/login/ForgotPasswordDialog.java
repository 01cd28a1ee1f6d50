package com.quarenor.login;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.quarenor.R;
import com.quarenor.base.dialog.Builder;
import com.quarenor.base.dialog.DialogButton;
import com.quarenor.base.dialog.DialogStructure;
import com.quarenor.base.dialog.FancyDialog;
import com.quarenor.l18n.Sentence;

import java.util.ArrayList;

/**
 * Asks for the e-mail address to send a new password to. The field starts with "myEmail" and
 * suggests the addresses under "emails". Send reports the trimmed address through
 * onPositiveAction, cancel reports null through onNegativeAction.
 */
public class ForgotPasswordDialog extends FancyDialog {

    public static final String ARGUMENT_EMAILS = "emails";
    public static final String ARGUMENT_MY_EMAIL = "myEmail";

    private AutoCompleteTextView emailInput;

    @Override
    public DialogStructure onCreateFancyDialog(Bundle savedInstanceState) {
        Builder dialog = new Builder();
        dialog.setColorStyle(DialogStructure.color_product_boost);

        dialog.setTitle(Sentence.get(this, R.string.login_forgotpassword_title));
        dialog.setMessage(Sentence.get(this, R.string.login_forgotpassword_message));
        dialog.addButton(Sentence.get(this, R.string.login_forgotpassword_send), DialogButton.BUTTON_TYPE_HIGHLIGHT, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                onPositiveAction(emailInput.getText().toString().trim());
            }
        });
        dialog.addButton(Sentence.get(this, R.string.login_forgotpassword_cancel), DialogButton.BUTTON_TYPE_CANCEL, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                onNegativeAction(null);
            }
        });
        dialog.setDialogCustomContent(getInputView());

        return dialog.create();
    }

    private View getInputView() {
        emailInput = new AutoCompleteTextView(getContext());
        emailInput.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        emailInput.setSingleLine(true);
        emailInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        emailInput.setHint(Sentence.get(this, R.string.login_forgotpassword_hint));

        ArrayList<String> emails = getArguments().getStringArrayList(ARGUMENT_EMAILS);
        if (emails != null) {
            emailInput.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line, emails));
        }
        if (getArguments().getString(ARGUMENT_MY_EMAIL) != null) {
            emailInput.setText(getArguments().getString(ARGUMENT_MY_EMAIL));
        }
        return emailInput;
    }
}
