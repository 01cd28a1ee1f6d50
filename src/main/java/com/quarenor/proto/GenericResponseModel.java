/*
 * Holds the same two flags as GenericBuyAttemptModel, success and showedPaywall, as separate
 * booleans that default to false when missing from the response.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class GenericResponseModel implements Serializable {
    @Expose
    private boolean success;
    public boolean isSuccess() { return this.success; }
    public void setSuccess(boolean success) { this.success = success; }

    @Expose
    private boolean showedPaywall;
    public boolean isShowedPaywall() { return this.showedPaywall; }
    public void setShowedPaywall(boolean showedPaywall) { this.showedPaywall = showedPaywall; }
}
