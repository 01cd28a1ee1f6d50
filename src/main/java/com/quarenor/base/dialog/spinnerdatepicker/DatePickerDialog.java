package com.quarenor.base.dialog.spinnerdatepicker;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * A dialog holding a spinner {@link DatePicker}. The chosen date goes to the callback when the
 * user confirms it; cancelling sends nothing.
 */
public class DatePickerDialog extends AlertDialog implements DialogInterface.OnClickListener {

    private final DatePicker datePicker;
    private final OnDateSetListener callback;

    /**
     * Receives the date the user confirmed. Months are zero-based, as in {@link java.util.Calendar}.
     */
    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    DatePickerDialog(Context context, int spinnerTheme, OnDateSetListener callback,
                     int year, int monthOfYear, int dayOfMonth, Long maxDate) {
        super(context);
        this.callback = callback;
        datePicker = new DatePicker(context, spinnerTheme);
        if (maxDate != null) {
            datePicker.setMaxDate(maxDate);
        }
        datePicker.init(year, monthOfYear, dayOfMonth);
        setView(datePicker);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), this);
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), this);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == BUTTON_POSITIVE && callback != null) {
            callback.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }
    }
}
