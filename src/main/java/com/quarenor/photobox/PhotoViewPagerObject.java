/*
 * Describes one pager page by a type code, an id and a replaceable payload.
 */
package com.quarenor.photobox;

public interface PhotoViewPagerObject {

    int getType();

    long getId();

    Object getPayload();

    boolean setPayload(Object payload);
}
