/*
 * Shows one Facebook native ad full screen before opening another user's profile. onCreate binds
 * the views, asks the presenter for the placement id, sizes the media view and starts loading. The
 * listener then either fills and registers the ad views or, on error, goes straight to the
 * profile. Every exit, whether a load error, a tap on goto_profile or an ad click, ends with
 * finish(), and the back button does nothing.
 */
package com.quarenor.interstitial;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import be.midelin.intentbuilder.BuildIntent;
import be.midelin.intentbuilder.Extra;
import be.midelin.intentbuilder.ExtraOptional;
import be.midelin.intentbuilder.Flow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.quarenor.R;
import com.quarenor.base.activity.BaseMvpActivity;
import com.quarenor.di.user.UserComponent;
import com.quarenor.di.user.UserModule;
import com.quarenor.proto.VisitSourceEnum;
import com.quarenor.util.Painter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

@BuildIntent
public class InterstitialActivity extends BaseMvpActivity<InterstitialView, InterstitialPresenter> implements InterstitialView {
    /**
     * Set in initializeAndInject and read by createPresenter, so it must exist before the
     * presenter is created.
     */
    UserComponent component;

    // Native ads
    @BindView(R.id.native_ad_title)    TextView  nativeAdTitle;
    @BindView(R.id.native_ad_body)     TextView  nativeAdBody;
    @BindView(R.id.native_ad_media)    MediaView nativeAdMedia;
    @BindView(R.id.native_ad_call_to_action)    Button    nativeAdCallToAction;
    @BindView(R.id.native_ad_choiceicon)    ImageView nativeAdChoiceIcon;
    @BindView(R.id.ad_interstitial)     LinearLayout  nativeAdContainer;
    @BindView(R.id.native_ad_icon)      ImageView nativeAdIcon;
    @BindView(R.id.native_ad_content)      LinearLayout nativeAdContent;

    @Override
    public InterstitialPresenter createPresenter() {
        return component.interstitialPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_interstitial);
        ButterKnife.bind(this);

        String placementId = getPresenter().getPlacementId();

        final NativeAd nativeFacebookAd = new NativeAd(getBaseContext(), placementId);

        // The media view takes half of the screen height
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Uses integer division: a 1920 px tall display gives a 960 px media view, and 1921 px
        // also gives 960.
        nativeAdMedia.getLayoutParams().height = dm.heightPixels / 2;

        // Handles loading, errors and clicks of the native ad
        nativeFacebookAd.setAdListener(new AdListener() {

            @Override
            public void onError(Ad ad, AdError adError) {
                Timber.w(adError.getErrorMessage());
                // A failed load skips the ad and opens the profile as cancelAd does. Missing
                // extras read as 0 for userid and false for isHidden.
                Flow.gotoTheirProfileActivity(getIntent().getExtras().getInt("userid"), VisitSourceEnum.VS_SEARCH_V_ALL)
                    .isHidden(getIntent().getExtras().getBoolean("isHidden"))
                    .launch(getContext());
                finish();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Callbacks for any other ad object are ignored.
                if (ad != nativeFacebookAd) {
                    return;
                }
                showFacebookAd(nativeFacebookAd);

                // Create a list of clickable views
                final List<View> clickableViews = new ArrayList<>();
                // Only the call-to-action, media and icon views are registered as clickable inside
                // the container.
                clickableViews.add(nativeAdCallToAction);
                clickableViews.add(nativeAdMedia);
                clickableViews.add(nativeAdIcon);
                final NativeAd nativeAd = nativeFacebookAd;

                // Register the call to action, media and icon views on the container to make them clickable
                nativeAd.registerViewForInteraction(nativeAdContainer, clickableViews);


            }

            @Override
            public void onAdClicked(Ad ad) {
                // An ad click only closes this screen; the profile is not opened on this path.
                finish();
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        nativeFacebookAd.loadAd(NativeAd.MediaCacheFlag.ALL);
    }

    @OnClick(R.id.goto_profile)
    public void cancelAd() {
        Flow.gotoTheirProfileActivity(getIntent().getExtras().getInt("userid"), VisitSourceEnum.VS_SEARCH_V_ALL)
                .isHidden(getIntent().getExtras().getBoolean("isHidden"))
                .launch(getContext());
        finish();
    }

    /**
     * Left empty so the back button cannot dismiss the ad. The screen is left through
     * goto_profile, an ad click or a load error.
     */
    @Override
    public void onBackPressed() {
    }

    @Extra int userid;
    @ExtraOptional int questionId;
    @ExtraOptional boolean voting;
    @ExtraOptional boolean isHidden;

    @Override
    public void initializeAndInject(){
        initializeComponent();
        getActivityComponent().inject(this);

        // The user component is built once from the activity component with a new UserModule, and
        // it is reused if this method runs again.
        if (component == null) {
            component = getActivityComponent().plus(new UserModule());
        }
        component.inject(this);

    }

    private void showFacebookAd(NativeAd nativeAd) {
        // Setting the Text
        nativeAd.setMediaViewAutoplay(false);
        nativeAdTitle.setText(nativeAd.getAdTitle());
        nativeAdBody.setText(nativeAd.getAdBody());
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

        // Downloading and setting the ad icon.
        NativeAd.Image adIcon = nativeAd.getAdIcon();
        NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);
        // Setting the media view.
        nativeAdMedia.setNativeAd(nativeAd);
        // Autoplay is turned off on the ad and on the media view, including on mobile connections.
        nativeAdMedia.setAutoplayOnMobile(false);
        nativeAdMedia.setAutoplay(false);

        // The AdChoices icon is loaded by URL through Painter, while the ad icon above uses the
        // SDK's own downloader.
        Painter
                .paint(getApplicationContext(), nativeAd.getAdChoicesIcon().getUrl())
                .into(nativeAdChoiceIcon);
    }

    @Override
    public Context getContext() {
        // Returns the activity itself, which the Flow launches use as their context.
        return this;
    }
}
