package com.quarenor.photopicker.external;

import android.support.annotation.NonNull;

import com.quarenor.net.HttpService;

import java.io.File;

import rx.Observable;

import satellite.ObservableFactory;

import valuemap.ValueMap;

/**
 * Valuemap factory functions for
 * {@link ExternalPhotoSelectionPresenter#downloadUrlToFileUri(String)}
 */
public class DownloadUrlAction implements ObservableFactory<ValueMap, File> {
    @NonNull
    private final HttpService httpService;

    public DownloadUrlAction(@NonNull HttpService httpService) {
        this.httpService = httpService;
    }

    /**
     * Make argument for executing a subtask.
     *
     * @param url      Url to download
     * @param filepath Path to downloaded file
     * @return ValueMap argument for this.
     */
    public static ValueMap argument(@NonNull String url, @NonNull String filepath) {
        // The keys "url" and "filepath" must stay in step with the ones read back in call.
        return ValueMap.map("url", url, "filepath", filepath);
    }

    @Override
    public Observable<File> call(@NonNull ValueMap args) {
        // Both values are cast to String. A missing "filepath" makes new File throw a
        // NullPointerException.
        return httpService.call((String) args.get("url"), new File((String) args.get("filepath")));
    }
}
