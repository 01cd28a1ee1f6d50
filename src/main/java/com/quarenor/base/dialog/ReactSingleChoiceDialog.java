/*
 * Shows a single-choice list in an AlertDialog whose title, message, button labels, options and
 * preselected index all come from the fragment arguments under the ARGUMENT_ keys. Each button
 * press, and any dismissal that no button caused, becomes one DialogAction handed to the listener
 * given to setListener. The listener is cleared after its first report, so one showing reports at
 * most once. OK reports the checked row's index, while cancel and neutral report a null item.
 */
package com.quarenor.base.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

public class ReactSingleChoiceDialog extends DialogFragment implements Dialogs  {

    public static final String ARGUMENT_TITLE = "title";
    public static final String ARGUMENT_MESSAGE = "message";
    public static final String ARGUMENT_OK = "ok";
    public static final String ARGUMENT_CANCEL = "cancel";
    public static final String ARGUMENT_NEUTRAL = "neutral";
    public static final String ARGUMENT_OPTIONS = "options";
    public static final String ARGUMENT_VALUE = "value";
    /**
     * Null until setListener is called, and set back to null after the first report; while null,
     * presses and dismissals only close the dialog.
     */
    private DialogListener listener;

    @Override
    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPositiveAction(Object item) {
        if(listener != null) {
            listener.onAction(new DialogAction(DialogAction.Action.POSITIVE, item));
            // This makes the report one-shot. dismiss() below leads to onDismiss, which reports
            // NEUTRAL; with the listener now null, it reports nothing.
            this.listener = null;
        }

        dismiss();
    }

    @Override
    public void onNegativeAction(Object item) {
        // The same one-shot report as the positive path, carrying whatever item the caller passes;
        // the cancel button passes null.
        if (listener != null) {
            listener.onAction(new DialogAction(DialogAction.Action.NEGATIVE, item));
            this.listener = null;
        }
        this.dismiss();
    }

    @Override
    public void onNeutralAction(Object item) {
        if (listener != null) {
            listener.onAction(new DialogAction(DialogAction.Action.NEUTRAL, item));
            this.listener = null;
        }
        this.dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // A dismissal that no button caused (back key, outside touch) reaches the listener as
        // NEUTRAL with a null item. After a button press the listener is already null, so nothing
        // is reported twice. No dismiss() here: the dialog is already going away, possibly after
        // the state was saved.
        if (listener != null) {
            listener.onAction(new DialogAction(DialogAction.Action.NEUTRAL, null));
            this.listener = null;
        }
        super.onDismiss(dialog);
    }

    @Override
    public void show(FragmentManager manager) {
        // The tag is the runtime class's simple name, so every instance of one class shares a tag.
        super.show(manager, getClass().getSimpleName());
    }

    /**
     * The anchor, location and offsets are not used; the dialog is shown exactly as show(manager)
     * shows it.
     */
    @Override
    public void showAt(FragmentManager manager, View anchor, @Dialogs.Locate int locate, int offsetX, int offsetY) {
        show(manager);
    }

    @Override
    public AlertDialog onCreateDialog(Bundle savedInstanceState) {

        // Arguments must have been set before the dialog is shown, since a null bundle fails here.
        final String[] options = getArguments().getStringArray(ARGUMENT_OPTIONS);
        // With no value argument the first row starts checked.
        final int checkedItem = getArguments().getInt(ARGUMENT_VALUE, 0);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // A message is set only when there are no options to list.
        if (options == null || options.length == 0) {
            builder.setMessage(getArguments().getString(ARGUMENT_MESSAGE));
        }
        // A null item listener means tapping a row only moves the check mark; nothing is reported
        // until a button is pressed.
        Dialog dialog = builder.setTitle(getArguments().getString(ARGUMENT_TITLE)).setSingleChoiceItems(options, checkedItem, null)
                .setPositiveButton(getArguments().getString(ARGUMENT_OK), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Example: options {"A","B","C"} with value 2 start with "C" checked;
                        // tapping "A" and then OK reports Integer 0. With no row checked the list
                        // returns ListView.INVALID_POSITION, which is -1.
                        int selectedPosition = ((AlertDialog)dialog).getListView().getCheckedItemPosition();
                        onPositiveAction(selectedPosition);
                    }
                }).setNegativeButton(getArguments().getString(ARGUMENT_CANCEL), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        onNegativeAction(null);
                    }
                }).setNeutralButton(getArguments().getString(ARGUMENT_NEUTRAL), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onNeutralAction(null);
                    }
                }).create();

        return (AlertDialog) dialog;
    }
}
