/*
 * Gson-mapped, serializable single entry in the activity feed, listed inside an
 * ActivityCategoryModel's data array. It carries display fields (avatar, title, body, country
 * code), state flags (read, online, super like, whether to show time), yes and no action
 * permissions, and two nested objects: actionContent and metadata. All members are plain field
 * accessors with no logic. Gson fills fields by their Java names by default, so the JSON keys
 * match the field names below, including their odd casing.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ActivityItemModel implements Serializable {

    @Expose
    private String activityId;
    /**
     * The yes and no flags are separate, so an entry can allow both, either or neither action.
     */
    @Expose
    private boolean allowYesAction;
    @Expose
    private boolean allowNoAction;
    @Expose
    private String avatarUrl;
    /**
     * The user id is an int here, while the bridge interface passes user ids as strings, so
     * callers convert between the two.
     */
    @Expose
    private int userId;
    @Expose
    private String type;
    @Expose
    private String action;
    @Expose
    private String countryIso;
    @Expose
    private String title;
    @Expose
    private String body;
    /**
     * The JSON key is isOnline, from the field name, even though the accessors are named isOnline
     * and setOnline.
     */
    @Expose
    private boolean isOnline;
    /**
     * Stored as an int, unlike the long dateadd in the boost models; its unit is not fixed by this
     * class.
     */
    @Expose
    private int dateadd;
    /**
     * Defaults to false when absent, so an item with no read key counts as unread.
     */
    @Expose
    private boolean read;
    /**
     * Null when the server sends no action content.
     */
    @Expose
    private ActivityActionContentModel actionContent;
    /**
     * Same naming as isOnline: the key is isSuperLike, while the setter is setSuperLike.
     */
    @Expose
    private boolean isSuperLike;
    @Expose
    private boolean displayTime;
    /**
     * Null when absent; every field inside it is a primitive, so a present but empty object reads
     * as zeros and false.
     */
    @Expose
    private ActivityMetadataModel metadata;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isSuperLike() {
        return isSuperLike;
    }

    public void setSuperLike(boolean superLike) {
        isSuperLike = superLike;
    }

    public boolean isDisplayTime() {
        return displayTime;
    }

    public void setDisplayTime(boolean displayTime) {
        this.displayTime = displayTime;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getCountryIso() {
        return countryIso;
    }

    public void setCountryIso(String countryIso) {
        this.countryIso = countryIso;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public int getDateadd() {
        return dateadd;
    }

    public void setDateadd(int dateadd) {
        this.dateadd = dateadd;
    }

    public ActivityActionContentModel getActionContent() {
        return actionContent;
    }

    public void setActionContent(ActivityActionContentModel actionContent) {
        this.actionContent = actionContent;
    }

    public ActivityMetadataModel getMetadata() {
        return metadata;
    }

    public void setMetadata(ActivityMetadataModel metadata) {
        this.metadata = metadata;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isAllowYesAction() {
        return allowYesAction;
    }

    public void setAllowYesAction(boolean allowYesAction) {
        this.allowYesAction = allowYesAction;
    }

    public boolean isAllowNoAction() {
        return allowNoAction;
    }

    public void setAllowNoAction(boolean allowNoAction) {
        this.allowNoAction = allowNoAction;
    }
}
