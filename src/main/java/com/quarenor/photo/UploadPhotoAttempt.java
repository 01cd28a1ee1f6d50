package com.quarenor.photo;

import com.quarenor.proto.PhotoModel;

import java.io.Serializable;

/**
 * Result of a photo upload with the stored photo. Serializable so it can travel in an intent.
 */
public class UploadPhotoAttempt implements Serializable {

    private boolean success;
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
