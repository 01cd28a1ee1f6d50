/*
 * Large card shown in a RecyclerView, holding either a boost promotion or a Facebook native ad.
 * init sizes the card from the screen height, inflates custom_big_ad and binds six view fields,
 * then resizes the media view. showBoostAd fills the promo section and shrinks the card to wrap
 * its content. showFacebookAd flattens the card's look, fills title, body, icon and media, wires
 * the AdChoices icon to open its link, and registers the clickable views with the ad.
 */
package com.quarenor.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.quarenor.R;
import com.quarenor.l18n.Sentence;
import com.quarenor.search.PromoSearchCardData;
import com.quarenor.simplifiedsearch.SearchCardListeners;

import java.util.ArrayList;
import java.util.List;

public class BigAdView extends CardView {

    /**
     * Tag sent to onPromoClick when the boost promotion is tapped.
     */
    public static final String PROMO_BOOST = "Boost";


    public BigAdView(Context context) {
        super(context);
        init();
    }

    public BigAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @BindView(R.id.native_ad_title)
    TextView nativeAdTitle;
    @BindView(R.id.native_ad_body)
    TextView nativeAdBody;
    @BindView(R.id.native_ad_media)
    MediaView nativeAdMedia;
    @BindView(R.id.native_ad_call_to_action)
    Button nativeAdCallToAction;
    @BindView(R.id.native_ad_icon)
    ImageView nativeAdIcon;
    @BindView(R.id.native_ad_choiceicon)
    ImageView nativeAdChoiceIcon;

    private void init() {


        // Casting the context to Activity means the view can only be built with an Activity
        // context; any other Context throws ClassCastException. The card height is the screen
        // height divided by 1.6, for example 1920 px becomes 1200 px.
        final DisplayMetrics dm = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(dm);
        setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                (int) (dm.heightPixels / 1.6)));

        // Binding must follow inflate, because the annotated views exist only after custom_big_ad
        // has been added.
        inflate(getContext(), R.layout.custom_big_ad, this);
        ButterKnife.bind(this);
        // This runs after bind because nativeAdMedia is null before it. Integer division sets the
        // media height to one third of the screen, for example 1920 / 3 = 640 px.
        nativeAdMedia.getLayoutParams().height = dm.heightPixels / 3;


    }


    public void showLoading() {


    }

    /**
     * Both the promo section and its button report PROMO_BOOST. The card height, fixed in init, is
     * then reset to WRAP_CONTENT so the card fits the short promo content.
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
        // The cast holds while the params set in init are still in place. Calling setLayoutParams
        // again is what makes the height change take effect.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.setLayoutParams(layoutParams);
    }

    public void showFacebookAd(final NativeAd nativeAd) {
        // Zero elevation and a transparent background leave only the ad layout visible, without a
        // card frame around it.
        setMaxCardElevation(0);
        setCardElevation(0);
        setCardBackgroundColor(Color.TRANSPARENT);
        LinearLayout facebook_ad = (LinearLayout) findViewById(R.id.ad_facebook_big);
        facebook_ad.setVisibility(View.VISIBLE);
        nativeAd.setMediaViewAutoplay(false);
        nativeAdTitle.setText(nativeAd.getAdTitle());
        nativeAdBody.setText(nativeAd.getAdBody());
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        final NativeAd.Image adIcon = nativeAd.getAdIcon();
        // The SDK's static helper loads the advertiser icon into nativeAdIcon.
        NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);
        nativeAdMedia.setNativeAd(nativeAd);
        nativeAdMedia.setAutoplayOnMobile(false);
        nativeAdMedia.setAutoplay(false);
        Painter.paint(getContext(), nativeAd.getAdChoicesIcon().getUrl()).into(nativeAdChoiceIcon);
        // Tapping the AdChoices icon opens the ad's AdChoices link with an ACTION_VIEW intent.
        // Since init requires an Activity context, starting the activity from getContext needs no
        // new-task flag.
        nativeAdChoiceIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse(nativeAd.getAdChoicesLinkUrl()));
                getContext().startActivity(browserIntent);

            }
        });
        // Only the call-to-action button and the media view are passed as clickable for the
        // registered ad container.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdMedia);
        nativeAd.registerViewForInteraction(facebook_ad, clickableViews);
    }

    }
