/*
 * Carries the result of a purchase attempt: success and paywall flags, an int state, a card model,
 * an upsell model, and a nested GenericBuyAttemptModel with its own success and showedPaywall
 * pair. When Gson finds no matching key, object fields stay null and primitives stay zero or
 * false, so callers must null-check card, upsell and the nested attempt.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class FirstInSearchBuyAttemptModel implements Serializable {
    @Expose
    private ProductUpsellModel upsell;
    public ProductUpsellModel getUpsell() { return this.upsell; }
    public void setUpsell(ProductUpsellModel upsell) { this.upsell = upsell; }

    @Expose
    private int state;
    public int getState() { return this.state; }
    public void setState(int state) { this.state = state; }

    @Expose
    private boolean success;
    public boolean isSuccess() { return this.success; }
    public void setSuccess(boolean success) { this.success = success; }

    @Expose
    private FirstInSearchCardModel card;
    public FirstInSearchCardModel getCard() { return this.card; }
    public void setCard(FirstInSearchCardModel card) { this.card = card; }

    @Expose
    private boolean showedPaywall;
    public boolean isShowedPaywall() { return this.showedPaywall; }
    public void setShowedPaywall(boolean showedPaywall) { this.showedPaywall = showedPaywall; }

    /**
     * The nested flags are separate from the top-level ones, and setting one pair does not change
     * the other.
     */
    @Expose
    private GenericBuyAttemptModel dailyFirstInSearchBuyAttempt;
    public GenericBuyAttemptModel getDailyFirstInSearchBuyAttempt() { return this.dailyFirstInSearchBuyAttempt; }
    public void setDailyFirstInSearchBuyAttempt(GenericBuyAttemptModel dailyFirstInSearchBuyAttempt) { this.dailyFirstInSearchBuyAttempt = dailyFirstInSearchBuyAttempt; }
}
