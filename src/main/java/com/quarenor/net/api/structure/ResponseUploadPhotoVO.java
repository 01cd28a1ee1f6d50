package com.quarenor.net.api.structure;

/**
 * Response of a photo upload with the stored photo.
 */
public class ResponseUploadPhotoVO {

    private boolean success;
    private PhotoVO photo;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public PhotoVO getPhoto() {
        return photo;
    }

    public void setPhoto(PhotoVO photo) {
        this.photo = photo;
    }
}
