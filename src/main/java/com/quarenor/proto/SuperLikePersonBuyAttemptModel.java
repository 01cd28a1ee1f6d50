/*
 * Reports the outcome of a super-like purchase attempt on a person: a success flag, a state
 * string, the relation list, remaining credits and whether a paywall was shown.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class SuperLikePersonBuyAttemptModel implements Serializable {
    @Expose
    private boolean success;
    @Expose
    private String state;
    /**
     * The relation array is returned and stored by reference, so callers share the same array with
     * this model.
     */
    @Expose
    private String[] relation;
    /**
     * The field creditsremaining is all lower case, and under Gson's default naming that exact
     * spelling is the JSON key; camel-casing the field would stop the value from being read.
     */
    @Expose
    private int creditsremaining;
    @Expose
    private boolean showedPaywall;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String[] getRelation() {
        return relation;
    }

    public void setRelation(String[] relation) {
        this.relation = relation;
    }

    public int getCreditsremaining() {
        return creditsremaining;
    }

    public void setCreditsremaining(int creditsremaining) {
        this.creditsremaining = creditsremaining;
    }

    public boolean isShowedPaywall() {
        return showedPaywall;
    }

    public void setShowedPaywall(boolean showedPaywall) {
        this.showedPaywall = showedPaywall;
    }
}
