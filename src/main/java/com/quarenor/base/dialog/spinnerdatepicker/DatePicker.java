package com.quarenor.base.dialog.spinnerdatepicker;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

/**
 * A date picker made of three spinning wheels (day, month and year, in the order of the user's
 * locale). The date it shows always stays between its min and max date; by default these are
 * 1 January 1900 and 31 December 2100. Months are zero-based, as in {@link Calendar}.
 */
public class DatePicker extends FrameLayout {

    private final NumberPicker dayPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker yearPicker;
    private final String[] shortMonths;

    private final Calendar minDate = Calendar.getInstance();
    private final Calendar maxDate = Calendar.getInstance();
    private Calendar currentDate = Calendar.getInstance();

    public DatePicker(Context context, int spinnerTheme) {
        super(context);
        Context themedContext = new ContextThemeWrapper(context, spinnerTheme);
        shortMonths = Arrays.copyOf(new DateFormatSymbols().getShortMonths(), 12);
        minDate.clear();
        minDate.set(1900, Calendar.JANUARY, 1);
        maxDate.clear();
        maxDate.set(2100, Calendar.DECEMBER, 31);

        dayPicker = new NumberPicker(themedContext);
        monthPicker = new NumberPicker(themedContext);
        yearPicker = new NumberPicker(themedContext);

        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                Calendar date = (Calendar) currentDate.clone();
                int day = date.get(Calendar.DAY_OF_MONTH);
                date.set(Calendar.DAY_OF_MONTH, 1);
                if (picker == dayPicker) {
                    day = newVal;
                } else if (picker == monthPicker) {
                    date.set(Calendar.MONTH, newVal);
                } else {
                    date.set(Calendar.YEAR, newVal);
                }
                // A day past the end of the new month (31 -> February) becomes its last day.
                date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
                setDate(date);
            }
        };

        LinearLayout spinners = new LinearLayout(themedContext);
        spinners.setOrientation(LinearLayout.HORIZONTAL);
        spinners.setGravity(Gravity.CENTER);
        for (char field : DateFormat.getDateFormatOrder(context)) {
            NumberPicker picker = field == 'd' ? dayPicker : field == 'M' ? monthPicker : yearPicker;
            picker.setWrapSelectorWheel(false);
            picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            picker.setOnValueChangedListener(onChange);
            spinners.addView(picker);
        }
        addView(spinners, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        updateSpinners();
    }

    /**
     * Shows the given date, kept between the min and max date.
     */
    public void init(int year, int monthOfYear, int dayOfMonth) {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(year, monthOfYear, dayOfMonth);
        setDate(date);
    }

    public void setMaxDate(long maxDate) {
        this.maxDate.setTimeInMillis(maxDate);
        setDate(currentDate);
    }

    public int getYear() {
        return currentDate.get(Calendar.YEAR);
    }

    public int getMonth() {
        return currentDate.get(Calendar.MONTH);
    }

    public int getDayOfMonth() {
        return currentDate.get(Calendar.DAY_OF_MONTH);
    }

    private void setDate(Calendar date) {
        if (date.before(minDate)) {
            currentDate = (Calendar) minDate.clone();
        } else if (date.after(maxDate)) {
            currentDate = (Calendar) maxDate.clone();
        } else {
            currentDate = (Calendar) date.clone();
        }
        updateSpinners();
    }

    /**
     * Limits each wheel to the values that keep the date within range: in the year of the max date
     * only its months up to that one, in its month only its days up to that one, and the same for
     * the min date.
     */
    private void updateSpinners() {
        int year = getYear();
        int month = getMonth();
        boolean minYear = year == minDate.get(Calendar.YEAR);
        boolean maxYear = year == maxDate.get(Calendar.YEAR);
        boolean minMonth = minYear && month == minDate.get(Calendar.MONTH);
        boolean maxMonth = maxYear && month == maxDate.get(Calendar.MONTH);

        yearPicker.setMinValue(minDate.get(Calendar.YEAR));
        yearPicker.setMaxValue(maxDate.get(Calendar.YEAR));
        yearPicker.setValue(year);

        int firstMonth = minYear ? minDate.get(Calendar.MONTH) : Calendar.JANUARY;
        int lastMonth = maxYear ? maxDate.get(Calendar.MONTH) : Calendar.DECEMBER;
        // The displayed values are dropped first: their count must fit the range being set.
        monthPicker.setDisplayedValues(null);
        monthPicker.setMinValue(firstMonth);
        monthPicker.setMaxValue(lastMonth);
        monthPicker.setDisplayedValues(Arrays.copyOfRange(shortMonths, firstMonth, lastMonth + 1));
        monthPicker.setValue(month);

        dayPicker.setMinValue(minMonth ? minDate.get(Calendar.DAY_OF_MONTH) : 1);
        dayPicker.setMaxValue(maxMonth ? maxDate.get(Calendar.DAY_OF_MONTH) : currentDate.getActualMaximum(Calendar.DAY_OF_MONTH));
        dayPicker.setValue(getDayOfMonth());
    }
}
