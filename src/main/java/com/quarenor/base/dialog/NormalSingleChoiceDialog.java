/*
 * Single-choice dialog built from arguments: a title, a serialized list of NormalItemChoice
 * entries and the index checked at start. Row clicks only move the check. Apply reports the
 * checked NormalItemChoice as POSITIVE and Cancel reports NEGATIVE with null. Any other dismissal
 * reports NEUTRAL with null, and the listener is cleared after its first report.
 */
package com.quarenor.base.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.quarenor.R;

import java.util.ArrayList;

public class NormalSingleChoiceDialog extends DialogFragment implements Dialogs {

    public static final String ARGUMENT_TITLE = "title";
    public static final String ARGUMENT_ITEMS = "items";
    public static final String ARGUMENT_CHECKED = "checked";

    private DialogListener listener;

    @Override
    public void setListener(@NonNull DialogListener listener) {
        this.listener = listener;
    }

    @Override
    @CallSuper
    public void onPositiveAction(Object item) {
        if (listener != null) {
            listener.onAction(new DialogAction(DialogAction.Action.POSITIVE, item));
            listener = null;
        }
        // dismiss() runs onDismiss, which finds the listener already null and reports nothing
        // more.
        dismiss();
    }

    @Override
    @CallSuper
    public void onNegativeAction(Object item) {
        if (listener != null) {
            listener.onAction(new DialogAction(DialogAction.Action.NEGATIVE, item));
            listener = null;
        }
        dismiss();
    }

    @Override
    @CallSuper
    public void onNeutralAction(Object item) {
        if (listener != null) {
            listener.onAction(new DialogAction(DialogAction.Action.NEUTRAL, item));
            listener = null;
        }
        dismiss();
    }

    @CallSuper
    @Override
    public void onDismiss(DialogInterface dialog) {
        // Reports NEUTRAL unless a button has already consumed the listener. No dismiss() here:
        // the dialog is already going away, possibly after the state was saved.
        if (listener != null) {
            listener.onAction(new DialogAction(DialogAction.Action.NEUTRAL, null));
            listener = null;
        }
        super.onDismiss(dialog);
    }

    // tag will always the class simple name!!! DON'T CHANGE
    @Override
    public void show(FragmentManager manager) {
        super.show(manager, getClass().getSimpleName());
    }

    @Override
    public void showAt(FragmentManager manager, View anchor, @Locate int locate, int offsetX, int offsetY) {
        show(manager);
    }

    @Override
    public AlertDialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments and the items list must be present; both are dereferenced without a check.
        final ArrayList<NormalItemChoice> items = (ArrayList) getArguments().getSerializable(ARGUMENT_ITEMS);
        final ArrayList<String> singleChoiceItems = new ArrayList<>();
        for (NormalItemChoice choice : items) {
            // Only the text fields are shown; the values stay in items.
            singleChoiceItems.add(choice.text);
        }
        // Defaults to 0, so the first row starts checked when the argument is absent.
        final int checkedItem = getArguments().getInt(ARGUMENT_CHECKED, 0);

        // Build the dialog
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // A null click listener means row clicks only update the list view's checked position;
        // nothing is reported until a button is pressed.
        builder.setTitle(getArguments().getString(ARGUMENT_TITLE))
                .setSingleChoiceItems(singleChoiceItems.toArray(new String[singleChoiceItems.size()]), checkedItem, null);

        // Add OK button
        builder.setPositiveButton(R.string.all_apply, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                // The checked position is read from the list view at the moment Apply is pressed;
                // it indexes items because the labels were added in the same order.
                int selectedPosition = (((AlertDialog) dialog).getListView().getCheckedItemPosition());
                onPositiveAction(items.get(selectedPosition));
            }
        });

        builder.setNegativeButton(R.string.all_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                onNegativeAction(null);
            }
        });

        return builder.create();
    }

}
