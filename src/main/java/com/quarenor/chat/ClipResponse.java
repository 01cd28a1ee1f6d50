/*
 * Serializable holder for a clip reply, carrying whether the request succeeded, the ClipModel
 * returned and the reachedPlayLimit flag; it has plain getters and setters and no other logic.
 */
package com.quarenor.chat;

import com.quarenor.proto.ClipModel;

import java.io.Serializable;

public class ClipResponse implements Serializable{

    private boolean success;
    private ClipModel clip;
    private boolean reachedPlayLimit;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public ClipModel getClip() {
        return clip;
    }

    public void setClip(ClipModel clip) {
        this.clip = clip;
    }

    public boolean isReachedPlayLimit() {
        return reachedPlayLimit;
    }

    public void setReachedPlayLimit(boolean reachedPlayLimit) {
        this.reachedPlayLimit = reachedPlayLimit;
    }
}
