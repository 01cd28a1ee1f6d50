package com.quarenor.net.api.structure;

/**
 * One message bomb choice: its numeric value and label.
 */
public class MessageBombSuggestionVO {

    private int value;
    private String text;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
