/*
 * Carries a relation as an array of strings together with success and showedPaywall flags. The
 * array is null when absent, and its order and any duplicates are kept as sent.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class GenericRelationResponseModel implements Serializable {
    @Expose
    private String[] relation;
    public String[] getRelation() { return this.relation; }
    public void setRelation(String[] relation) { this.relation = relation; }

    @Expose
    private boolean success;
    public boolean isSuccess() { return this.success; }
    public void setSuccess(boolean success) { this.success = success; }

    @Expose
    private boolean showedPaywall;
    public boolean isShowedPaywall() { return this.showedPaywall; }
    public void setShowedPaywall(boolean showedPaywall) { this.showedPaywall = showedPaywall; }
}
