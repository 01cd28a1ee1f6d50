/*
 * One conversation message as Gson reads it: date and text, numeric message, from, to and thread
 * ids, a MessageTypeEnum type, an integer notification type, free-form options, and premium,
 * pending and sending flags. ConversationContactWallModel embeds one of these as its notification.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ConversationMessageModel implements Serializable {
    // -- Variables

    @Expose
    private String date;
    @Expose
    private String message;
    /**
     * messageId is long while fromId, toId and threadId are int, so only the message id holds
     * values beyond 2147483647.
     */
    @Expose
    private long messageId;
    @Expose
    private int fromId;
    @Expose
    private int toId;
    @Expose
    private int threadId;
    @Expose
    private MessageTypeEnum type;
    @Expose
    private int notificationType;
    /**
     * Declared as Object, so Gson builds JSON objects as maps, arrays as lists and numbers as
     * Double; an option of 5 reads back as 5.0.
     */
    @Expose
    private Object options;
    /**
     * These fields are named isPremium, isPending and isSending, and Gson keys JSON by field name,
     * so those are the JSON keys despite the setPremium-style setters.
     */
    @Expose
    private boolean isPremium;
    @Expose
    private boolean isPending;
    @Expose
    private boolean isSending;

    // -- Getters/setters

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getMessageId() {
        return messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public int getFromId() {
        return fromId;
    }

    public void setFromId(int fromId) {
        this.fromId = fromId;
    }

    public int getToId() {
        return toId;
    }

    public void setToId(int toId) {
        this.toId = toId;
    }

    public int getThreadId() {
        return threadId;
    }

    public void setThreadId(int threadId) {
        this.threadId = threadId;
    }

    public MessageTypeEnum getType() {
        return type;
    }

    public void setType(MessageTypeEnum type) {
        this.type = type;
    }

    public int getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(int notificationType) {
        this.notificationType = notificationType;
    }

    public Object getOptions() {
        return options;
    }

    public void setOptions(Object options) {
        this.options = options;
    }

    public boolean isPremium() {
        return isPremium;
    }

    public void setPremium(boolean premium) {
        isPremium = premium;
    }

    public boolean isPending() {
        return isPending;
    }

    public void setPending(boolean pending) {
        isPending = pending;
    }

    public boolean isSending() {
        return isSending;
    }

    public void setSending(boolean sending) {
        isSending = sending;
    }
}
