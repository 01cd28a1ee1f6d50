/*
 * Bundles a buy-attempt response as decoded from JSON: a success flag, an int state, a paywall
 * flag, a nested GenericBuyAttemptModel and a ProductUpsellModel offering alias and native
 * pricepoints; any nested object absent from the payload stays null.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class PickMeBuyAttemptModel implements Serializable {

    @Expose
    private boolean success;
    /**
     * State is a bare int with no mapping in this class; an absent key reads as 0,
     * indistinguishable from an explicit 0.
     */
    @Expose
    private int state;
    @Expose
    private boolean showedPaywall;
    @Expose
    private GenericBuyAttemptModel dailyPickMeBuyAttempt;
    @Expose
    private ProductUpsellModel upsell;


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

    public GenericBuyAttemptModel getDailyPickMeBuyAttempt() {
        return dailyPickMeBuyAttempt;
    }

    public void setDailyPickMeBuyAttempt(GenericBuyAttemptModel dailyPickMeBuyAttempt) {
        this.dailyPickMeBuyAttempt = dailyPickMeBuyAttempt;
    }

}
