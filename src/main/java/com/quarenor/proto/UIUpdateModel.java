/*
 * Carries a visibility change for one UI element named by an IdentifierEnum.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class UIUpdateModel implements Serializable {
    @Expose
    private IdentifierEnum identifier;
    /**
     * The JSON key is isVisible, following the field, even though the setter is setVisible; an
     * absent key reads as not visible.
     */
    @Expose
    private boolean isVisible;

    public IdentifierEnum getIdentifier() {
        return identifier;
    }

    public void setIdentifier(IdentifierEnum identifier) {
        this.identifier = identifier;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }
}
