/*
 * Holds the outcome of a boost purchase attempt as a plain Gson model: a state code, success and
 * paywall flags, an optional upsell and a nested daily-boost attempt. Every field carries @Expose,
 * so a Gson instance built to skip unexposed fields still reads and writes them, and the accessors
 * only copy values in and out.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class BoostBuyAttemptModel implements Serializable {

    // -- Variables

    @Expose
    private ProductUpsellModel upsell;
    /**
     * An integer code whose meanings are not defined here; it stays 0 if the JSON omits the key.
     */
    @Expose
    private int state;
    @Expose
    private boolean success;
    @Expose
    private boolean showedPaywall;

    @Expose
    private GenericBuyAttemptModel dailyBoostBuyAttempt;

    // -- Getters/setters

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

    public GenericBuyAttemptModel getDailyBoostBuyAttempt() {
        return dailyBoostBuyAttempt;
    }

    public void setDailyBoostBuyAttempt(GenericBuyAttemptModel dailyBoostBuyAttempt) {
        this.dailyBoostBuyAttempt = dailyBoostBuyAttempt;
    }
}
