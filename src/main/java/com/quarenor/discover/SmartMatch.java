/*
 * Plain serializable holder for one smart-match entry: the requested person, expiry state and
 * time, and the user's vote, with one getter and setter per field and no logic of its own.
 */
package com.quarenor.discover;

import com.quarenor.proto.PersonModel;

import java.io.Serializable;

public class SmartMatch implements Serializable {

    /**
     * This flag is stored separately from expiryDate, and nothing here derives one from the other,
     * so callers must keep the two consistent.
     */
    private boolean expired;
    private long expiryDate;

    private PersonModel requestedUser;
    private boolean requestedUserExpired;

    /**
     * These are two independent flags; setting one does not clear the other, so both can be true
     * at once.
     */
    private boolean votedNo;
    private boolean votedYes;

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public long getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(long expiryDate) {
        this.expiryDate = expiryDate;
    }

    public PersonModel getRequestedUser() {
        return requestedUser;
    }

    public void setRequestedUser(PersonModel requestedUser) {
        this.requestedUser = requestedUser;
    }

    public boolean isRequestedUserExpired() {
        return requestedUserExpired;
    }

    public void setRequestedUserExpired(boolean requestedUserExpired) {
        this.requestedUserExpired = requestedUserExpired;
    }

    public boolean isVotedNo() {
        return votedNo;
    }

    public void setVotedNo(boolean votedNo) {
        this.votedNo = votedNo;
    }

    public boolean isVotedYes() {
        return votedYes;
    }

    public void setVotedYes(boolean votedYes) {
        this.votedYes = votedYes;
    }

}
