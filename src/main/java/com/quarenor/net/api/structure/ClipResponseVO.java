/*
 * Holds a success flag, a ClipVO and a play-limit flag, each with a plain getter and setter; both
 * booleans read false until set.
 */
package com.quarenor.net.api.structure;

public class ClipResponseVO {
    private boolean success;

    private ClipVO clip;

    private boolean reachedPlayLimit;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(final boolean success) {
        this.success = success;
    }

    public ClipVO getClip() {
        return clip;
    }

    public void setClip(final ClipVO clip) {
        this.clip = clip;
    }

    public boolean isReachedPlayLimit() {
        return reachedPlayLimit;
    }

    public void setReachedPlayLimit(final boolean reachedPlayLimit) {
        this.reachedPlayLimit = reachedPlayLimit;
    }
}
