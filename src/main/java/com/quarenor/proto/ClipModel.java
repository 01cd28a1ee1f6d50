/*
 * Describes one clip attachment as a Gson model: fromId and toId, an attachment id and URLs, pixel
 * dimensions, sound and expiry flags, and replay counters. Every field is @Expose and the
 * accessors only copy values, so nothing here keeps playCount, playLimit and reachedPlayLimit
 * consistent with each other; whatever the JSON sends is stored as is.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ClipModel implements Serializable {
    // -- Variables

    @Expose
    private String type;
    /**
     * Kept as a string, unlike the numeric fromId and toId, so it is compared with equals rather
     * than ==.
     */
    @Expose
    private String attachmentId;
    /**
     * Stored as long, so ids past the int range, such as 3000000000, parse without overflow.
     */
    @Expose
    private long fromId;
    @Expose
    private long toId;
    @Expose
    private boolean expiring;
    /**
     * reachedPlayLimit is its own field rather than derived from these two, so with playCount 2
     * and playLimit 2 it still reads false unless the JSON set it.
     */
    @Expose
    private int playCount;
    @Expose
    private int playLimit;
    @Expose
    private boolean reachedPlayLimit;
    @Expose
    private String thumbUrl;
    /**
     * Both dimensions default to 0 when the JSON omits them, so code dividing by attachmentHeight
     * to get an aspect ratio must handle 0.
     */
    @Expose
    private int attachmentWidth;
    @Expose
    private int attachmentHeight;
    @Expose
    private boolean hasSound;
    @Expose
    private String trigger;
    @Expose
    private String message;
    @Expose
    private String attachmentUrl;

    // -- Getters/setters

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAttachmentId() {
        return attachmentId;
    }

    public void setAttachmentId(String attachmentId) {
        this.attachmentId = attachmentId;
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

    public boolean isExpiring() {
        return expiring;
    }

    public void setExpiring(boolean expiring) {
        this.expiring = expiring;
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

    public boolean isReachedPlayLimit() {
        return reachedPlayLimit;
    }

    public void setReachedPlayLimit(boolean reachedPlayLimit) {
        this.reachedPlayLimit = reachedPlayLimit;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public int getAttachmentWidth() {
        return attachmentWidth;
    }

    public void setAttachmentWidth(int attachmentWidth) {
        this.attachmentWidth = attachmentWidth;
    }

    public int getAttachmentHeight() {
        return attachmentHeight;
    }

    public void setAttachmentHeight(int attachmentHeight) {
        this.attachmentHeight = attachmentHeight;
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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getAttachmentUrl() {
        return attachmentUrl;
    }

    public void setAttachmentUrl(String attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }
}
