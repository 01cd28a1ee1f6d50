/*
 * Holds one inbox conversation entry as a plain data object: Gson can fill or write each @Expose
 * field from JSON, and the class is marked Serializable for Java serialization. Getters and
 * setters only read and write their own field, with no checks or derived values, so callers see
 * exactly what the source sent. Fields the JSON lacks keep Java defaults: 0 for ints, false for
 * booleans, and null for the date, message, other user and type.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class InboxThreadModel implements Serializable {

    @Expose
    private int threadid;

    @Expose
    private String date;

    @Expose
    private boolean unread;

    @Expose
    private boolean canreply;

    @Expose
    private boolean premium;

    @Expose
    private boolean replied;

    /**
     * Under Gson's default naming the JSON key is the field name, so this flag reads from
     * "isPending" while its accessors are isPending and setPending. Renaming the field, not the
     * methods, changes the key, and the same holds for the other is-prefixed flags below.
     */
    @Expose
    private boolean isPending;

    @Expose
    private boolean isHiReply;

    @Expose
    private boolean isThanksReply;

    @Expose
    private PersonModel otheruser;

    @Expose
    private String message;

    @Expose
    private boolean isFavorite;

    @Expose
    private MessageTypeEnum type;

    /**
     * Kept as a raw int, unlike type, which uses MessageTypeEnum; no range is checked, and an
     * absent key reads as 0.
     */
    @Expose
    private int notificationType;

    public int getThreadid() {
        return threadid;
    }

    public void setThreadid(int threadid) {
        this.threadid = threadid;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public boolean isCanreply() {
        return canreply;
    }

    public void setCanreply(boolean canreply) {
        this.canreply = canreply;
    }

    public boolean isPremium() {
        return premium;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    public boolean isReplied() {
        return replied;
    }

    public void setReplied(boolean replied) {
        this.replied = replied;
    }

    public boolean isPending() {
        return isPending;
    }

    public void setPending(boolean pending) {
        isPending = pending;
    }

    public boolean isHiReply() {
        return isHiReply;
    }

    public void setHiReply(boolean hiReply) {
        isHiReply = hiReply;
    }

    public boolean isThanksReply() {
        return isThanksReply;
    }

    public void setThanksReply(boolean thanksReply) {
        isThanksReply = thanksReply;
    }

    public PersonModel getOtheruser() {
        return otheruser;
    }

    public void setOtheruser(PersonModel otheruser) {
        this.otheruser = otheruser;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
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
}
