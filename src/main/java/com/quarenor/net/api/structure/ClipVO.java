package com.quarenor.net.api.structure;

/**
 * Clip attached to a conversation, as the API sends it inside a clip response.
 */
public class ClipVO {

    private String thumbUrl;
    private int playCount;
    private int playLimit;
    private boolean hasSound;
    private String trigger;
    private boolean reachedPlayLimit;

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public int getPlayCount() {
        return playCount;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public int getPlayLimit() {
        return playLimit;
    }

    public void setPlayLimit(int playLimit) {
        this.playLimit = playLimit;
    }

    public boolean isHasSound() {
        return hasSound;
    }

    public void setHasSound(boolean hasSound) {
        this.hasSound = hasSound;
    }

    public String getTrigger() {
        return trigger;
    }

    public void setTrigger(String trigger) {
        this.trigger = trigger;
    }

    public boolean isReachedPlayLimit() {
        return reachedPlayLimit;
    }

    public void setReachedPlayLimit(boolean reachedPlayLimit) {
        this.reachedPlayLimit = reachedPlayLimit;
    }
}
