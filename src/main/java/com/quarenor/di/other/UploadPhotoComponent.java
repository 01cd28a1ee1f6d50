/*
 * Subcomponent built from UploadPhotoModule: inject fills an UploadPhotoActivity's injected
 * members, and presenter returns an UploadPhotoPresenter from the same graph.
 */
package com.quarenor.di.other;

import com.quarenor.upload.UploadPhotoActivity;
import com.quarenor.upload.UploadPhotoPresenter;

import dagger.Subcomponent;

@UploadPhotoScope
@Subcomponent(modules = UploadPhotoModule.class)
public interface UploadPhotoComponent {
    void inject(UploadPhotoActivity activity);
    UploadPhotoPresenter presenter();
}
