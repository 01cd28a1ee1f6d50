/*
 * Describes a single-choice dialog to show: title, message, the option labels, an int value and
 * the texts of up to three buttons. Gson fills each field through @Expose.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class SingleChoiceInputDialogRequestModel implements Serializable {

    @Expose
    private String title;
    @Expose
    private String message;
    /**
     * options and the button strings stay null when absent, and the getter hands out the same
     * array rather than a copy.
     */
    @Expose
    private String[] options;
    /**
     * value is a plain int with no check against the length of options, so any number, including a
     * negative one, is stored.
     */
    @Expose
    private int value;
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

    public String[] getOptions() {
        return options;
    }

    public void setOptions(String[] options) {
        this.options = options;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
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
