/*
 * Starts a photo upload and reports the outcome through the view's finish methods. In background
 * mode it hands the file off and finishes with success at once. In foreground mode it subscribes
 * to the upload, and an inner subscriber turns the result or the error into a view call. Every
 * call to the view first checks that the view is still attached.
 */
package com.quarenor.upload;

import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.base.rx.PresenterSubscriber;
import com.quarenor.photo.PhotoUseCase;
import com.quarenor.photo.UploadPhotoAttempt;
import com.quarenor.proto.UserModel;
import com.quarenor.util.Pair;

import java.io.File;

import javax.inject.Inject;

public class UploadPhotoPresenter extends BaseMvpRxPresenter<UploadPhotoView> {
    private final PhotoUseCase photoUseCase;

    @Inject
    UploadPhotoPresenter(PhotoUseCase photoUseCase) {
        this.photoUseCase = photoUseCase;
    }

    void uploadPhoto(File uploadedFile, boolean isAvatar, boolean inBackground, String source) {
        // The avatar flag selects the upload type: true gives "PROFILE", false gives "PUBLIC".
        final String type = isAvatar ? "PROFILE" : "PUBLIC";

        // Background mode does not wait for the outcome, so the caller gets RESULT_OK without an
        // attempt or a user.
        if (inBackground) {
            photoUseCase.uploadPhotoInBackground(uploadedFile, type, source);
            if (isViewAttached()) getView().finishSuccesful();
        } else {
            // Foreground mode finishes the view only when the subscriber receives a pair or an
            // error.
            add(photoUseCase.uploadPhoto(uploadedFile, type, source)
                    .subscribe(new UploadSubscriber()));
        }
    }

    /**
     * Maps the upload stream to view calls; each call is skipped if the view has detached.
     */
    private final class UploadSubscriber extends PresenterSubscriber<Pair<UploadPhotoAttempt, UserModel>> {

        private UploadSubscriber() {
            super(UploadPhotoPresenter.this);
        }

        @Override
        public void onErrorHappened(Throwable e) {
            if (isViewAttached()) getView().finishWithError(e);
        }

        @Override
        public void onNext(Pair<UploadPhotoAttempt, UserModel> pair) {
            if (isViewAttached()) {
                // The pair's first value becomes the attempt and its second value becomes the
                // user.
                getView().finishSuccesful(pair.first, pair.second);
            }
        }
    }
}
