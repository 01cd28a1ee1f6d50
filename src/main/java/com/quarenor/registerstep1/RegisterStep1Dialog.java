/*
 * Shows a single-choice list dialog whose title, entries and preselected row come from the
 * fragment arguments under the three ARGUMENT_ keys. Tapping a row reports it at once to
 * NormalDialog.onPositiveAction as a Pair of its index and text.
 */
package com.quarenor.registerstep1;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Pair;

import com.quarenor.base.dialog.NormalDialog;

import java.util.ArrayList;

public class RegisterStep1Dialog extends NormalDialog {

    public static final String ARGUMENT_CHOICES = "choices";
    public static final String ARGUMENT_SELECTED = "selected";
    public static final String ARGUMENT_TITLE = "title";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final ArrayList<String> choices = getArguments().getStringArrayList(ARGUMENT_CHOICES);
        builder.setTitle(getArguments().getString(ARGUMENT_TITLE));
        // Bundle.getInt gives 0 when the key is absent, so the first row is preselected by
        // default; the choices argument has to be present because the next line dereferences it.
        final int defaultSelected = getArguments().getInt(ARGUMENT_SELECTED);
        builder.setSingleChoiceItems(choices.toArray(new String[choices.size()]),
                defaultSelected, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        onPositiveAction(new Pair<Integer, String>(which, choices.get(which)));
                    }
                });
        return builder.create();
    }

}
