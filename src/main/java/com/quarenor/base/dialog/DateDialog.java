package com.quarenor.base.dialog;

import android.app.Dialog;
import android.os.Bundle;

import com.quarenor.R;
import com.quarenor.base.dialog.spinnerdatepicker.DatePicker;
import com.quarenor.base.dialog.spinnerdatepicker.DatePickerDialog;
import com.quarenor.base.dialog.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.util.Calendar;

/**
 * Extension that makes creation of Date dialogs easier. The selected date is
 * passed back as a {@link Calendar}.
 */
public class DateDialog extends NormalDialog implements DatePickerDialog.OnDateSetListener {

  /** Could contain Long, representing milliseconds since the epoch (of 1970) */
  public static final String ARGUMENT_INITIAL_DATE_IN_MS = "argument_initial_date_in_ms";
  private Calendar mMaxdate;
  protected Calendar mSelectedDate;

  /**
   * Both calendars start at the current time, so the latest selectable date is now.
   */
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    mMaxdate = Calendar.getInstance();
    mSelectedDate = Calendar.getInstance();
    // The key is checked first because getLong would return 0 for a missing key, preselecting the
    // 1970 epoch instead of today.
    if (getArguments().containsKey(ARGUMENT_INITIAL_DATE_IN_MS)) {
      mSelectedDate.setTimeInMillis(getArguments().getLong(ARGUMENT_INITIAL_DATE_IN_MS));
    }
    // Without an initial date, the picker starts 35 years before today
    int year = mSelectedDate.get(Calendar.YEAR)
        - (getArguments().containsKey(ARGUMENT_INITIAL_DATE_IN_MS) ? 0 : 35);

    // Month is zero-based as in Calendar (January is 0), matching what onDateSet hands back.
    int month = mSelectedDate.get(Calendar.MONTH);
    int day = mSelectedDate.get(Calendar.DAY_OF_MONTH);

    return new SpinnerDatePickerDialogBuilder()
        .context(getContext())
        .callback(this)
        .spinnerTheme(R.style.AppTheme)
        .year(year)
        .monthOfYear(month)
        .dayOfMonth(day)
        .setMaxDate(mMaxdate.getTimeInMillis())
        .setMaxDate(mMaxdate.getTimeInMillis())
        .build();
  }

  @Override
  public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
    // Only year, month and day change. The time of day stays as captured at creation, and this
    // same Calendar instance goes to the listener.
    mSelectedDate.set(year, monthOfYear, dayOfMonth);
    onPositiveAction(mSelectedDate);
  }
}
