/*
 * Downloads a picked external photo URL into the app's files directory and hands the file's Uri to
 * the view, or cancels on failure. downloadUrlToFileUri creates the target file, then launches
 * task 0 with a ValueMap holding the url and the path. onConnect binds that same task id to
 * DownloadUrlAction through channel and sends its results to DownloadSubscriber. The subscriber
 * turns the File into a Uri for sendSingleUriResult, or logs the error and calls cancel, touching
 * the view only while it is attached.
 */
package com.quarenor.photopicker.external;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.base.rx.PresenterSubscriber;
import com.quarenor.net.HttpService;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

import satellite.DeliveryMethod;

import timber.log.Timber;

public class ExternalPhotoSelectionPresenter extends BaseMvpRxPresenter<ExternalPhotoSelectionView> {

    /**
     * Task id shared by launch and channel; both must use the same value or results never reach
     * the subscriber.
     */
    private static final int TASK_DOWNLOAD_IMAGES = 0;
    @NonNull
    private final HttpService httpService;
    @NonNull
    private final DownloadUrlAction downloadUrlAction;

    @Inject
    public ExternalPhotoSelectionPresenter(@NonNull HttpService httpService) {
        this.httpService = httpService;
        this.downloadUrlAction = new DownloadUrlAction(httpService);
    }

    @Override
    protected Subscription onConnect() {
        // Joins the base subscriptions with the download channel, so unsubscribing the returned
        // one stops both.
        return Subscriptions.from(
                super.onConnect(),
                channel(TASK_DOWNLOAD_IMAGES, DeliveryMethod.SINGLE, downloadUrlAction)
                        .subscribe(new DownloadSubscriber().split())
        );
    }

    void downloadUrlToFileUri(@NonNull String url) {
        try {
            // createImageFile runs first, so an IO failure stops everything before any task is
            // launched.
            launch(TASK_DOWNLOAD_IMAGES, DownloadUrlAction.argument(url, createImageFile(url).getPath()));
        } catch (IOException e) {
            Timber.e(e, "Couldn't launch task to download image");
            if (isViewAttached())
                getView().cancel();
        }
    }

    private File createImageFile(@NonNull String url) throws IOException {
        // Removes only - + . ^ : and commas, and keeps slashes. Example: "a/b-c.jpg" becomes
        // "a/bcjpg_external.jpg", which is a file inside a subfolder "a".
        final String fileName = url.replaceAll("[-+.^:,]", "") + "_external.jpg";

        // Assumes the view is attached and is a Context; getView() is used here without an attach
        // check.
        final File cacheDir = new File(((Context) getView()).getFilesDir(), "images");

        File file = new File(cacheDir, fileName);

        // The parent is created rather than cacheDir, because slashes left in the name add nested
        // folders under "images".
        File image = file.getParentFile();
        if (!image.exists() && !image.mkdirs()) {
            throw new IOException("Couldn't create dir: " + image);
        }

        if (!file.exists()) {
            // The boolean result is ignored. The same URL always maps to the same file, which is
            // reused if it already exists.
            file.createNewFile();
        }

        return file;
    }

    private final class DownloadSubscriber extends PresenterSubscriber<File> {

        private DownloadSubscriber() {
            // Ties the subscriber to the enclosing presenter instance.
            super(ExternalPhotoSelectionPresenter.this);
        }

        @Override
        public void onErrorHappened(@NonNull Throwable e) {
            Timber.e(e, "Couldn't download url");
            if (ExternalPhotoSelectionPresenter.this.isViewAttached())
                ExternalPhotoSelectionPresenter.this.getView().cancel();
        }

        @Override
        public void onNext(@NonNull File result) {
            Timber.i("url downloaded");
            // Uri.fromFile gives a file-scheme Uri for the downloaded path.
            final Uri uri = Uri.fromFile(result);
            if (ExternalPhotoSelectionPresenter.this.isViewAttached())
                ExternalPhotoSelectionPresenter.this.getView().sendSingleUriResult(uri);
        }
    }
}
