/*
 * Lets the user pick a photo, uploads it and returns the outcome to the caller as an activity
 * result. On create it reads the inBackground and isAvatar extras. It then launches a chooser that
 * compresses the picture to JPEG, or finishes at once when the device has no camera. The picked
 * content is copied into a fixed file in app storage and handed to the presenter, which calls back
 * one of the finish methods. Each finish method sets a result code and closes without an
 * animation. A progress dialog is shown on resume while a foreground upload is running.
 */
package com.quarenor.upload;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;

import be.midelin.intentbuilder.BuildIntent;
import be.midelin.intentbuilder.Extra;
import be.midelin.intentbuilder.Flow;

import com.quarenor.base.activity.BaseMvpActivity;
import com.quarenor.base.dialog.DialogFactory;
import com.quarenor.broadcast.LocalBroadcaster;
import com.quarenor.di.other.UploadPhotoComponent;
import com.quarenor.di.other.UploadPhotoModule;
import com.quarenor.exception.ApiErrorException;
import com.quarenor.photo.UploadPhotoAttempt;
import com.quarenor.proto.ErrorCodeEnum;
import com.quarenor.proto.UserModel;
import com.quarenor.util.FileUtil;
import com.quarenor.util.UIUtil;

import java.io.File;

import timber.log.Timber;

@BuildIntent
public class UploadPhotoActivity extends BaseMvpActivity<UploadPhotoView, UploadPhotoPresenter> implements UploadPhotoView {

    /**
     * Result extra keys the caller reads after RESULT_OK from a foreground upload.
     */
    public static final String EXTRA_ATTEMPT = "EXTRA_ATTEMPT";
    public static final String EXTRA_USER = "EXTRA_USER";
    /**
     * Result code for "already uploaded" server errors; it differs from RESULT_OK (-1) and
     * RESULT_CANCELED (0).
     */
    public static final int RESULT_CANCELED_ALREADY_UPLOADED = -3;

    /**
     * Request code used to recognise the chooser's reply in onActivityResult.
     */
    private static final int PICK_TO_UPLOAD = 335;
    @Extra
    boolean inBackground;

    @Extra
    boolean isAvatar;

    /**
     * Set once the presenter has the file; onResume uses it to decide whether to show the progress
     * dialog.
     */
    private boolean isUploadHappening;
    UploadPhotoComponent component;
    ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before anything reads inBackground or isAvatar; missing extras leave both
        // false.
        UploadPhotoActivityIntent.inject(getIntent(), this);

        // check whether we have a camera
        if (UIUtil.hasCamera(this)) {
            Flow.gotoChoosePhotoActivity()
                    .compress(true)
                    .compressQuality(80)
                    .compressFormat(Bitmap.CompressFormat.JPEG)
                    .launchForResult(this, PICK_TO_UPLOAD);
        } else {
            // No result is set here, so the caller gets the default cancelled result.
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 and 0 removes the exit animation for every path that calls finish.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Background uploads never show the dialog, and the null check prevents a second dialog on
        // repeated resumes. onActivityResult runs before onResume when the chooser returns, so the
        // flag is already true on that first resume.
        if (!inBackground && isUploadHappening && dialog == null) {
            dialog = DialogFactory.getIndeterminateProgressDialog(this);
            dialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing the dialog here keeps it from outliving the activity window.
        if (dialog != null) dialog.dismiss();
    }

    @Override
    public void initializeAndInject() {
        initializeComponent();

        getActivityComponent().inject(this);
        // The upload subcomponent is built only on the first call and reused after that.
        if (component == null) {
            component = getActivityComponent().plus(new UploadPhotoModule());
        }
        component.inject(this);
    }

    @NonNull
    @Override
    public UploadPhotoPresenter createPresenter() {
        // Depends on component being set by initializeAndInject.
        return component.presenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PICK_TO_UPLOAD) {
            if (resultCode == Activity.RESULT_OK) {
                // The chooser returns the picked content as a Uri under "return_uri" and its
                // origin under "selected_source"; the origin is passed on to the upload.
                final Uri uri = data.getParcelableExtra("return_uri");
                try {
                    // Every pick writes to the same file name, so each new pick overwrites the
                    // previous copy.
                    final File uploadedFile = new File(getFilesDir(), "uploadedphoto.jpg");
                    FileUtil.copyInputStreamToFile(getContentResolver().openInputStream(uri), uploadedFile);
                    getPresenter().uploadPhoto(uploadedFile, isAvatar, inBackground, data.getStringExtra("selected_source"));
                    // The flag is set only after uploadPhoto returns without throwing.
                    isUploadHappening = true;
                } catch (Exception e) {
                    // Any failure to open or copy the picked content, or any exception thrown
                    // while starting the upload, ends the activity with a cancelled result.
                    Timber.e(e,  "Can't render chosen avatar.");
                    finishCancelled();
                }
            } else {
                finishCancelled();
            }
        }
    }

    @Override
    public void finishSuccesful(UploadPhotoAttempt photoAttempt, UserModel user) {
        // The attempt is broadcast locally before the result is set, so listeners other than the
        // caller also learn of it.
        LocalBroadcaster.broadcastAttemptToUploadPhoto(this, photoAttempt);

        final Intent intent = new Intent();
        intent.putExtra(EXTRA_ATTEMPT, photoAttempt);
        intent.putExtra(EXTRA_USER, user);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void finishSuccesful() {
        // Used for background uploads: RESULT_OK with an empty Intent and no attempt or user
        // extras.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void finishCancelled() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public void finishWithError(Throwable e) {
        if (e instanceof ApiErrorException) {
            final ApiErrorException apiErrorException = (ApiErrorException) e;
            // Only these two error codes lead to RESULT_CANCELED_ALREADY_UPLOADED (-3).
            if (apiErrorException.containsErrorCode(ErrorCodeEnum.ERROR_UPLOAD_ALREADYUPLOADED.getValue()) ||
                    apiErrorException.containsErrorCode(ErrorCodeEnum.ERROR_UPLOAD_PROFILEPHOTOEXISTS.getValue())) {
                setResult(RESULT_CANCELED_ALREADY_UPLOADED);
            }
            // Other API errors set no result, so the caller sees the default cancelled result.
            finish();
        } else {
            // Errors that are not ApiErrorException give an explicit RESULT_CANCELED.
            finishCancelled();
        }
    }

    @Override
    public Context getContext() {
        // The activity itself serves as the Context required by ContextContainingView.
        return this;
    }
}
