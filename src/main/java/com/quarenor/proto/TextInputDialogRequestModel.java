/*
 * Describes a text input dialog as strings: a title, a message, a placeholder, a value, and labels
 * for an ok, a cancel and a neutral button.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class TextInputDialogRequestModel implements Serializable {
    /**
     * Every field is a String reference, so an unset field is null rather than empty; code that
     * builds the dialog from this model has to allow for null in each one.
     */
    @Expose
    private String title;
    @Expose
    private String message;
    @Expose
    private String placeholder;
    @Expose
    private String value;
    /**
     * Each button label is a separate field, so any of the three may be left null independently of
     * the others; this class does not decide what a null label means.
     */
    @Expose
    private String okButton;
    @Expose
    private String cancelButton;
    @Expose
    private String neutralButton;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getOkButton() {
        return okButton;
    }

    public void setOkButton(String okButton) {
        this.okButton = okButton;
    }

    public String getCancelButton() {
        return cancelButton;
    }

    public void setCancelButton(String cancelButton) {
        this.cancelButton = cancelButton;
    }

    public String getNeutralButton() {
        return neutralButton;
    }

    public void setNeutralButton(String neutralButton) {
        this.neutralButton = neutralButton;
    }
}
