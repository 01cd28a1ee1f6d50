/*
 * Holds the result of the height dialog: the inclusive bounds and the unit string that
 * HeightFilterComponent reads.
 */
package com.quarenor.simplifiedsearchfilter.components;

public class HeightFilterSelection {
    public int minValue;
    public int maxValue;
    public String metric;

    public HeightFilterSelection(int minValue, int maxValue, String metric) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.metric = metric;
    }
}
