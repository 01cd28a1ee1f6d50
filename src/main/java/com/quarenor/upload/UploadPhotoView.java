/*
 * Callbacks the upload presenter uses to end the screen: success with or without upload details,
 * cancellation, or an error, plus a Context.
 */
package com.quarenor.upload;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quarenor.base.ContextContainingView;
import com.quarenor.photo.UploadPhotoAttempt;
import com.quarenor.proto.UserModel;

public interface UploadPhotoView extends ContextContainingView, MvpView {
    void finishSuccesful(UploadPhotoAttempt attempt, UserModel user);

    void finishSuccesful();

    void finishCancelled();

    void finishWithError(Throwable e);
}
