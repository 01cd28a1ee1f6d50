/*
 * Holds the state of one match entry: expiry flags and date, two vote flags and the requested
 * user's PersonModel, read and written through plain accessors.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class SmartMatchModel implements Serializable {

    @Expose
    private boolean expired;
    /**
     * expiryDate stays a raw String; nothing here parses it or checks it against the expired flag.
     */
    @Expose
    private String expiryDate;
    /**
     * votedYes and votedNo are independent booleans, so the model can hold both true or both
     * false.
     */
    @Expose
    private boolean votedYes;
    @Expose
    private boolean votedNo;
    @Expose
    private boolean requestedUserExpired;
    /**
     * requestedUser is null whenever the JSON lacks that key.
     */
    @Expose
    private PersonModel requestedUser;

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public boolean isVotedYes() {
        return votedYes;
    }

    public void setVotedYes(boolean votedYes) {
        this.votedYes = votedYes;
    }

    public boolean isVotedNo() {
        return votedNo;
    }

    public void setVotedNo(boolean votedNo) {
        this.votedNo = votedNo;
    }

    public boolean isRequestedUserExpired() {
        return requestedUserExpired;
    }

    public void setRequestedUserExpired(boolean requestedUserExpired) {
        this.requestedUserExpired = requestedUserExpired;
    }

    public PersonModel getRequestedUser() {
        return requestedUser;
    }

    public void setRequestedUser(PersonModel requestedUser) {
        this.requestedUser = requestedUser;
    }

}
