/*
 * Describes one person as a JSON object: scalar fields for identity, flags and counters, plus
 * nested models for avatar, location, photos, details, filter, verification and profile details,
 * and an array of rules. When Gson reads it, it fills PhotoCollectionModel and PersonDetailModel
 * for the photos and details keys, and PersonVoteAttemptModel nests a further PersonModel as its
 * next person. Missing keys leave flags false, numbers 0 and each object, string and array null,
 * so a partly filled person is normal and each nested getter can return null. The setters only
 * assign, with no checks or rules linking one field to another.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class PersonModel implements Serializable {
	@Expose
	private int userid;
	@Expose
	private String birthdate;
	@Expose
	private String firstName;
	@Expose
	private String gender;
	@Expose
	private String relationshipStatus;
	/**
	 * Gson uses the field name as the key, so this reads and writes isOnline even though the
	 * accessors are isOnline() and setOnline; the same split holds for isHelpdesk, islike,
	 * isSuperLike, ismatch, isnew, isboost, ispremium and ispremiumvip, whose getter and setter
	 * names follow no single pattern.
	 */
	@Expose
	private boolean isOnline;
	@Expose
	private boolean isHelpdesk;
	@Expose
	private boolean newUser;
	@Expose
	private boolean firstinsearch;
	@Expose
	private boolean hasConversation;
	@Expose
	private boolean hasRealConversation;
	@Expose
	private boolean islike;
	@Expose
	private boolean isSuperLike;
	@Expose
	private boolean hasSuperLikedMe;
	@Expose
	private boolean ismatch;
	@Expose
	private boolean haslikedme;
	@Expose
	private boolean mobileApp;
	@Expose
	private boolean isnew;
	@Expose
	private boolean isboost;
	@Expose
	private PhotoModel avatar;
	@Expose
	private LocationModel location;
	@Expose
	private int matchscore;
	@Expose
	private String activityTrigger;
	@Expose
	private int expiresdate;
	@Expose
	private PhotoCollectionModel photos;
	/**
	 * Null whenever the details key is absent, which leaves every flag in PersonDetailModel
	 * unreachable rather than false.
	 */
	@Expose
	private PersonDetailModel details;
	@Expose
	private FilterModel filter;
	@Expose
	private VerifiedModel verified;
	@Expose
	private ProfileDetailsModel profileDetails;
	/**
	 * Null when the key is missing and zero-length for an empty JSON array; callers that loop over
	 * it must check for null first.
	 */
	@Expose
	private RuleModel[] rules;
	@Expose
	private int hereTo;
	@Expose
	private boolean ispremium;
	@Expose
	private boolean ispremiumvip;
	@Expose
	private int videoBioAnswerCount;

	public int getUserid() {
		return userid;
	}

	public void setUserid(int newUserid) {
		userid = newUserid;
	}

	public String getBirthdate() {
		return birthdate;
	}

	public void setBirthdate(String newBirthdate) {
		birthdate = newBirthdate;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String newFirstName) {
		firstName = newFirstName;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String newGender) {
		gender = newGender;
	}

	public String getRelationshipStatus() {
		return relationshipStatus;
	}

	public void setRelationshipStatus(String newRelationshipStatus) {
		relationshipStatus = newRelationshipStatus;
	}

	public boolean isOnline() {
		return isOnline;
	}

	public void setOnline(boolean newIsOnline) {
		isOnline = newIsOnline;
	}

	public boolean isHelpdesk() {
		return isHelpdesk;
	}

	public void setHelpdesk(boolean newIsHelpdesk) {
		isHelpdesk = newIsHelpdesk;
	}

	public boolean isNewUser() {
		return newUser;
	}

	public void setNewUser(boolean newNewUser) {
		newUser = newNewUser;
	}

	public boolean isFirstinsearch() {
		return firstinsearch;
	}

	public void setFirstinsearch(boolean newFirstinsearch) {
		firstinsearch = newFirstinsearch;
	}

	public boolean isHasConversation() {
		return hasConversation;
	}

	public void setHasConversation(boolean newHasConversation) {
		hasConversation = newHasConversation;
	}

	public boolean isHasRealConversation() {
		return hasRealConversation;
	}

	public void setHasRealConversation(boolean newHasRealConversation) {
		hasRealConversation = newHasRealConversation;
	}

	public boolean islike() {
		return islike;
	}

	public void setLike(boolean newIslike) {
		islike = newIslike;
	}

	public boolean isSuperLike() {
		return isSuperLike;
	}

	public void setSuperLike(boolean newIsSuperLike) {
		isSuperLike = newIsSuperLike;
	}

	public boolean isHasSuperLikedMe() {
		return hasSuperLikedMe;
	}

	public void setHasSuperLikedMe(boolean newHasSuperLikedMe) {
		hasSuperLikedMe = newHasSuperLikedMe;
	}

	public boolean ismatch() {
		return ismatch;
	}

	public void setMatch(boolean newIsmatch) {
		ismatch = newIsmatch;
	}

	public boolean isHaslikedme() {
		return haslikedme;
	}

	public void setHaslikedme(boolean newHaslikedme) {
		haslikedme = newHaslikedme;
	}

	public boolean isMobileApp() {
		return mobileApp;
	}

	public void setMobileApp(boolean newMobileApp) {
		mobileApp = newMobileApp;
	}

	public boolean isnew() {
		return isnew;
	}

	public void setNew(boolean newIsnew) {
		isnew = newIsnew;
	}

	public boolean isboost() {
		return isboost;
	}

	public void setBoost(boolean newIsboost) {
		isboost = newIsboost;
	}

	public PhotoModel getAvatar() {
		return avatar;
	}

	public void setAvatar(PhotoModel newAvatar) {
		avatar = newAvatar;
	}

	public LocationModel getLocation() {
		return location;
	}

	public void setLocation(LocationModel newLocation) {
		location = newLocation;
	}

	public int getMatchscore() {
		return matchscore;
	}

	public void setMatchscore(int newMatchscore) {
		matchscore = newMatchscore;
	}

	public String getActivityTrigger() {
		return activityTrigger;
	}

	public void setActivityTrigger(String newActivityTrigger) {
		activityTrigger = newActivityTrigger;
	}

	public int getExpiresdate() {
		return expiresdate;
	}

	public void setExpiresdate(int newExpiresdate) {
		expiresdate = newExpiresdate;
	}

	public PhotoCollectionModel getPhotos() {
		return photos;
	}

	public void setPhotos(PhotoCollectionModel newPhotos) {
		photos = newPhotos;
	}

	public PersonDetailModel getDetails() {
		return details;
	}

	public void setDetails(PersonDetailModel newDetails) {
		details = newDetails;
	}

	public FilterModel getFilter() {
		return filter;
	}

	public void setFilter(FilterModel newFilter) {
		filter = newFilter;
	}

	public VerifiedModel getVerified() {
		return verified;
	}

	public void setVerified(VerifiedModel newVerified) {
		verified = newVerified;
	}

	public ProfileDetailsModel getProfileDetails() {
		return profileDetails;
	}

	public void setProfileDetails(ProfileDetailsModel newProfileDetails) {
		profileDetails = newProfileDetails;
	}

	/**
	 * Hands out the stored array, not a copy, so replacing an element through it changes this
	 * person's rules.
	 */
	public RuleModel[] getRules() {
		return rules;
	}

	public void setRules(RuleModel[] newRules) {
		rules = newRules;
	}

	public int getHereTo() {
		return hereTo;
	}

	public void setHereTo(int newHereTo) {
		hereTo = newHereTo;
	}

	public boolean ispremium() {
		return ispremium;
	}

	public void setPremium(boolean newIspremium) {
		ispremium = newIspremium;
	}

	public boolean ispremiumvip() {
		return ispremiumvip;
	}

	public void setPremiumvip(boolean newIspremiumvip) {
		ispremiumvip = newIspremiumvip;
	}

	public int getVideoBioAnswerCount() {
		return videoBioAnswerCount;
	}

	public void setVideoBioAnswerCount(int newVideoBioAnswerCount) {
		videoBioAnswerCount = newVideoBioAnswerCount;
	}
}
