/*
 * Card view that shows either a boost promotion or a Facebook native ad, both from one inflated
 * layout. Both constructors run init, which sets list-style layout params, inflates custom_ad into
 * the card, makes the background transparent, removes elevation and binds the annotated fields.
 * Callers then use showBoostAd or showFacebookAd. Each makes its own section visible and fills it,
 * and neither hides the other's section.
 */
package com.quarenor.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.quarenor.R;
import com.quarenor.l18n.Sentence;
import com.quarenor.search.PromoSearchCardData;
import com.quarenor.simplifiedsearch.SearchCardListeners;

import java.util.ArrayList;
import java.util.List;

public class AdsView extends CardView {

    /**
     * Tag sent to onPromoClick so the listener can tell that the boost promotion was tapped.
     */
    public static final String PROMO_BOOST = "Boost";

    public AdsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public void showLoading() {


    }

    @BindView(R.id.native_ad_title)
    TextView nativeAdTitle;
    @BindView(R.id.native_ad_body)
    TextView nativeAdBody;
    @BindView(R.id.native_ad_media)
    MediaView nativeAdMedia;
    @BindView(R.id.native_ad_call_to_action)
    Button nativeAdCallToAction;

    public AdsView(Context context) {
        super(context);
        init();
    }

    private void init() {
        // AbsListView params size the card for list parents: full width, with height taken from
        // its content.
        setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        inflate(getContext(), R.layout.custom_ad, this);
        setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        setCardElevation(0);
        // Binding must come after inflate, because the annotated views exist only once custom_ad
        // has been added as children. showFacebookAd relies on these bound fields being non-null.
        ButterKnife.bind(this);

    }

    /**
     * Makes the boost section visible and fills its text. The whole section and its call-to-action
     * button share the same handler, so a tap on either one reports PROMO_BOOST to listeners.
     */
    public void showBoostAd(PromoSearchCardData data, final SearchCardListeners listeners) {
        LinearLayout promo_boost = (LinearLayout) findViewById(R.id.promo_boost);
        promo_boost.setVisibility(View.VISIBLE);
        final Button cta = (Button) findViewById(R.id.promo_boost_cta);
        cta.setText(Sentence.get(getContext(), R.string.promo_boost_cta));
        promo_boost.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listeners.onPromoClick(PROMO_BOOST);
            }
        });
        cta.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listeners.onPromoClick(PROMO_BOOST);
            }
        });
        final TextView textView = (TextView) findViewById(R.id.promo_boost_text);
        textView.setText(Sentence.get(getContext(), R.string.promo_boost));
    }

    public void showFacebookAd(final NativeAd nativeAd) {
        LinearLayout facebook_ad = (LinearLayout) findViewById(R.id.ad_facebook);
        facebook_ad.setVisibility(View.VISIBLE);
        // Autoplay is turned off both on the ad and on the media view, including on mobile data,
        // so the media stays still until the user acts.
        nativeAd.setMediaViewAutoplay(false);
        nativeAdTitle.setText(nativeAd.getAdTitle());
        nativeAdBody.setText(nativeAd.getAdBody());
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        nativeAdMedia.setNativeAd(nativeAd);
        nativeAdMedia.setAutoplayOnMobile(false);
        nativeAdMedia.setAutoplay(false);

        // Only the call-to-action button and the media view are registered as clickable inside the
        // facebook_ad container.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdMedia);
        nativeAd.registerViewForInteraction(facebook_ad, clickableViews);
        LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);

        // Add the Ad choices icon
        AdChoicesView adChoicesView = new AdChoicesView(getContext(), nativeAd, true);
        adChoicesContainer.addView(adChoicesView);

    }
}
