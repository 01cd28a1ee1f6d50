/*
 * Shows a NumberPicker inside an AlertDialog, with its range, labels, start value and title taken
 * from the fragment arguments. The picker always starts at index 0, so ARGUMENT_RANGE only fixes
 * how many steps there are, and ARGUMENT_STRINGRANGE also supplies a label for each step. Apply
 * reports the chosen index through onPositiveAction, and Cancel reports onNegativeAction with a
 * null payload.
 */
package com.quarenor.base.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.quarenor.R;
import com.quarenor.l18n.Sentence;
import com.quarenor.util.UIUtil;

/**
 * A dialog that provides a Android NumberPicker to pick values from a range provided by an integerarray (see ARGUMENT_RANGE).
 */
public class NumberPickerDialog extends NormalDialog {
	public static final String ARGUMENT_VALUE = "argument_value";
	public static final String ARGUMENT_RANGE = "argument_range";
	public static final String ARGUMENT_STRINGRANGE = "argument_stringrange";
	public static final String ARGUMENT_TITLE = "argument_title";

	@Override public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());

		final NumberPicker numberPicker = new NumberPicker(getContext());

		// Add lower/upper bound
		numberPicker.setMinValue(0);
		if (getArguments().containsKey(ARGUMENT_RANGE)) {
			// Only the array length is used. A range of {10, 20, 30} gives indexes 0 to 2, and
			// picking 20 reports 1, not 20.
			numberPicker.setMaxValue(getArguments().getIntArray(ARGUMENT_RANGE).length - 1);
		}
		// This is checked after ARGUMENT_RANGE, so when both keys are present the string labels
		// decide the maximum.
		if (getArguments().containsKey(ARGUMENT_STRINGRANGE)) {
			String[] values = getArguments().getStringArray(ARGUMENT_STRINGRANGE);
			// The maximum is set before the labels so that the number of steps matches the number
			// of labels.
			numberPicker.setMaxValue(values.length - 1);
			numberPicker.setDisplayedValues(values);
		}

		// Add current value
		if (getArguments().containsKey(ARGUMENT_VALUE)) {
			// ARGUMENT_VALUE is an index into the picker, not a value from the range array.
			numberPicker.setValue(getArguments().getInt(ARGUMENT_VALUE));
		}

		// Center the picker in a padded wrapper layout
		FrameLayout card = new FrameLayout(getContext());
		card.addView(numberPicker, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		int margin = getContext().getResources().getDimensionPixelSize(R.dimen.space2x);
		UIUtil.setPadding(card, margin, margin, margin, margin);

		alertDialogBuilder.setView(card);

		if (getArguments().containsKey(ARGUMENT_TITLE)) {
			alertDialogBuilder.setTitle(getArguments().getString(ARGUMENT_TITLE));
		}

		alertDialogBuilder.setPositiveButton(Sentence.get(this, R.string.all_apply), new DialogInterface.OnClickListener() {
			@Override public void onClick(DialogInterface dialog, int id) {
				onPositiveAction(numberPicker.getValue());
			}
		})
				.setNegativeButton(Sentence.get(this, R.string.all_cancel), new DialogInterface.OnClickListener() {
					@Override public void onClick(DialogInterface dialog, int id) {
						onNegativeAction(null);
					}
				});

		return alertDialogBuilder.create();

	}

}
