/*
 * Records whether a buy attempt succeeded and whether a paywall was shown, as two independent
 * booleans that default to false when missing from the JSON.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class GenericBuyAttemptModel implements Serializable {
    @Expose
    private boolean success;
    public boolean isSuccess() { return this.success; }
    public void setSuccess(boolean success) { this.success = success; }

    @Expose
    private boolean showedPaywall;
    public boolean isShowedPaywall() { return this.showedPaywall; }
    public void setShowedPaywall(boolean showedPaywall) { this.showedPaywall = showedPaywall; }
}
