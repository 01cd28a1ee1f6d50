/*
 * Pairs a success flag with an array of PhotoModel entries; photos stays null when the JSON lacks
 * it, and getPhotos returns the stored array itself, not a copy.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class PhotoMultiUploadAttemptModel implements Serializable {
    @Expose
    private boolean success;
    @Expose
    private PhotoModel[] photos;


    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public PhotoModel[] getPhotos() {
        return photos;
    }

    public void setPhotos(PhotoModel[] photos) {
        this.photos = photos;
    }

}
