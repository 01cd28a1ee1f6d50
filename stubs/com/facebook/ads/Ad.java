/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which no registry serves
 * here: an ad service that is not rebuilt. No ad is ever loaded: NativeAd.loadAd reports an error
 * to its AdListener, so the app takes its no-ad path. Written from the app's callers.
 * An ad object, as handed to the AdListener callbacks.
 */
package com.facebook.ads;

public interface Ad {
}
