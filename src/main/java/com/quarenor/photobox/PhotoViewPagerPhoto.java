/*
 * Wraps a PhotoModel as a pager page of type TYPE_PHOTO, taking the page id from the photo's id.
 */
package com.quarenor.photobox;

import com.quarenor.proto.PhotoModel;

public class PhotoViewPagerPhoto implements PhotoViewPagerObject {

    private PhotoModel photo;

    public PhotoViewPagerPhoto(PhotoModel photo) {
        this.photo = photo;
    }

    @Override
    public int getType() {
        return PhotoboxAdapter.TYPE_PHOTO;
    }

    @Override
    public long getId() {
        return photo.getPhotoId();
    }

    @Override
    public PhotoModel getPayload() {
        return photo;
    }

    @Override
    public boolean setPayload(Object payload) {
        // Accepts only a PhotoModel or null; any other type fails this cast with
        // ClassCastException.
        photo = (PhotoModel) payload;
        return true;
    }
}
