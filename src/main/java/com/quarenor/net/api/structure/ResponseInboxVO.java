package com.quarenor.net.api.structure;

import java.util.List;

/**
 * A page of the inbox: its threads, its promos and whether more pages follow.
 */
public class ResponseInboxVO {

    private List<ThreadVO> threads;
    private List<PromoVO> promos;
    private boolean hasMoreConversations;

    public List<ThreadVO> getThreads() {
        return threads;
    }

    public void setThreads(List<ThreadVO> threads) {
        this.threads = threads;
    }

    public List<PromoVO> getPromos() {
        return promos;
    }

    public void setPromos(List<PromoVO> promos) {
        this.promos = promos;
    }

    public boolean isHasMoreConversations() {
        return hasMoreConversations;
    }

    public void setHasMoreConversations(boolean hasMoreConversations) {
        this.hasMoreConversations = hasMoreConversations;
    }
}
