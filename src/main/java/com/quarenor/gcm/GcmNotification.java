/*
 * Holds one received push message as Serializable data. GCMIntentService fills it from the message
 * bundle through newInstance and passes it to the broadcaster, and GcmUseCase stores and lists it
 * by its type string. Fields are set only in the constructor and exposed only through getters, so
 * a notification cannot change after it is built.
 */
package com.quarenor.gcm;

import java.io.Serializable;

public class GcmNotification implements Serializable {


    private String ticker;
    private String title;

    private String typeString;
    private String url;
    private String icon;
    private String subtitle;
    /**
     * Holds 0 when the message carried no userid, because GCMIntentService defaults to 0 in that
     * case.
     */
    private long userid;
    private String username;

    private GcmNotification(String ticker, String title, String typeString, String url, long userid, String username, String icon, String subtitle) {
        this.ticker = ticker;
        this.title = title;
        this.typeString = typeString;
        this.url = url;
        this.userid = userid;
        this.username = username;
        this.icon = icon;
        this.subtitle = subtitle;
    }


    public static GcmNotification newInstance(String ticker, String title, String typeString, String url, long userid, String username, String icon, String subtitle){
        return new GcmNotification(ticker, title, typeString, url, userid, username, icon, subtitle);
    }


    public String getIcon() {
        return icon;
    }


    public String getSubtitle() {
        return subtitle;
    }


    public String getTicker() {
        return ticker;
    }


    public String getTitle() {
        return title;
    }


    public String getTypeString() {
        return typeString;
    }

    public String getUrl() {
        return url;
    }


    public long getUserid() {
        return userid;
    }


    public String getUsername() {
        return username;
    }



}
