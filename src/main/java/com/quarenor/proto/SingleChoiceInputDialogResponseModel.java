/*
 * Carries the result of a single-choice dialog: a DialogActionEnum action and an int value.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class SingleChoiceInputDialogResponseModel implements Serializable {

    /**
     * Gson maps the enum by constant name and leaves action null for a name it does not recognize.
     */
    @Expose
    private DialogActionEnum action;
    @Expose
    private int value;

    public DialogActionEnum getAction() {
        return action;
    }

    public void setAction(DialogActionEnum action) {
        this.action = action;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

}
