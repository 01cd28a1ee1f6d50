/*
 * Declares two fetches: one emits a String for a url, and the other stores into a given File and
 * emits it.
 */
package com.quarenor.net;

import java.io.File;

import rx.Observable;

public interface HttpService {

    Observable<String> call(String url);

    Observable<File> call(String url, File storeFile);
}
