/*
 * Declares a single call that fetches a url and emits the downloaded File.
 */
package com.quarenor.net;

import java.io.File;

import rx.Observable;

public interface DownloadFileService {

    public Observable<File> downloadFromUrl(String url);

}
