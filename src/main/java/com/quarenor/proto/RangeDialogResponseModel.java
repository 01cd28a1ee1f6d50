package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * What the user did with a range dialog and the range picked.
 */
public class RangeDialogResponseModel implements Serializable {

    @Expose
    private DialogActionEnum action;

    @Expose
    private int minValue;

    @Expose
    private int maxValue;

    public DialogActionEnum getAction() {
        return action;
    }

    public void setAction(DialogActionEnum action) {
        this.action = action;
    }

    public int getMinValue() {
        return minValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }
}
