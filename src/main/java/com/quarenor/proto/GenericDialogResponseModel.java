/*
 * Holds the action string from a dialog and an untyped input; when parsed by Gson, input becomes a
 * map, list, String, Boolean or Double.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class GenericDialogResponseModel implements Serializable {
    @Expose
    private String action;
    public String getAction() { return this.action; }
    public void setAction(String action) { this.action = action; }

    @Expose
    private Object input;
    public Object getInput() { return this.input; }
    public void setInput(Object input) { this.input = input; }
}
