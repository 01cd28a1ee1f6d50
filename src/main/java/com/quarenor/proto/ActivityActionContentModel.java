/*
 * Gson-mapped, serializable holder for the content attached to an activity entry: a type, a value,
 * an overlay value and an action, all kept as plain strings. ActivityItemModel holds one of these
 * as its actionContent.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ActivityActionContentModel implements Serializable {

    @Expose
    private String type;
    @Expose
    private String value;
    @Expose
    private String overlayValue;
    @Expose
    private String action;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getOverlayValue() {
        return overlayValue;
    }

    public void setOverlayValue(String overlayValue) {
        this.overlayValue = overlayValue;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
