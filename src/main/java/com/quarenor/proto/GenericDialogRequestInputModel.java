/*
 * Describes a dialog input with a type, placeholder text, free-form data and an array of button
 * keys.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class GenericDialogRequestInputModel implements Serializable {
    @Expose
    private GenericDialogRequestInputTypeEnum type;
    public GenericDialogRequestInputTypeEnum getType() { return this.type; }
    public void setType(GenericDialogRequestInputTypeEnum type) { this.type = type; }

    @Expose
    private String placeholder;
    public String getPlaceholder() { return this.placeholder; }
    public void setPlaceholder(String placeholder) { this.placeholder = placeholder; }

    /**
     * Declared as Object, so when Gson fills it from JSON it becomes a map, list, String, Boolean
     * or Double depending on the value, with every JSON number read as a Double.
     */
    @Expose
    private Object data;
    public Object getData() { return this.data; }
    public void setData(Object data) { this.data = data; }

    @Expose
    private String[] buttonKeysThatRequireInput;
    public String[] getButtonKeysThatRequireInput() { return this.buttonKeysThatRequireInput; }
    public void setButtonKeysThatRequireInput(String[] buttonKeysThatRequireInput) { this.buttonKeysThatRequireInput = buttonKeysThatRequireInput; }
}
