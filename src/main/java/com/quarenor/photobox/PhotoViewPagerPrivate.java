/*
 * Data-free page of type TYPE_ASK_PRIVATE_ACCESS: id 0, null payload, and setPayload rejects every
 * value by returning false.
 */
package com.quarenor.photobox;

public class PhotoViewPagerPrivate implements PhotoViewPagerObject {

    @Override
    public int getType() {
        return PhotoboxAdapter.TYPE_ASK_PRIVATE_ACCESS;
    }

    @Override
    public long getId() {
        return 0;
    }

    @Override
    public Object getPayload() {
        return null;
    }

    @Override
    public boolean setPayload(Object payload) {
        return false;
    }
}
