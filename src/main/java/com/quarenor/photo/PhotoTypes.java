/*
 * String constants naming the three photo buckets and the upload sources.
 */
package com.quarenor.photo;

public interface PhotoTypes {
    String TYPE_PUBLIC = "PUBLIC";
    String TYPE_PRIVATE = "PRIVATE";
    String TYPE_AVATAR = "PROFILE";

    String SOURCE_CAMERA = "CAMERA";
    String SOURCE_LIBRARY = "LIBRARY";
    String SOURCE_FACEBOOK = "FACEBOOK";
}
