/*
 * Static date helpers: duration constants in milliseconds, parsing of yyyy-MM-dd strings,
 * locale-formatted output, age calculation, calendar-day comparison and duration text. The
 * formatters are static fields created once when the class loads and shared by every caller. The
 * age helpers chain together: parseAgeFromRawDate parses first, then passes a Date to
 * calculateAge, which wraps it in a Calendar.
 */
package com.quarenor.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {

    /**
     * The durations are in milliseconds. They fit in an int because ONE_DAY is 86,400,000, below
     * Integer.MAX_VALUE.
     */
    public static final int ONE_SECONDS = 1000;
    public static final int ONE_MINUTE = ONE_SECONDS * 60;
    public static final int ONE_HOUR = ONE_MINUTE * 60;
    public static final int ONE_DAY = ONE_HOUR * 24;

    public static final String DB_FORMAT = "yyyy-MM-dd";
    /**
     * Uses a fixed US locale so the numeric database format parses the same way on any device,
     * regardless of the user's locale.
     */
    private static SimpleDateFormat DB_DATE_FORMAT = new SimpleDateFormat(DB_FORMAT, Locale.US);

    /**
     * These formatters use the default locale that was in effect when the class loaded.
     */
    private static DateFormat mediumFormatter = DateFormat.getDateInstance(DateFormat.MEDIUM);
    private static DateFormat longFormatter = DateFormat.getDateInstance(DateFormat.LONG);
    private static DateFormat timeFormatter = DateFormat.getTimeInstance(DateFormat.SHORT);
    private static DateFormat datetimeFormatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM);


    /**
     * Parses a yyyy-MM-dd string and returns the completed age in years. Unparseable input throws
     * IllegalArgumentException from parseRawDate.
     */
    public static int parseAgeFromRawDate(String date) {
        return DateUtil.calculateAge(DateUtil.parseRawDate(date));
    }

    /**
     * Any failure while parsing is rethrown as IllegalArgumentException, with the offending input
     * in its message.
     */
    public static Date parseRawDate(String date) {
        try {
            return DB_DATE_FORMAT.parse(date);
        } catch (Exception e) {
            throw new IllegalArgumentException("Invalid date: " + date, e);
        }
    }


    public static String formateTime(Date date) {
        return timeFormatter.format(date);
    }

    public static String formatDate(Calendar date, int dateformatStyle) {
        return formatDate(date.getTime(), dateformatStyle);
    }

    public static String formatDate(Date date) {
        return mediumFormatter.format(date);
    }

    /**
     * DateFormat.FULL selects the combined date-and-time formatter, not a full date style. SHORT
     * and any unknown style fall back to the medium date format.
     */
    public static String formatDate(Date date, int dateformatStyle) {

        String result;

        switch (dateformatStyle) {
            case DateFormat.LONG:
                result = longFormatter.format(date);
                break;
            case DateFormat.MEDIUM:
                result = mediumFormatter.format(date);
                break;
            case DateFormat.FULL:
                result = datetimeFormatter.format(date);
                break;
            default:
                result = mediumFormatter.format(date);
        }

        return result;
    }

    /**
     * Keeps the current month, day and time of day, and changes only the year.
     */
    public static Calendar getDateXyearsAgo(int yearsAgo) {
        final Calendar now = Calendar.getInstance();
        now.set(Calendar.YEAR, now.get(Calendar.YEAR) - yearsAgo);
        return now;
    }

    public static int calculateAge(Date birthday) {

        Calendar birthdayCal = Calendar.getInstance();
        birthdayCal.setTime(birthday);

        return calculateAge(birthdayCal);
    }

    /**
     * Calculates age from a date of birth.
     *
     * @param birthday The date of birth
     * @return The age as an integer
     */
    public static int calculateAge(Calendar birthday) {
        // Subtracts the years, then subtracts one more if this year's birthday is still ahead. For
        // example, a year difference of 24 with the birthday on the 20th of the current month and
        // today the 19th gives 23.
        Calendar now = Calendar.getInstance();

        int age = now.get(Calendar.YEAR) - birthday.get(Calendar.YEAR);

        if (birthday.get(Calendar.MONTH) > now.get(Calendar.MONTH)
                || (birthday.get(Calendar.MONTH) == now.get(Calendar.MONTH) && birthday.get(Calendar.DAY_OF_MONTH) > now.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }

        return age;
    }

    /**
     * Compares only year, month and day, each read in that calendar's own time zone, so the time
     * of day is ignored.
     */
    public static boolean isDay(Calendar calendar1, Calendar calendar2) {
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
                && calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH)
                && calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH);

    }

    /**
     * Integer division truncates toward zero: 2500 ms gives 2, and -2500 ms gives -2.
     */
    public static long diffSeconds(long d1, long d2) {
        long diff = d1 - d2, seconds = diff / ONE_SECONDS;
        return seconds;
    }

    /**
     * A Calendar's time zone does not change its epoch millis, so the result is simply future
     * minus the current time. It is negative once future has passed.
     */
    public static long millisecondsUntil(final long future) {
        TimeZone gmtTimeZone = TimeZone.getTimeZone("GMT");
        final Calendar calendar = Calendar.getInstance(gmtTimeZone);
        final Date now = calendar.getTime();
        return future - now.getTime();
    }

    /**
     * Expects a count of seconds, for example 3725 gives "01:02:05". Hours do not wrap at 24, so
     * 90000 gives "25:00:00".
     */
    public static String formatCountDown(final long seconds) {
        return String.format("%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, (seconds % 60));
    }


    /**
     * Comparisons are strict and results truncate. Exactly 86,400,000 ms therefore gives "24
     * hours", and 90,000,000 ms gives "1 days".
     */
    public static String prettyDiff(final long difference) {
        if (difference > ONE_DAY)
            return (difference / ONE_DAY) + " days";
        if (difference > ONE_HOUR)
            return (difference / ONE_HOUR) + " hours";
        if (difference > ONE_MINUTE)
            return (difference / ONE_MINUTE) + " minutes";
        if (difference > ONE_SECONDS)
            return (difference / ONE_SECONDS) + " seconds";
        return difference + " milliseconds";

    }

    /**
     * The month argument is 1-based and is shifted to Calendar's 0-based month. The time of day
     * stays at the current time.
     */
    public static Calendar getDateFrom(int birthday, int birthmonth, int birthyear) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, birthday);
        calendar.set(Calendar.MONTH, birthmonth - 1);
        calendar.set(Calendar.YEAR, birthyear);
        return calendar;
    }
}
