package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * The deal a generic dialog highlights: a title and a message, each null when its key is absent.
 */
public class GenericDialogRequestDealModel implements Serializable {
    @Expose
    private String title;
    public String getTitle() { return this.title; }
    public void setTitle(String title) { this.title = title; }

    @Expose
    private String message;
    public String getMessage() { return this.message; }
    public void setMessage(String message) { this.message = message; }
}
