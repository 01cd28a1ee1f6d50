/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which no registry serves
 * here: an ad service that is not rebuilt. No ad is ever loaded: NativeAd.loadAd reports an error
 * to its AdListener, so the app takes its no-ad path. Written from the app's callers.
 */
package com.facebook.ads;

public interface AdListener {

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
