/*
 * Scope qualifier for upload-photo bindings; runtime retention keeps it readable by reflection.
 */
package com.quarenor.di.other;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface UploadPhotoScope {
}
