/*
 * Pairs a success flag with a ClipModel; a JSON without the clip key leaves clip null, so callers
 * must check it even when success is true.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ClipAttachmentResponseModel implements Serializable {
    // -- Variables

    @Expose
    private boolean success;
    @Expose
    private ClipModel clip;

    // -- Getters/setters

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
}
