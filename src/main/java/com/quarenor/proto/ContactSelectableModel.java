/*
 * Pairs a ContactModel with a selected flag, which defaults to false when the JSON omits it; Java
 * serialization of this object also requires the contact object to be Serializable.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ContactSelectableModel implements Serializable {
    // -- Variables

    @Expose
    private ContactModel contact;
    @Expose
    private boolean selected;

    // -- Getters/Setters

    public ContactModel getContact() {
        return contact;
    }

    public void setContact(ContactModel contact) {
        this.contact = contact;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
