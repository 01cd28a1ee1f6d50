/*
 * Serializable list entry that pairs display text with the value reported on selection; the
 * one-argument constructor uses the text as the value.
 */
package com.quarenor.base.dialog;

import java.io.Serializable;

public class NormalItemChoice implements Serializable {

    public String text;
    public Object value;

    public NormalItemChoice(String text) {
        this.text = text;
        this.value = text;
    }

    public NormalItemChoice(String text, Object value) {
        this.text = text;
        this.value = value;
    }
}
