/*
 * Carries the result of a boost fetch: a boost flag, an array of BoostUserModel entries and three
 * integer counters. Gson fills the fields from JSON by name, and callers read them through the
 * getters.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class BoostFetchResponseModel implements Serializable {
    // -- Variables

    @Expose
    private boolean isBoost;
    /**
     * May be null when the JSON has no such key; the getter hands out this same array, so edits to
     * it change the model.
     */
    @Expose
    private BoostUserModel[] seeingMeUsers;
    @Expose
    private int seeingMeTotalCounter;
    @Expose
    private int seeingMeStartCounter;
    @Expose
    private int seeingMeUsersStartCounter;

    // -- Getters/setters

    public boolean isBoost() {
        return isBoost;
    }

    public void setBoost(boolean boost) {
        isBoost = boost;
    }

    public int getSeeingMeTotalCounter() {
        return seeingMeTotalCounter;
    }

    public void setSeeingMeTotalCounter(int seeingMeTotalCounter) {
        this.seeingMeTotalCounter = seeingMeTotalCounter;
    }

    public int getSeeingMeStartCounter() {
        return seeingMeStartCounter;
    }

    public void setSeeingMeStartCounter(int seeingMeStartCounter) {
        this.seeingMeStartCounter = seeingMeStartCounter;
    }

    public int getSeeingMeUsersStartCounter() {
        return seeingMeUsersStartCounter;
    }

    public void setSeeingMeUsersStartCounter(int seeingMeUsersStartCounter) {
        this.seeingMeUsersStartCounter = seeingMeUsersStartCounter;
    }

    public BoostUserModel[] getSeeingMeUsers() {
        return seeingMeUsers;
    }

    public void setSeeingMeUsers(BoostUserModel[] seeingMeUsers) {
        this.seeingMeUsers = seeingMeUsers;
    }
}
