package com.quarenor.net.api.structure;

/**
 * A contact together with whether the user picked it for an invite or import.
 */
public class ContactSelectableVO {

    private ContactVO contact;
    private boolean selected;

    public ContactVO getContact() {
        return contact;
    }

    public void setContact(ContactVO contact) {
        this.contact = contact;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
