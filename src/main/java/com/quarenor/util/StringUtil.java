package com.quarenor.util;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.Locale;

public class StringUtil {

    /**
     * Values handed over from the build config stay as they were written there: this returns its
     * argument unchanged and decodes nothing.
     */
    public static String decodeEncodedGradleValue(String value) {
        return value;
    }

    /**
     * True for null or a zero-length text.
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * True for null, a zero-length text, or a text of only whitespace.
     */
    public static boolean isBlank(CharSequence text) {
        if (isEmpty(text)) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Joins the values with the separator, e.g. {"1", "2"} and "," give "1,2". A null array gives
     * an empty string.
     */
    public static String convertToString(String[] values, String separator) {
        if (values == null) {
            return "";
        }
        return TextUtils.join(separator, values);
    }

    /**
     * "friends" becomes "Friends". The rest of the text is left as it is.
     */
    public static String capitalizeFirstLetter(String text) {
        if (isEmpty(text)) {
            return text;
        }
        return text.substring(0, 1).toUpperCase(Locale.getDefault()) + text.substring(1);
    }

    public static boolean isEmail(CharSequence text) {
        return !isEmpty(text) && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    /**
     * Byte count as text, e.g. 1536 gives "1.5 KiB" (binary, si false) or "1.5 kB" (si true).
     */
    public static String humanReadableByteCount(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) {
            return bytes + " B";
        }
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }
}
