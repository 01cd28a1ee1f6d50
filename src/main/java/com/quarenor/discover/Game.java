/*
 * Serializable model of one entry in the Discover game feed, holding its texts, the featured
 * person, a type string and an optional smart match. Besides plain accessors it derives two flags.
 * Promo status comes from the type, and smart-match status from whether a SmartMatch is attached.
 */
package com.quarenor.discover;

import com.quarenor.proto.PersonModel;

import java.io.Serializable;

public class Game implements Serializable {
    private String gameid;
    private String gametext;
    private boolean ishotornot;
    private SmartMatch smartmatch;
    private String type;

    private PersonModel userone;
    private String uuid;
    private String votetext;

    public boolean isPromo() {
        // The comparison ignores case, so "Promo" and "PROMO" also count. type must be set, since
        // a null type throws NullPointerException here.
        return type.equalsIgnoreCase("promo");
    }

    public boolean isSmartMatch() {
        // Only presence matters; the content of the SmartMatch is not checked.
        return smartmatch != null;
    }

    public String getGameid() {
        return gameid;
    }

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }

    public String getGametext() {
        return gametext;
    }

    public void setGametext(String gametext) {
        this.gametext = gametext;
    }

    public boolean ishotornot() {
        return ishotornot;
    }

    public void setIshotornot(boolean ishotornot) {
        this.ishotornot = ishotornot;
    }

    public SmartMatch getSmartmatch() {
        return smartmatch;
    }

    public void setSmartmatch(SmartMatch smartmatch) {
        this.smartmatch = smartmatch;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public PersonModel getUserone() {
        return userone;
    }

    public void setUserone(PersonModel userone) {
        this.userone = userone;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getVotetext() {
        return votetext;
    }

    public void setVotetext(String votetext) {
        this.votetext = votetext;
    }
}
