/*
 * Holds the result of an attempt to buy a spotlight: an upsell offer, an int state, success and
 * paywall flags, and a nested GenericBuyAttemptModel.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class SpotlightBuyAttemptModel implements Serializable {

    @Expose
    private ProductUpsellModel upsell;
    /**
     * state is a bare int whose values are not interpreted here; it defaults to 0 when absent.
     */
    @Expose
    private int state;
    @Expose
    private boolean success;
    @Expose
    private boolean showedPaywall;
    /**
     * upsell and dailySpotlightBuyAttempt are null when missing from the JSON, so code using them
     * must check for null first.
     */
    @Expose
    private GenericBuyAttemptModel dailySpotlightBuyAttempt;

    public ProductUpsellModel getUpsell() {
        return upsell;
    }

    public void setUpsell(ProductUpsellModel upsell) {
        this.upsell = upsell;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isShowedPaywall() {
        return showedPaywall;
    }

    public void setShowedPaywall(boolean showedPaywall) {
        this.showedPaywall = showedPaywall;
    }

    public GenericBuyAttemptModel getDailySpotlightBuyAttempt() {
        return dailySpotlightBuyAttempt;
    }

    public void setDailySpotlightBuyAttempt(GenericBuyAttemptModel dailySpotlightBuyAttempt) {
        this.dailySpotlightBuyAttempt = dailySpotlightBuyAttempt;
    }

}
