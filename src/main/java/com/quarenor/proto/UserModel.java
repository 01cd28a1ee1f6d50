/*
 * Holds a user profile for JSON and Java serialization: identity and status fields, an avatar and
 * photo collection, a location, the nested UserDetailModel, filter, verification and profile
 * details, rules and a few counters. It is only a container, and no field is derived from another.
 * Nested objects are held by reference, so sharing one instance between models shares its state.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class UserModel implements Serializable {
    /**
     * Under Gson's default naming the JSON key is userid in lower case, unlike the userId field of
     * StoryModel, so the two classes read the identifier from differently spelled keys.
     */
    @Expose
    private int userid;
    /**
     * birthdate is kept as a String; this class neither parses nor checks its format.
     */
    @Expose
    private String birthdate;
    @Expose
    private String firstName;
    @Expose
    private String gender;
    @Expose
    private String relationshipStatus;
    /**
     * For the is-prefixed booleans the field name is the JSON key, while the setters drop the
     * prefix: setOnline, setHelpdesk and setPremium, and isnew pairs with setNew.
     */
    @Expose
    private boolean isOnline;
    @Expose
    private boolean isHelpdesk;
    @Expose
    private boolean firstinsearch;
    @Expose
    private boolean isnew;
    @Expose
    private boolean isPremium;
    /**
     * avatar is a single PhotoModel, separate from the photos collection below; nothing here keeps
     * the avatar among the collection's entries.
     */
    @Expose
    private PhotoModel avatar;
    @Expose
    private LocationModel location;
    @Expose
    private PhotoCollectionModel photos;
    /**
     * details nests a UserDetailModel, so one JSON object yields a tree of models; any nested
     * model missing from the JSON stays null and must be checked before use.
     */
    @Expose
    private UserDetailModel details;
    @Expose
    private FilterModel filter;
    @Expose
    private VerifiedModel verified;
    @Expose
    private ProfileDetailsModel profileDetails;
    @Expose
    private RuleModel[] rules;
    /**
     * The three counts are plain ints with no bound, and a missing key reads as 0.
     */
    @Expose
    private int questionsAnsweredCount;
    @Expose
    private int highestMatchPossible;
    @Expose
    private int videoBioAnswerCount;
    @Expose
    private String orientation;
    /**
     * boostEndDate is a long that defaults to 0 when its key is absent; the class does not compare
     * it with the current time.
     */
    @Expose
    private long boostEndDate;

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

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

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getRelationshipStatus() {
        return relationshipStatus;
    }

    public void setRelationshipStatus(String relationshipStatus) {
        this.relationshipStatus = relationshipStatus;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public boolean isHelpdesk() {
        return isHelpdesk;
    }

    public void setHelpdesk(boolean helpdesk) {
        isHelpdesk = helpdesk;
    }

    public boolean isFirstinsearch() {
        return firstinsearch;
    }

    public void setFirstinsearch(boolean firstinsearch) {
        this.firstinsearch = firstinsearch;
    }

    public boolean isnew() {
        return isnew;
    }

    public void setNew(boolean aNew) {
        isnew = aNew;
    }

    public boolean isPremium() {
        return isPremium;
    }

    public void setPremium(boolean premium) {
        isPremium = premium;
    }

    public PhotoModel getAvatar() {
        return avatar;
    }

    public void setAvatar(PhotoModel avatar) {
        this.avatar = avatar;
    }

    public LocationModel getLocation() {
        return location;
    }

    public void setLocation(LocationModel location) {
        this.location = location;
    }

    public PhotoCollectionModel getPhotos() {
        return photos;
    }

    public void setPhotos(PhotoCollectionModel photos) {
        this.photos = photos;
    }

    public UserDetailModel getDetails() {
        return details;
    }

    public void setDetails(UserDetailModel details) {
        this.details = details;
    }

    public FilterModel getFilter() {
        return filter;
    }

    public void setFilter(FilterModel filter) {
        this.filter = filter;
    }

    public VerifiedModel getVerified() {
        return verified;
    }

    public void setVerified(VerifiedModel verified) {
        this.verified = verified;
    }

    public ProfileDetailsModel getProfileDetails() {
        return profileDetails;
    }

    public void setProfileDetails(ProfileDetailsModel profileDetails) {
        this.profileDetails = profileDetails;
    }

    public RuleModel[] getRules() {
        return rules;
    }

    public void setRules(RuleModel[] rules) {
        this.rules = rules;
    }

    public int getQuestionsAnsweredCount() {
        return questionsAnsweredCount;
    }

    public void setQuestionsAnsweredCount(int questionsAnsweredCount) {
        this.questionsAnsweredCount = questionsAnsweredCount;
    }

    public int getHighestMatchPossible() {
        return highestMatchPossible;
    }

    public void setHighestMatchPossible(int highestMatchPossible) {
        this.highestMatchPossible = highestMatchPossible;
    }

    public int getVideoBioAnswerCount() {
        return videoBioAnswerCount;
    }

    public void setVideoBioAnswerCount(int videoBioAnswerCount) {
        this.videoBioAnswerCount = videoBioAnswerCount;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public long getBoostEndDate() {
        return boostEndDate;
    }

    public void setBoostEndDate(long boostEndDate) {
        this.boostEndDate = boostEndDate;
    }
}
