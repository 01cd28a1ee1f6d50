/*
 * Holds the state of a held-back message in a conversation: lock flag, time text, remaining time,
 * message type, reply and unlock-with-like flags, and a hidden user id. Each field has a plain
 * getter and setter with no checks.
 */
package com.quarenor.net.api.structure;

import com.quarenor.proto.MessageTypeEnum;

import java.io.Serializable;

public class ConversationDelayedMessageVO implements Serializable {
    private boolean locked;
    private String time;
    private int timeLeft;
    /**
     * If this class is bound by Gson, the enum is matched by constant name, and an unknown name
     * yields null rather than an error.
     */
    private MessageTypeEnum type;
    /**
     * The field keeps the is prefix while the accessors are isReply and setReply, so name-based
     * binding such as Gson's default uses the key isReply, not reply.
     */
    private boolean isReply;
    private boolean unlockWithLike;
    private String hiddenUserId;

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(final boolean locked) {
        this.locked = locked;
    }

    public String getTime() {
        return time;
    }

    public void setTime(final String time) {
        this.time = time;
    }

    public int getTimeLeft() {
        return timeLeft;
    }

    public void setTimeLeft(final int timeLeft) {
        this.timeLeft = timeLeft;
    }

    public MessageTypeEnum getType() {
        return type;
    }

    public void setType(final MessageTypeEnum type) {
        this.type = type;
    }

    public boolean isReply() {
        return isReply;
    }

    public void setReply(final boolean isReply) {
        this.isReply = isReply;
    }

    public boolean isUnlockWithLike() {
        return unlockWithLike;
    }

    public void setUnlockWithLike(final boolean unlockWithLike) {
        this.unlockWithLike = unlockWithLike;
    }

    public String getHiddenUserId() {
        return hiddenUserId;
    }

    public void setHiddenUserId(final String hiddenUserId) {
        this.hiddenUserId = hiddenUserId;
    }
}
