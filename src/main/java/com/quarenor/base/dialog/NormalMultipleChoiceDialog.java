/*
 * Multiple-choice dialog built from arguments: a title, a serialized list of NormalItemChoice
 * entries, an optional checked array parallel to it, an optional maximum and an optional string
 * naming exclusive values. A click listener keeps selectedItems in step with the checkboxes and
 * enforces the maximum and exclusivity by unchecking rows. Apply reports that list as POSITIVE,
 * Cancel reports NEGATIVE with null, and any other dismissal reports NEUTRAL with null. The
 * listener is cleared after its first report.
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
import com.quarenor.l18n.Sentence;
import com.quarenor.util.Snacks;

import java.util.ArrayList;

public class NormalMultipleChoiceDialog extends DialogFragment implements Dialogs {

    public static final String ARGUMENT_TITLE = "title";
    public static final String ARGUMENT_ITEMS = "items";
    public static final String ARGUMENT_CHECKED = "checked";
    public static final String ARGUMENT_MAX = "max";
    public static final String ARGUMENT_OPTION_CLEARS_ALL_ELSE = "optionClearsAllElse";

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
        final ArrayList<NormalItemChoice> selectedItems = new ArrayList<>();  // Where we track the selected items
        // Arguments and the items list must be present; both are dereferenced without a check.
        final ArrayList<NormalItemChoice> items = (ArrayList) getArguments().getSerializable(ARGUMENT_ITEMS);
        final ArrayList<String> multipleChoiceItems = new ArrayList<>();
        for (NormalItemChoice choice : items) {
            multipleChoiceItems.add(choice.text);
        }
        // May be null for no initial checks; otherwise each true index must exist in items. The
        // same array goes to the builder, so the rows start checked just as selectedItems does.
        final boolean[] checkedItems = getArguments().getBooleanArray(ARGUMENT_CHECKED);
        // Zero, the default, means no limit, since the check below needs maxOptions > 0.
        final int maxOptions = getArguments().getInt(ARGUMENT_MAX, 0);
        // An item counts as exclusive when its value's toString() occurs anywhere in this string,
        // so one string can list several values.
        final String optionClearsAllElse = getArguments().getString(ARGUMENT_OPTION_CLEARS_ALL_ELSE, null);

        if (checkedItems != null) {
            for (int i = 0; i < checkedItems.length; i++) {
                if (checkedItems[i]) {
                    NormalItemChoice choice = items.get(i);
                    if (!selectedItems.contains(choice)) {
                        selectedItems.add(choice);
                    }
                }
            }
        }

        // Build the dialog
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Row labels are the texts in item order, so click positions index straight into items.
        builder.setTitle(getArguments().getString(ARGUMENT_TITLE))
                .setMultiChoiceItems(multipleChoiceItems.toArray(new String[multipleChoiceItems.size()]), checkedItems,
                    new DialogInterface.OnMultiChoiceClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                            NormalItemChoice whichItem = items.get(which);

                            // clear previous selection because of option clears all else
                            ArrayList<NormalItemChoice> itemsToClear = new ArrayList<>();
                            // Checking an exclusive item queues every other selection for
                            // clearing, while checking an ordinary item queues only the selected
                            // exclusive ones. Unchecking clears nothing.
                            if (optionClearsAllElse != null && isChecked) {
                                if (optionClearsAllElse.contains(whichItem.value.toString())) {
                                    itemsToClear.addAll(selectedItems);
                                } else {
                                    for (NormalItemChoice selectedItem : selectedItems) {
                                        if (optionClearsAllElse.contains(selectedItem.value.toString())) {
                                            itemsToClear.add(selectedItem);
                                        }
                                    }
                                }
                            }

                            // The limit counts only selections that survive the clearing. Example:
                            // maxOptions 2 with two ordinary items selected and a third checked
                            // gives 2 - 0 >= 2, so a toast shows and the new item is queued to
                            // clear; it is added below and then removed and unchecked by the loop.
                            if (isChecked && maxOptions > 0 && selectedItems.size() - itemsToClear.size() >= maxOptions) {
                                Snacks.toast(getContext(), Sentence.from(getActivity(), R.string.exception_max_selectable_options)
                                    .put("count", maxOptions + "").format());
                                itemsToClear.add(whichItem);
                            }

                            // update data structure
                            if (isChecked) {
                                // If the user checked the item, add it to the selected items
                                if (!selectedItems.contains(whichItem)) {
                                    selectedItems.add(whichItem);
                                }
                            } else if (selectedItems.contains(whichItem)) {
                                // Else, if the item is already in the array, remove it
                                selectedItems.remove(whichItem);
                            }

                            // update view & data structure
                            for (NormalItemChoice itemToClear : itemsToClear) {
                                // indexOf finds the row because the queued entries are the same
                                // objects held in items.
                                int itemToClearIndex = items.indexOf(itemToClear);
                                if (selectedItems.contains(itemToClear)) {
                                    // Removed before the click below because performItemClick
                                    // toggles the row and calls this listener again with isChecked
                                    // false; the item is already gone, so that nested call changes
                                    // nothing.
                                    selectedItems.remove(itemToClear);
                                    // update view
                                    ((AlertDialog) dialog).getListView()
                                        .performItemClick(((AlertDialog) dialog).getListView(), itemToClearIndex, 0);
                                }
                            }
                        }
                    });

        // Add OK button
        builder.setPositiveButton(R.string.all_apply, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                // Passes the live selectedItems list itself, not a copy.
                onPositiveAction(selectedItems);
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
