/*
 * Describes one person as shown in a list, filled from JSON by Gson through its @Expose fields and
 * marked Serializable for Java serialization. Every accessor reads or writes one field directly,
 * with no checks, conversions or derived values, so dates stay strings or raw numbers and counts
 * stay as sent. Absent keys leave numbers at 0 and flags false, and leave the strings, the gender
 * and the rules array null, so callers should test for null before use.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ListPersonModel implements Serializable {

    /**
     * Kept as the raw string from the source; nothing here parses it or works out an age.
     */
    @Expose
    private String birthdate;

    @Expose
    private String firstName;

    /**
     * Typed as GenderEnum, so Gson must match the JSON value to a constant; an absent key leaves
     * it null.
     */
    @Expose
    private GenderEnum gender;

    @Expose
    private int userId;

    /**
     * Separate from userId; both are plain ints and default to 0 when their key is missing.
     */
    @Expose
    private int spotlightId;

    /**
     * A float, so values keep about seven significant digits; no range is enforced here.
     */
    @Expose
    private float matchScore;

    /**
     * Stored as a double rather than a string, unlike birthdate; this class fixes no unit or
     * epoch, so callers must know how the source encodes it.
     */
    @Expose
    private double expiresDate;

    @Expose
    private String locationName;

    @Expose
    private String jobName;

    @Expose
    private String activityTrigger;

    /**
     * The getter returns this array itself, so changing its elements changes the model; it stays
     * null if the JSON has no rules key.
     */
    @Expose
    private RuleModel[] rules;

    @Expose
    private String relationshipStatus;

    @Expose
    private String avatarUrl;

    @Expose
    private String avatarBlurUrl;

    @Expose
    private String avatarBlurUrlLarge;

    /**
     * Both counts are shorts, limited to -32768 through 32767 in Java.
     */
    @Expose
    private short numberOfPhotos;

    @Expose
    private short numberOfVideos;

    /**
     * Under Gson's default naming each is-prefixed flag reads from the key with the prefix, such
     * as "isBoost", while the setters drop it, as in setBoost; renaming a field changes its key
     * even if the accessors stay the same.
     */
    @Expose
    private boolean isBoost;

    @Expose
    private boolean isOnline;

    @Expose
    private boolean isFirstInSearch;

    @Expose
    private boolean isLike;

    @Expose
    private boolean isMatch;

    @Expose
    private boolean isNew;

    @Expose
    private boolean isRecommended;

    @Expose
    private boolean isMobileApp;

    @Expose
    private boolean isAnonymous;

    @Expose
    private boolean isVerified;

    @Expose
    private boolean isHelpdesk;

    /**
     * Its getter is isHasAskedReveal because the field has no is prefix to drop, and its key under
     * the default naming is "hasAskedReveal".
     */
    @Expose
    private boolean hasAskedReveal;

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public GenderEnum getGender() {
        return gender;
    }

    public void setGender(GenderEnum gender) {
        this.gender = gender;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getSpotlightId() {
        return spotlightId;
    }

    public void setSpotlightId(int spotlightId) {
        this.spotlightId = spotlightId;
    }

    public float getMatchScore() {
        return matchScore;
    }

    public void setMatchScore(float matchScore) {
        this.matchScore = matchScore;
    }

    public double getExpiresDate() {
        return expiresDate;
    }

    public void setExpiresDate(double expiresDate) {
        this.expiresDate = expiresDate;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getActivityTrigger() {
        return activityTrigger;
    }

    public void setActivityTrigger(String activityTrigger) {
        this.activityTrigger = activityTrigger;
    }

    public RuleModel[] getRules() {
        return rules;
    }

    public void setRules(RuleModel[] rules) {
        this.rules = rules;
    }

    public String getRelationshipStatus() {
        return relationshipStatus;
    }

    public void setRelationshipStatus(String relationshipStatus) {
        this.relationshipStatus = relationshipStatus;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getAvatarBlurUrl() {
        return avatarBlurUrl;
    }

    public void setAvatarBlurUrl(String avatarBlurUrl) {
        this.avatarBlurUrl = avatarBlurUrl;
    }

    public String getAvatarBlurUrlLarge() {
        return avatarBlurUrlLarge;
    }

    public void setAvatarBlurUrlLarge(String avatarBlurUrlLarge) {
        this.avatarBlurUrlLarge = avatarBlurUrlLarge;
    }

    public short getNumberOfPhotos() {
        return numberOfPhotos;
    }

    public void setNumberOfPhotos(short numberOfPhotos) {
        this.numberOfPhotos = numberOfPhotos;
    }


    public short getNumberOfVideos() {
        return numberOfVideos;
    }

    public void setNumberOfVideos(short numberOfVideos) {
        this.numberOfVideos = numberOfVideos;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public boolean isFirstInSearch() {
        return isFirstInSearch;
    }

    public void setFirstInSearch(boolean firstInSearch) {
        isFirstInSearch = firstInSearch;
    }

    public boolean isBoost() {
        return isBoost;
    }

    public void setBoost(boolean boost) {
        isBoost = boost;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public boolean isMatch() {
        return isMatch;
    }

    public void setMatch(boolean match) {
        isMatch = match;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public boolean isRecommended() {
        return isRecommended;
    }

    public void setRecommended(boolean recommended) {
        isRecommended = recommended;
    }

    public boolean isMobileApp() {
        return isMobileApp;
    }

    public void setMobileApp(boolean mobileApp) {
        isMobileApp = mobileApp;
    }

    public boolean isAnonymous() {
        return isAnonymous;
    }

    public void setAnonymous(boolean anonymous) {
        isAnonymous = anonymous;
    }

    public boolean isVerified() {
        return isVerified;
    }

    public void setVerified(boolean verified) {
        isVerified = verified;
    }

    public boolean isHelpdesk() {
        return isHelpdesk;
    }

    public void setHelpdesk(boolean helpdesk) {
        isHelpdesk = helpdesk;
    }

    public boolean isHasAskedReveal() {
        return hasAskedReveal;
    }

    public void setHasAskedReveal(boolean hasAskedReveal) {
        this.hasAskedReveal = hasAskedReveal;
    }
}
