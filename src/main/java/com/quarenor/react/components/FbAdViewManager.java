package com.quarenor.react.components;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.quarenor.util.AdsView;

import java.util.EnumSet;

import timber.log.Timber;

/**
 * Lets React screens show a native ad in the app's own AdsView, as the search list does. The
 * "placementId" prop names the ad placement; the ad is shown once the ad service delivers it.
 */
public class FbAdViewManager extends SimpleViewManager<AdsView> {

    public static final String REACT_CLASS = "FbAdView";

    private final ReactApplicationContext reactContext;

    public FbAdViewManager(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
    }

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    protected AdsView createViewInstance(ThemedReactContext context) {
        AdsView view = new AdsView(context);
        view.showLoading();
        return view;
    }

    @ReactProp(name = "placementId")
    public void setPlacementId(final AdsView view, String placementId) {
        final NativeAd nativeAd = new NativeAd(reactContext, placementId);
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Timber.i(adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (ad == nativeAd) {
                    view.showFacebookAd(nativeAd);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        nativeAd.loadAd(EnumSet.of(NativeAd.MediaCacheFlag.IMAGE, NativeAd.MediaCacheFlag.VIDEO));
    }
}
