/*
 * Describes one dialog button with a key, a label, three colour strings and an optional text
 * model. The colours are plain strings and are not parsed here, so any format check happens
 * wherever they are used.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class GenericDialogRequestButtonModel implements Serializable {
    @Expose
    private String key;
    public String getKey() { return this.key; }
    public void setKey(String key) { this.key = key; }

    @Expose
    private String text;
    public String getText() { return this.text; }
    public void setText(String text) { this.text = text; }

    @Expose
    private String textColor;
    public String getTextColor() { return this.textColor; }
    public void setTextColor(String textColor) { this.textColor = textColor; }

    @Expose
    private String backgroundColor;
    public String getBackgroundColor() { return this.backgroundColor; }
    public void setBackgroundColor(String backgroundColor) { this.backgroundColor = backgroundColor; }

    @Expose
    private String borderColor;
    public String getBorderColor() { return this.borderColor; }
    public void setBorderColor(String borderColor) { this.borderColor = borderColor; }

    /**
     * The field is spelled bellowButtonText, and by default Gson uses that exact spelling as the
     * JSON key, so renaming it changes what is read and written.
     */
    @Expose
    private GenericDialogRequestTextModel bellowButtonText;
    public GenericDialogRequestTextModel getBellowButtonText() { return this.bellowButtonText; }
    public void setBellowButtonText(GenericDialogRequestTextModel bellowButtonText) { this.bellowButtonText = bellowButtonText; }
}
