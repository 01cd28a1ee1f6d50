package com.quarenor.photo;

/**
 * How a photo upload is sent: its type and source, and whether it becomes the avatar.
 */
public class PhotoUploadParameters {

    /**
     * Whether the uploaded photo becomes the avatar.
     */
    private boolean setavatar;

    /**
     * Photo type the upload is stored as.
     */
    private String type;

    /**
     * Where the photo comes from (camera, gallery, ...).
     */
    private String source;

    public boolean isSetavatar() {
        return setavatar;
    }

    public void setAvatar(boolean setavatar) {
        this.setavatar = setavatar;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
