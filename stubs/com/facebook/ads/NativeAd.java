/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which no registry serves
 * here: an ad service that is not rebuilt. No ad is ever loaded: NativeAd.loadAd reports an error
 * to its AdListener, so the app takes its no-ad path. Written from the app's callers.
 * A native ad for one placement. loadAd never gets an ad: it reports an AdError to the listener,
 * on the main thread after loadAd has returned, as a real load would. The ad's texts and images
 * stay null.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.EnumSet;
import java.util.List;

public class NativeAd implements Ad {

    private final Context context;
    private final String placementId;
    private AdListener adListener;
    private boolean mediaViewAutoplay;

    public NativeAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        loadAd(MediaCacheFlag.ALL);
    }

    public void loadAd(EnumSet<MediaCacheFlag> mediaCacheFlags) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onError(NativeAd.this, new AdError("No ad for placement " + placementId + ": the ad service is not available"));
                }
            }
        });
    }

    public void setMediaViewAutoplay(boolean mediaViewAutoplay) {
        this.mediaViewAutoplay = mediaViewAutoplay;
    }

    public String getAdTitle() {
        return null;
    }

    public String getAdBody() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    public Image getAdIcon() {
        return null;
    }

    public Image getAdChoicesIcon() {
        return null;
    }

    public String getAdChoicesLinkUrl() {
        return null;
    }

    /**
     * Nothing to click through to: no ad is loaded.
     */
    public void registerViewForInteraction(View view, List<View> clickableViews) {
    }

    /**
     * Nothing was registered: no ad is loaded.
     */
    public void unregisterView() {
    }

    /**
     * Leaves the view as it is when there is no image.
     */
    public static void downloadAndDisplayImage(Image image, ImageView imageView) {
    }

    public enum MediaCacheFlag {
        IMAGE,
        VIDEO;

        public static final EnumSet<MediaCacheFlag> ALL = EnumSet.allOf(MediaCacheFlag.class);
    }

    /**
     * An image of an ad, by its address.
     */
    public static class Image {

        private final String url;

        public Image(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }
}
