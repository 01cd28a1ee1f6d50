package com.quarenor.net.api.structure;

import com.quarenor.proto.MessageTypeEnum;

import java.io.Serializable;

/**
 * One message of a conversation. Serializable because the conversation that holds it is.
 * Messages sort by message id, oldest first, so a conversation read from the cache keeps the order
 * in which the server numbered its messages.
 */
public class MessageVO implements Serializable, Comparable<MessageVO> {

    private long messageId;
    private long fromId;
    private long toId;
    private long threadId;
    /**
     * Seconds since the epoch.
     */
    private long date;
    private String message;
    private MessageTypeEnum type;
    private int notificationType;
    /**
     * Untyped extra data of the message type; Gson fills it with maps, lists and primitives.
     */
    private Object options;
    private boolean premium;
    private boolean pending;
    /**
     * True while a message the user wrote is on its way to the server.
     */
    private boolean sending;

    public long getMessageId() {
        return messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public long getFromId() {
        return fromId;
    }

    public void setFromId(long fromId) {
        this.fromId = fromId;
    }

    public long getToId() {
        return toId;
    }

    public void setToId(long toId) {
        this.toId = toId;
    }

    public long getThreadId() {
        return threadId;
    }

    public void setThreadId(long threadId) {
        this.threadId = threadId;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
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
        return premium;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    public boolean isPending() {
        return pending;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public boolean isSending() {
        return sending;
    }

    public void setSending(boolean sending) {
        this.sending = sending;
    }

    @Override
    public int compareTo(MessageVO other) {
        return messageId < other.messageId ? -1 : (messageId == other.messageId ? 0 : 1);
    }
}
