/*
 * Shows a multiple-choice list built from the arguments and reports the chosen option indexes to a
 * DialogListener. Selections live in selectedItems: the list's click listener keeps it in click
 * order, and the OK button copies it into an int array. ARGUMENT_MAX, when above 0, caps how many
 * options can be checked. Each on*Action method reports to the listener once, then clears it and
 * dismisses the dialog.
 */
package com.quarenor.base.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.quarenor.R;
import com.quarenor.l18n.Sentence;
import com.quarenor.util.Snacks;

import java.util.ArrayList;

/**
 * A dialog that provides a multipleselection list
 */
public class ReactMultipleChoiceDialog extends DialogFragment implements Dialogs {

	public static final String ARGUMENT_OK = "ok";
	public static final String ARGUMENT_NEUTRAL = "neutral";
	public static final String ARGUMENT_CANCEL = "cancel";
	public static final String ARGUMENT_TITLE = "title";
	public static final String ARGUMENT_OPTIONS = "options";
	public static final String ARGUMENT_CHECKED = "checked";
	public static final String ARGUMENT_MAX = "max";


	/**
	 * This is null until setListener is called, and it is reset to null after the first reported
	 * action, so at most one action reaches a listener.
	 */
	private DialogListener listener;

	@Override public void setListener(DialogListener listener) {
		this.listener = listener;
	}

	@Override public void onPositiveAction(Object object) {
		if (listener != null) {
			listener.onAction(new DialogAction(DialogAction.Action.POSITIVE, object));
			listener = null;
		}
		dismiss();
	}

	@Override public void onNegativeAction(Object object) {
		if (listener != null) {
			listener.onAction(new DialogAction(DialogAction.Action.NEGATIVE, object));
			listener = null;
		}
		dismiss();
	}

	@Override public void onNeutralAction(Object object) {
		if (listener != null) {
			listener.onAction(new DialogAction(DialogAction.Action.NEUTRAL, object));
			listener = null;
		}
		dismiss();
	}

	@Override public void onDismiss(DialogInterface dialog) {
		// A dismissal without a button, such as the back button, reports NEUTRAL. After a button
		// press the listener is already null, so nothing more is reported. No dismiss() here: the
		// dialog is already going away, possibly after the state was saved.
		if (listener != null) {    // onDismiss is for example called when clicking the back-button.
			listener.onAction(new DialogAction(DialogAction.Action.NEUTRAL, null));
			listener = null;
		}
		super.onDismiss(dialog);
	}

	@Override public void show(FragmentManager fragmentManager) {
		// The class's simple name serves as the fragment tag.
		super.show(fragmentManager, getClass().getSimpleName());
	}

	/**
	 * The anchor, locate value and offsets are ignored, and the dialog is shown the same way as
	 * with show.
	 */
	@Override public void showAt(FragmentManager fragmentManager, View anchorView, @Locate int locate, int offsetX, int offsetY) {
		// Not supported
		show(fragmentManager);
	}

	@Override public AlertDialog onCreateDialog(final Bundle savedInstanceState) {
		final String[] options = getArguments().getStringArray(ARGUMENT_OPTIONS);
		final int[] checked = getArguments().getIntArray(ARGUMENT_CHECKED);
		// A missing ARGUMENT_MAX reads as 0, which the click listener treats as no limit.
		final int maxOptions = getArguments().getInt(ARGUMENT_MAX, 0);

		final ArrayList<Integer> selectedItems = new ArrayList();
		final boolean[] booleanCheckedItems = new boolean[options.length];

		// The array of selected indexes, but as booleansarray
		if (checked != null) {
			// Duplicate indexes in ARGUMENT_CHECKED are kept only once. Indexes outside the
			// options still stay in selectedItems: they count toward the limit and are returned on
			// OK, though no row shows them.
			for (int x = 0; x < checked.length; x++) {
				if (!selectedItems.contains(checked[x])) {
					selectedItems.add(checked[x]);
				}
			}
		}
		for (int x = 0; x < options.length; x++) {
			booleanCheckedItems[x] = selectedItems.contains(x);
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(getArguments().getString(ARGUMENT_TITLE))
				.setMultiChoiceItems(options, booleanCheckedItems, new DialogInterface.OnMultiChoiceClickListener() {
					@Override public void onClick(final DialogInterface dialog, final int which, boolean isChecked) {
						// This holds the index to undo when a click goes over the limit. It is
						// still empty when the limit check runs, so that check compares the
						// current count with the limit. For example, with max 2 and {0, 3}
						// selected, checking 5 gives 2 >= 2, so a toast is shown and 5 is queued.
						final ArrayList<Integer> itemsToClear = new ArrayList();

						// Too many options selected: undo this selection
						if (isChecked && maxOptions > 0 && selectedItems.size() - itemsToClear.size() >= maxOptions) {
							Snacks.toast(
									getContext(),
									Sentence.from(getActivity(), R.string.exception_max_selectable_options).put("count", maxOptions + "").format()
							);
							itemsToClear.add(which);
						}

						if (isChecked) {
							if (!selectedItems.contains(which)) {
								selectedItems.add(which);
							}
						} else if (selectedItems.contains(which)) {
							// This removes by position x. The list holds no duplicates, so at most
							// one entry matches.
							for (int x = 0; x < selectedItems.size(); x++) {
								if (selectedItems.get(x) == which) {
									selectedItems.remove(x);
								}
							}
						}

						for (int x = 0; x < itemsToClear.size(); x++) {
							Integer indexToClear = itemsToClear.get(x);
							if (selectedItems.contains(indexToClear)) {
								// indexToClear is an Integer, so this removes by value, not by
								// position. In the example, 5 is first added and then removed
								// here, leaving {0, 3}, and its row is clicked again so that it
								// shows unchecked.
								selectedItems.remove(indexToClear);
								((AlertDialog)dialog).getListView().performItemClick(((AlertDialog)dialog).getListView(), indexToClear, 0);
							}
						}
					}
				});

		builder.setPositiveButton(getArguments().getString(ARGUMENT_OK), new DialogInterface.OnClickListener() {
			@Override public void onClick(DialogInterface dialog, int whichButton) {
				// Indexes come out in selection order, not sorted. For example, checked {4, 1}
				// followed by checking 2 returns {4, 1, 2}.
				int[] ret = new int[selectedItems.size()];
				for (int x = 0; x < ret.length; x++) {
					ret[x] = selectedItems.get(x);
				}
				onPositiveAction(ret);
			}
		});
		builder.setNegativeButton(getArguments().getString(ARGUMENT_CANCEL), new DialogInterface.OnClickListener() {
			@Override public void onClick(DialogInterface dialog, int id) {
				onNegativeAction(null);
			}
		});

		return builder.create();
	}
}
