/*
 * Builds an alert dialog with a localized message and a single localized button, and forwards that
 * button's click to the positive action of NormalDialog.
 */
package com.quarenor.splash;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.quarenor.R;
import com.quarenor.base.dialog.NormalDialog;
import com.quarenor.l18n.Sentence;

public class TooOldDialog extends NormalDialog {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Back presses and taps outside the dialog do not dismiss it.
        builder.setCancelable(false);
        builder.setMessage(Sentence.get(this, R.string.dialog_tooold_text))
                .setPositiveButton(Sentence.get(this, R.string.dialog_tooold_ok_button), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The click is forwarded with a null argument.
                        onPositiveAction(null);
                    }
                });

        // Create the AlertDialog object and return it
        return builder.create();
    }
}
