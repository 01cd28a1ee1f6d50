/*
 * Holds state for one live stream: viewer and share counts, a ws string, share details and a
 * broadcasting flag, each set and read through plain accessors.
 */
package com.quarenor.net.api.structure;

public class LiveStreamVO {
    private int viewers;
    private int shares;
    private String ws;
    private String shareUrl;
    private String shareDescription;
    /**
     * shareEnabled is a Boolean object, so unlike the other fields it starts null and can hold
     * null, giving three states instead of two.
     */
    private Boolean shareEnabled;
    /**
     * This field is reached through isBroadCasting() and setBroadCasting(), and it starts false.
     */
    private boolean isBroadCasting;

    public int getViewers() {
        return viewers;
    }

    public void setViewers(int viewers) {
        this.viewers = viewers;
    }

    public int getShares() {
        return shares;
    }

    public void setShares(int shares) {
        this.shares = shares;
    }

    public String getWs() {
        return ws;
    }

    public void setWs(String ws) {
        this.ws = ws;
    }

    public Boolean getShareEnabled() {
        return shareEnabled;
    }

    public void setShareEnabled(Boolean shareEnabled) {
        this.shareEnabled = shareEnabled;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareDescription() {
        return shareDescription;
    }

    public void setShareDescription(String shareDescription) {
        this.shareDescription = shareDescription;
    }

    public boolean isBroadCasting() {
        return isBroadCasting;
    }

    public void setBroadCasting(boolean broadCasting) {
        isBroadCasting = broadCasting;
    }
}
