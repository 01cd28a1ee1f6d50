/*
 * Pairs a text string with a colour string, stored as given; either may be null when absent.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class GenericDialogRequestTextModel implements Serializable {
    @Expose
    private String text;
    public String getText() { return this.text; }
    public void setText(String text) { this.text = text; }

    @Expose
    private String color;
    public String getColor() { return this.color; }
    public void setColor(String color) { this.color = color; }
}
