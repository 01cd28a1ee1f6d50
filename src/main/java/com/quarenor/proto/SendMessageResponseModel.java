/*
 * Holds the reply to a sent message: the message object, a success flag, several independent flags
 * and optional delayed-message data. Gson fills it through the @Expose fields, and the accessors
 * only read and write those fields.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class SendMessageResponseModel implements Serializable {

    /**
     * message and delayedMessageData are references that stay null when the JSON omits them; a
     * success value of true does not by itself make either one present.
     */
    @Expose
    private ConversationMessageModel message;
    @Expose
    private boolean success;
    /**
     * Each boolean flag is read on its own, and the class does not tie messageLimitReached to
     * success, so both can be true at once.
     */
    @Expose
    private boolean messageLimitReached;
    @Expose
    private ConversationDelayedMessageModel delayedMessageData;
    @Expose
    private boolean clipsEnabled;
    @Expose
    private boolean clipsOnboarding;
    @Expose
    private boolean likedExpiredMatch;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public ConversationMessageModel getMessage() {
        return message;
    }

    public void setMessage(ConversationMessageModel message) {
        this.message = message;
    }

    public boolean isMessageLimitReached() {
        return messageLimitReached;
    }

    public void setMessageLimitReached(boolean messageLimitReached) {
        this.messageLimitReached = messageLimitReached;
    }

    public ConversationDelayedMessageModel getDelayedMessageData() {
        return delayedMessageData;
    }

    public void setDelayedMessageData(ConversationDelayedMessageModel delayedMessageData) {
        this.delayedMessageData = delayedMessageData;
    }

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

    public boolean isLikedExpiredMatch() {
        return likedExpiredMatch;
    }

    public void setLikedExpiredMatch(boolean likedExpiredMatch) {
        this.likedExpiredMatch = likedExpiredMatch;
    }

}
