/*
 * Holds a live stream's counters, a ws string, share settings and whether broadcasting is on, all
 * read from JSON through Gson's @Expose fields, with plain accessors and no checks.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class LiveStreamModel implements Serializable {

    /**
     * Viewer and share counts are shorts, so each holds at most 32767 in Java.
     */
    @Expose
    private short viewers;

    @Expose
    private short shares;

    @Expose
    private String ws;

    @Expose
    private boolean shareEnabled;

    /**
     * With Gson's default naming the key is "isBroadCasting", capital C included, while the
     * accessors are isBroadCasting and setBroadCasting; renaming the field changes the key.
     */
    @Expose
    private boolean isBroadCasting;

    @Expose
    private String shareUrl;

    @Expose
    private String shareDescription;


    public short getViewers() {
        return viewers;
    }

    public void setViewers(short viewers) {
        this.viewers = viewers;
    }

    public short getShares() {
        return shares;
    }

    public void setShares(short shares) {
        this.shares = shares;
    }

    public String getWs() {
        return ws;
    }

    public void setWs(String ws) {
        this.ws = ws;
    }

    public boolean isShareEnabled() {
        return shareEnabled;
    }

    public void setShareEnabled(boolean shareEnabled) {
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
