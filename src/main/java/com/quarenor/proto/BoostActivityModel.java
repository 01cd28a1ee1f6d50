/*
 * Gson-mapped, serializable boost activity entry: who it came from, its type, whether it is
 * anonymous, its id, read state, time, the users involved, and two visibility flags.
 * BoostAssignmentsModel holds an array of these. Its fields match BoostActivityResponseModel
 * except for user, which here is an array of UserModel rather than one PersonModel. All members
 * are plain accessors; Gson leaves missing keys at false, 0 or null.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class BoostActivityModel implements Serializable {

    /**
     * A string id, so it cannot be compared directly with the int ids in ActivityItemModel and
     * BlockAttemptModel.
     */
    @Expose
    private String fromuserid;
    @Expose
    private String type;
    /**
     * Anonymous entries keep the same fields; this class does not clear fromuserid or user when
     * the flag is set.
     */
    @Expose
    private boolean anonymous;
    @Expose
    private String activityid;
    @Expose
    private boolean read;
    /**
     * A long, unlike ActivityItemModel's int dateadd, so it can hold larger time values such as
     * milliseconds.
     */
    @Expose
    private long dateadd;
    /**
     * An array even though the key is singular; it may be null or empty.
     */
    @Expose
    private UserModel[] user;
    /**
     * canSeeLikes and canSeeVisitors are separate flags and default to false when absent.
     */
    @Expose
    private boolean canSeeLikes;
    @Expose
    private boolean canSeeVisitors;

    public String getFromuserid() {
        return fromuserid;
    }

    public void setFromuserid(String fromuserid) {
        this.fromuserid = fromuserid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public String getActivityid() {
        return activityid;
    }

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public long getDateadd() {
        return dateadd;
    }

    public void setDateadd(long dateadd) {
        this.dateadd = dateadd;
    }

    public UserModel[] getUser() {
        return user;
    }

    public void setUser(UserModel[] user) {
        this.user = user;
    }

    public boolean isCanSeeLikes() {
        return canSeeLikes;
    }

    public void setCanSeeLikes(boolean canSeeLikes) {
        this.canSeeLikes = canSeeLikes;
    }

    public boolean isCanSeeVisitors() {
        return canSeeVisitors;
    }

    public void setCanSeeVisitors(boolean canSeeVisitors) {
        this.canSeeVisitors = canSeeVisitors;
    }
}
