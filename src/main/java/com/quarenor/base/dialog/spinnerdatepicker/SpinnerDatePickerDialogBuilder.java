package com.quarenor.base.dialog.spinnerdatepicker;

import android.content.Context;

/**
 * Builds a {@link DatePickerDialog}. The date to show defaults to 1 January 1980; without a max
 * date the picker goes up to 31 December 2100.
 */
public class SpinnerDatePickerDialogBuilder {

    private Context context;
    private DatePickerDialog.OnDateSetListener callback;
    private int spinnerTheme;
    private int year = 1980;
    private int monthOfYear = 0;
    private int dayOfMonth = 1;
    private Long maxDate;

    public SpinnerDatePickerDialogBuilder context(Context context) {
        this.context = context;
        return this;
    }

    public SpinnerDatePickerDialogBuilder callback(DatePickerDialog.OnDateSetListener callback) {
        this.callback = callback;
        return this;
    }

    /**
     * The theme of the wheels, not of the dialog.
     */
    public SpinnerDatePickerDialogBuilder spinnerTheme(int spinnerTheme) {
        this.spinnerTheme = spinnerTheme;
        return this;
    }

    public SpinnerDatePickerDialogBuilder year(int year) {
        this.year = year;
        return this;
    }

    /**
     * Zero-based, January is 0.
     */
    public SpinnerDatePickerDialogBuilder monthOfYear(int monthOfYear) {
        this.monthOfYear = monthOfYear;
        return this;
    }

    public SpinnerDatePickerDialogBuilder dayOfMonth(int dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
        return this;
    }

    /**
     * The latest date that can be picked, in milliseconds since the epoch.
     */
    public SpinnerDatePickerDialogBuilder setMaxDate(long maxDate) {
        this.maxDate = maxDate;
        return this;
    }

    public DatePickerDialog build() {
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null");
        }
        return new DatePickerDialog(context, spinnerTheme, callback, year, monthOfYear, dayOfMonth, maxDate);
    }
}
