/*
 * Pairs a success flag with a single PhotoModel; both are read as decoded, so a missing photo key
 * leaves photo null even when success is true.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class PhotoUploadAttemptModel implements Serializable {
    @Expose
    private boolean success;
    @Expose
    private PhotoModel photo;


    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public PhotoModel getPhoto() {
        return photo;
    }

    public void setPhoto(PhotoModel photo) {
        this.photo = photo;
    }

}
