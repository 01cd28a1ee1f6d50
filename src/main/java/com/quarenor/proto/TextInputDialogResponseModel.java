/*
 * Pairs a DialogActionEnum action with a string value; both are null until set or parsed.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class TextInputDialogResponseModel implements Serializable {
    /**
     * Gson maps an enum from its constant name unless a SerializedName says otherwise, so a JSON
     * string matching no constant leaves action null.
     */
    @Expose
    private DialogActionEnum action;
    @Expose
    private String value;

    public DialogActionEnum getAction() {
        return action;
    }

    public void setAction(DialogActionEnum action) {
        this.action = action;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
