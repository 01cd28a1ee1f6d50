/*
 * Holds inbox data as arrays of threads and promos plus a hasMoreConversations flag.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class InboxModel implements Serializable {
    @Expose
    private boolean hasMoreConversations;
    public boolean isHasMoreConversations() { return this.hasMoreConversations; }
    public void setHasMoreConversations(boolean hasMoreConversations) { this.hasMoreConversations = hasMoreConversations; }

    /**
     * Both arrays are null when the JSON omits them, so callers must check before iterating; an
     * empty array and a missing one are different cases.
     */
    @Expose
    private InboxThreadModel[] threads;
    public InboxThreadModel[] getThreads() { return this.threads; }
    public void setThreads(InboxThreadModel[] threads) { this.threads = threads; }

    @Expose
    private PromoModel[] promos;
    public PromoModel[] getPromos() { return this.promos; }
    public void setPromos(PromoModel[] promos) { this.promos = promos; }
}
