/*
 * Adapts ProcessTwooLinkCase to the channel's factory interface: argument packs a URL into a
 * ValueMap under the key url, and call reads that key back and returns the use case's observable
 * for it.
 */
package com.quarenor.deeplink;

import com.quarenor.app.ProcessTwooLinkCase;
import com.quarenor.app.TwooLink;

import rx.Observable;

import satellite.ObservableFactory;

import valuemap.ValueMap;

public class ProcessTwooLinkAction implements ObservableFactory<ValueMap, TwooLink> {

    private final ProcessTwooLinkCase followTwooSchemeCase;

    public ProcessTwooLinkAction(ProcessTwooLinkCase followTwooSchemeCase) {
        this.followTwooSchemeCase = followTwooSchemeCase;
    }

    public static ValueMap argument(final String url) {
        return ValueMap.map("url", url);
    }

    @Override public Observable<TwooLink> call(final ValueMap arguments) {
        // This key must stay equal to the one written in argument, or the use case receives no
        // URL.
        return followTwooSchemeCase.processUrl((String) arguments.get("url"));
    }
}
