/*
 * Describes a delayed conversation message: lock state, a time string and an integer timeLeft, a
 * MessageTypeEnum, reply and unlock-with-like flags, and a hidden user id. Fields are copied in
 * and out unchanged.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ConversationDelayedMessageModel implements Serializable {
    // -- Variables

    @Expose
    private boolean locked;
    @Expose
    private String time;
    /**
     * timeLeft is not derived from time; both come from the JSON separately and can disagree.
     */
    @Expose
    private int timeLeft;
    @Expose
    private MessageTypeEnum type;
    /**
     * Gson uses the field name, so the JSON key is isReply even though the accessors are isReply
     * and setReply.
     */
    @Expose
    private boolean isReply;
    @Expose
    private boolean unlockWithLike;
    @Expose
    private String hiddenUserId;

    // -- Getters/setters

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getTimeLeft() {
        return timeLeft;
    }

    public void setTimeLeft(int timeLeft) {
        this.timeLeft = timeLeft;
    }

    public MessageTypeEnum getType() {
        return type;
    }

    public void setType(MessageTypeEnum type) {
        this.type = type;
    }

    public boolean isReply() {
        return isReply;
    }

    public void setReply(boolean reply) {
        isReply = reply;
    }

    public boolean isUnlockWithLike() {
        return unlockWithLike;
    }

    public void setUnlockWithLike(boolean unlockWithLike) {
        this.unlockWithLike = unlockWithLike;
    }

    public String getHiddenUserId() {
        return hiddenUserId;
    }

    public void setHiddenUserId(String hiddenUserId) {
        this.hiddenUserId = hiddenUserId;
    }
}
