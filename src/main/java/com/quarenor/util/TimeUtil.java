/*
 * Returns true only when endTime is non-zero and already past.
 */
package com.quarenor.util;

public class TimeUtil {
    public static boolean isBoosting(long endTime) {
        return endTime != 0 && System.currentTimeMillis() > endTime;
    }
}
