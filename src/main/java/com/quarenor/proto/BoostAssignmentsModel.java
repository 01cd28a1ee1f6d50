/*
 * Gson-mapped, serializable boost state for the user. It holds status flags (enabled, pending,
 * boost, and whether a boost was active before), a credit count, a counter of users who saw them,
 * an end time, and arrays of BoostActivityModel and BoostUserModel. All accessors just read or
 * write fields; nothing checks that the flags or counts are consistent with each other.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class BoostAssignmentsModel implements Serializable {

    /**
     * The JSON key is isEnabled, from the field name, while the setter is setEnabled; isPending
     * and isBoost follow the same pattern.
     */
    @Expose
    private boolean isEnabled;
    @Expose
    private boolean isPending;
    @Expose
    private boolean isBoost;
    /**
     * Separate from isBoost, so a current and a past boost can both be flagged at once.
     */
    @Expose
    private boolean wasBoost;
    /**
     * An int that defaults to 0 when absent, the same value as an explicit zero.
     */
    @Expose
    private int credits;
    @Expose
    private int seenYouCounter;
    /**
     * A long whose unit this class does not fix; 0 means the key was missing or zero.
     */
    @Expose
    private long endTime;
    /**
     * Both arrays are null, not empty, when the server leaves them out.
     */
    @Expose
    private BoostActivityModel[] activities;
    @Expose
    private BoostUserModel[] users;

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public boolean isBoost() {
        return isBoost;
    }

    public void setBoost(boolean boost) {
        isBoost = boost;
    }

    public boolean isWasBoost() {
        return wasBoost;
    }

    public void setWasBoost(boolean wasBoost) {
        this.wasBoost = wasBoost;
    }

    public int getCredits() {
        return credits;
    }

    public void setCredits(int credits) {
        this.credits = credits;
    }

    public int getSeenYouCounter() {
        return seenYouCounter;
    }

    public void setSeenYouCounter(int seenYouCounter) {
        this.seenYouCounter = seenYouCounter;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public BoostActivityModel[] getActivities() {
        return activities;
    }

    public void setActivities(BoostActivityModel[] activities) {
        this.activities = activities;
    }

    public BoostUserModel[] getUsers() {
        return users;
    }

    public void setUsers(BoostUserModel[] users) {
        this.users = users;
    }

    /**
     * The pending accessors sit after the others in the class, but they map the same isPending
     * field declared above.
     */
    public boolean isPending() {
        return isPending;
    }

    public void setPending(boolean pending) {
        isPending = pending;
    }
}
