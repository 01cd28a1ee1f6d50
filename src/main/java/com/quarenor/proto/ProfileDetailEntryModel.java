package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * A profile detail as shown on someone's profile. match is true when it matches the viewer.
 */
public class ProfileDetailEntryModel implements Serializable {

    @Expose
    private String label;

    @Expose
    private String value;

    @Expose
    private boolean match;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isMatch() {
        return match;
    }

    public void setMatch(boolean match) {
        this.match = match;
    }
}
