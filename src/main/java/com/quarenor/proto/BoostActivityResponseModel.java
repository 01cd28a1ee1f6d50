/*
 * Gson-mapped, serializable boost activity in response form, with the same fields as
 * BoostActivityModel except that user is a single PersonModel instead of a UserModel array. Code
 * that turns one form into the other has to map user separately, since the other fields line up by
 * name and type. All members are plain accessors with no logic, and missing keys stay at false, 0
 * or null.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class BoostActivityResponseModel implements Serializable {

    /**
     * A string id here too, kept the same as in BoostActivityModel.
     */
    @Expose
    private String fromuserid;
    @Expose
    private String type;
    /**
     * The anonymous flag does not null out user; both can be set on the same instance.
     */
    @Expose
    private boolean anonymous;
    /**
     * The activity id is a string, unlike the numeric user ids used elsewhere.
     */
    @Expose
    private String activityid;
    @Expose
    private boolean read;
    /**
     * A long, matching BoostActivityModel, so the time carries over unchanged between the two
     * forms.
     */
    @Expose
    private long dateadd;
    /**
     * One object, not an array: the main structural difference from BoostActivityModel. It may be
     * null.
     */
    @Expose
    private PersonModel user;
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

    public PersonModel getUser() {
        return user;
    }

    public void setUser(PersonModel user) {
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
