/*
 * Builds an alert that cannot be cancelled and asks the user to update. Its two buttons pass the
 * user's choice on to the base dialog class's positive and negative handlers.
 */
package com.quarenor.splash;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.quarenor.R;
import com.quarenor.base.dialog.NormalDialog;
import com.quarenor.l18n.Sentence;

public class PleaseUpdateDialog extends NormalDialog {


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Back presses and outside touches cannot dismiss it, so the user has to pick one of the
        // two buttons.
        builder.setCancelable(false);
        builder.setMessage(Sentence.get(this, R.string.dialog_pleaseupdate_text))
            .setPositiveButton(
                    Sentence.get(this, R.string.dialog_pleaseupdate_ok_button),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Passes null as the action argument; the listener SplashActivity
                            // gives this dialog opens the market on a positive action and launches
                            // the guest screen otherwise.
                            onPositiveAction(null);
                        }
                    })
            .setNegativeButton(Sentence.get(this, R.string.all_cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    onNegativeAction(null);
                }
            });
        return builder.create();
    }
}
