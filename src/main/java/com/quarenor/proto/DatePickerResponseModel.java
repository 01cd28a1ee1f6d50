/*
 * Pairs an action with a long value that Gson reads from the JSON keys action and value; an absent
 * value reads as 0 and an absent action as null.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class DatePickerResponseModel implements Serializable {
    @Expose
    private DialogActionEnum action;
    @Expose
    private long value;

    public DialogActionEnum getAction() {
        return action;
    }

    public void setAction(DialogActionEnum action) {
        this.action = action;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }
}
