/*
 * Holds the string constants naming photo sources; source-only retention keeps the annotation out
 * of compiled classes.
 */
package com.quarenor.photopicker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Sources {
    String CAMERA = "CAMERA";
    String GALLERY = "LIBRARY";
    String FACEBOOK = "FACEBOOK";
}
