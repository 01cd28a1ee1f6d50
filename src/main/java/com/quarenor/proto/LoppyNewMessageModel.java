/*
 * Carries one new-message record as a plain data object that Gson fills from JSON through its
 * @Expose fields. It holds thread, from and to ids, a message id, two date strings, the message
 * text and type, and several flags, each read and written by a bare accessor with no checks.
 * Absent keys leave ids at 0 and flags false, and leave the strings, type and options null.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class LoppyNewMessageModel implements Serializable {

    /**
     * Spelled threadId here, while InboxThreadModel uses threadid; under Gson's default naming
     * these are different JSON keys.
     */
    @Expose
    private int threadId;

    /**
     * Both dateadd and date are kept as separate raw strings; nothing here parses them or picks
     * one over the other.
     */
    @Expose
    private String dateadd;

    @Expose
    private boolean newMessage;

    @Expose
    private int fromId;

    @Expose
    private int toId;

    /**
     * A long, unlike the int thread and user ids, so it can hold values beyond 2147483647.
     */
    @Expose
    private long messageId;

    @Expose
    private boolean newEntry;

    @Expose
    private String date;

    @Expose
    private MessageTypeEnum type;

    @Expose
    private String message;

    @Expose
    private boolean premium;

    @Expose
    private boolean clipsEnabled;

    @Expose
    private boolean clipsOnboarding;

    @Expose
    private int notificationType;

    /**
     * Typed as Object, so Gson builds generic values for it: JSON objects become maps, arrays
     * become lists and numbers become Double, and callers must cast to match.
     */
    @Expose
    private Object options;

    public boolean isClipsEnabled() {
        return clipsEnabled;
    }

    public void setClipsEnabled(boolean clipsEnabled) {
        this.clipsEnabled = clipsEnabled;
    }

    public boolean isClipsOnboarding() {
        return clipsOnboarding;
    }

    public void setClipsOnboarding(boolean clipsOnboarding) {
        this.clipsOnboarding = clipsOnboarding;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDateadd() {
        return dateadd;
    }

    public void setDateadd(String dateadd) {
        this.dateadd = dateadd;
    }

    public int getFromId() {
        return fromId;
    }

    public void setFromId(int fromId) {
        this.fromId = fromId;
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

    public boolean isNewEntry() {
        return newEntry;
    }

    public void setNewEntry(boolean newEntry) {
        this.newEntry = newEntry;
    }

    public boolean isNewMessage() {
        return newMessage;
    }

    public void setNewMessage(boolean newMessage) {
        this.newMessage = newMessage;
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
        return premium;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    public int getThreadId() {
        return threadId;
    }

    public void setThreadId(int threadId) {
        this.threadId = threadId;
    }

    public int getToId() {
        return toId;
    }

    public void setToId(int toId) {
        this.toId = toId;
    }

    public MessageTypeEnum getType() {
        return type;
    }

    public void setType(MessageTypeEnum type) {
        this.type = type;
    }
}
