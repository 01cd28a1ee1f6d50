/*
 * Reports the outcome of a super-like attempt on a photo: a success flag, flags for whether the
 * photo was super-liked or liked and whether the profile was liked, and a reason string.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class SuperLikePhotoBuyAttemptModel implements Serializable {
    @Expose
    private boolean success;
    /**
     * The three has-flags are independent booleans, so every combination can be held, and each
     * defaults to false when its key is absent.
     */
    @Expose
    private boolean hasSuperLiked;
    @Expose
    private boolean hasLiked;
    @Expose
    private boolean hasProfileLiked;
    /**
     * reason stays null when the key is missing, whatever the value of success, since nothing here
     * ties the two.
     */
    @Expose
    private String reason;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isHasSuperLiked() {
        return hasSuperLiked;
    }

    public void setHasSuperLiked(boolean hasSuperLiked) {
        this.hasSuperLiked = hasSuperLiked;
    }

    public boolean isHasLiked() {
        return hasLiked;
    }

    public void setHasLiked(boolean hasLiked) {
        this.hasLiked = hasLiked;
    }

    public boolean isHasProfileLiked() {
        return hasProfileLiked;
    }

    public void setHasProfileLiked(boolean hasProfileLiked) {
        this.hasProfileLiked = hasProfileLiked;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
