/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which no registry serves
 * here: an ad service that is not rebuilt. No ad is ever loaded: NativeAd.loadAd reports an error
 * to its AdListener, so the app takes its no-ad path. Written from the app's callers.
 * The "ad choices" badge shown next to an ad; it stays empty.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdChoicesView extends LinearLayout {

    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
    }
}
