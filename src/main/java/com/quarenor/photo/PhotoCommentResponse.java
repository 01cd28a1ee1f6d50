package com.quarenor.photo;

/**
 * Result of commenting on a photo.
 */
public class PhotoCommentResponse {

    private boolean success;

    /**
     * True when the comment waits for moderation.
     */
    private boolean pending;

    /**
     * Rule that stopped the comment, if any.
     */
    private String rule;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isPending() {
        return pending;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }
}
