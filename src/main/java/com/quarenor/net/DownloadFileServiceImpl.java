/*
 * Downloads a url into the app's cache directory through HttpService. It names the file with a
 * value derived only from the url and deletes that file if the download fails.
 */
package com.quarenor.net;

import android.content.Context;

import com.quarenor.disk.FileManager;
import com.quarenor.util.EncryptionUtil;

import java.io.File;

import rx.Observable;
import rx.functions.Action1;

import timber.log.Timber;

public class DownloadFileServiceImpl implements DownloadFileService {

    private final HttpService httpService;
    private final File cacheDir;
    private final FileManager fileManager;

    public DownloadFileServiceImpl(final Context context, final HttpService httpService, final FileManager fileManager) {
        this.httpService = httpService;
        this.cacheDir = context.getCacheDir();
        this.fileManager = fileManager;
    }

    @Override
    public Observable<File> downloadFromUrl(final String url) {
        try {
            final String fileName = EncryptionUtil.getMd5Encryption(url);

            final File cachedFile = new File(cacheDir + File.separator + fileName);
            Timber.i("Checking if file (" + cachedFile.getPath() + ") already exist.");

            // download the file to the cache directory
            Timber.i("Downloading " + url + " to " + cachedFile.getPath());
            // doOnError removes the partly written cache file before the error reaches the
            // subscriber, and the error is still passed on.
            return httpService.call(url, cachedFile).doOnError(new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    Timber.w(throwable, "Problem while downloading file, deleting local reference.");
                    fileManager.clearFile(cachedFile);
                }
            });
        } catch (Exception e) {
            // An exception raised while building the name or the path is returned as an error
            // Observable, not thrown to the caller.
            return Observable.error(e);
        }
    }
}
