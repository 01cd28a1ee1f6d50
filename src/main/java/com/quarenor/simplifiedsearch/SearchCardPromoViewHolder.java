/*
 * Shows one promo of a PromoSearchCardCollection in an AdsView item, trying promos in list order
 * until one is shown. bindTo records the context, collection and listeners and starts over at
 * index 0. loadAd picks the next promo by template: boost promos are drawn directly, and Facebook
 * native ads load asynchronously with image and video caching. A load error falls through to the
 * next promo. currentNativeAd makes callbacks of older ads inert.
 */
package com.quarenor.simplifiedsearch;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAd;
import com.quarenor.proto.UserModel;
import com.quarenor.search.PromoSearchCardCollection;
import com.quarenor.search.PromoSearchCardData;
import com.quarenor.util.AdsView;

import java.util.EnumSet;

import timber.log.Timber;

/**
 * Both show methods cast itemView, so the item view must be an AdsView.
 */
class SearchCardPromoViewHolder extends RecyclerView.ViewHolder {

    private SearchListAdapterListener listAdapterListener;
    /**
     * Index of the next promo to try. bindTo() resets it, so each promo is tried at most
     * once per binding.
     */
    private int adTypeIndexLoaded = 0;
    /**
     * The single ad allowed to act on this item. It is set per Facebook attempt and reset by
     * bindTo.
     */
    private NativeAd currentNativeAd;
    private PromoSearchCardCollection promoSearchCardCollection;
    private SearchCardListeners listeners;
    private Context context;

    SearchCardPromoViewHolder(final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    void bindTo(Context context, final PromoSearchCardCollection promoSearchCardCollection, final SearchCardListeners listeners, UserModel user, final SearchListAdapterListener listAdapterListener) {
        this.context = context;
        this.promoSearchCardCollection = promoSearchCardCollection;
        this.listeners = listeners;
        this.listAdapterListener = listAdapterListener;
        this.adTypeIndexLoaded = 0;
        // Ads requested for an earlier card no longer match, so their late callbacks change
        // nothing.
        this.currentNativeAd = null;

        Timber.v(promoSearchCardCollection.toString());
        loadAd();
    }

    private void loadAd() {
        // A null list or an exhausted index ends the search for a promo. An unknown template
        // consumes its index without showing anything or moving on.
        if(promoSearchCardCollection.getPromos()!=null && adTypeIndexLoaded < promoSearchCardCollection.getPromos().size()) {
            // The index is advanced before dispatch, so a later onError resumes at the following
            // promo. With [facebook_ad, facebook_ad], a failure of the first starts the second.
            PromoSearchCardData promoSearchCardData = (PromoSearchCardData) promoSearchCardCollection.getPromos().get(adTypeIndexLoaded++);
            if (promoSearchCardData.getTemplate().equals("facebook_ad")) {
                showFacebookAd(promoSearchCardData);
            } else if (promoSearchCardData.getTemplate().equals("boost")) {
                showBoostAd(promoSearchCardData);
            }
        }
    }

    private void showBoostAd(PromoSearchCardData promoSearchCardData) {
        ((AdsView)itemView).showBoostAd(promoSearchCardData, listeners);
    }

    private void showFacebookAd(PromoSearchCardData promoSearchCardData) {
        // The "fbAdId" entry of the template data supplies the placement id and must be a String.
        final NativeAd nativeFacebookAd = new NativeAd(context, (String) promoSearchCardData.getTemplateData().get("fbAdId"));
        currentNativeAd = nativeFacebookAd;

        //Registered test devices get test ads instead of live ones
        AdSettings.addTestDevice("e29f1881236b6fa20d1daad56779789f");
        AdSettings.addTestDevice("a0043a48c7562e8901f79fd6073052b5");
        AdSettings.addTestDevice("3421c236144184a8c18595a024ad0fdf");

        nativeFacebookAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Timber.i(adError.getErrorMessage());
                // Errors from a superseded ad are ignored so they cannot advance the current
                // collection.
                if (nativeFacebookAd != currentNativeAd) {
                    return;
                }
                loadAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The ad is drawn only when the callback is for this ad and no newer attempt
                // replaced it.
                if (ad == nativeFacebookAd && nativeFacebookAd == currentNativeAd) {
                    ((AdsView) itemView).showFacebookAd(nativeFacebookAd);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        // The listener is already attached, and the request asks the library to cache both image
        // and video media before reporting the load.
        nativeFacebookAd.loadAd(EnumSet.of(NativeAd.MediaCacheFlag.IMAGE, NativeAd.MediaCacheFlag.VIDEO));
    }
}
