package com.quarenor.net.api.structure;

import java.io.Serializable;

/**
 * A profile detail as shown on someone's profile; match tells whether it matches the viewer.
 */
public class ProfileDetailEntryVO implements Serializable {

    private String label;
    private String value;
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
