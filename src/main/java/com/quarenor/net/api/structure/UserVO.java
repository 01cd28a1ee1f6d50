/*
 * Groups the data for one user: flags, text and counters held directly, plus location, photos,
 * avatar, profile details, a UserDetailVO, verification, job and filter held as nested objects.
 * Every member is a plain getter/setter pair with no checks or computed values. The rules list is
 * the only object field created up front, so it starts empty while all other references start
 * null.
 */
package com.quarenor.net.api.structure;

import java.util.ArrayList;

public class UserVO {
	
	/* boolean */
	private boolean firstinsearch;
	private boolean isOnline;
	private boolean isHelpdesk;
	/**
	 * newUser and isnew are separate fields with separate accessors (isNewUser/setNewUser and
	 * isnew/setNew); nothing keeps them in step.
	 */
	private boolean newUser;
	private boolean mobileApp;
	/**
	 * In bean terms these fields lose their prefix: isboost()/setBoost give property boost,
	 * isnew()/setNew give new, isOnline()/setOnline give online and isHelpdesk()/setHelpdesk give
	 * helpdesk, so bean-based and field-based binding see different names.
	 */
	private boolean isboost;
	private boolean isnew;
	
	/* String */
	private String gender;
	private String firstName;
	private String relationshipStatus;
	private String language;
	private String orientation;
	/**
	 * Kept as raw text; nothing here parses or validates the date format.
	 */
	private String birthdate;

	/* number */
	private int userid;
	private int questionsAnsweredCount;
	private int highestMatchPossible;
	/**
	 * The only long field; stored and returned unchanged, with no unit conversion here.
	 */
	private long boostEndDate;
	/* array */
	private ArrayList<RuleVO> rules = new ArrayList<RuleVO>();
	/* object */

	private LocationVO location;
	private PhotoCollectionVO photos;
	private PhotoVO avatar;
	private ProfileDetailsVO profileDetails;
	private UserDetailVO details;
	private VerifiedVO verified;
	private JobVO job;
	private FilterVO filter;
	
	public long getBoostEndDate() {
		return boostEndDate;
	}
	public void setBoostEndDate(long boostEndDate) {
		this.boostEndDate = boostEndDate;
	}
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
	public boolean isOnline() {
		return isOnline;
	}
	public void setOnline(boolean isOnline) {
		this.isOnline = isOnline;
	}
	public boolean isHelpdesk() {
		return isHelpdesk;
	}
	public void setHelpdesk(boolean isHelpdesk) {
		this.isHelpdesk = isHelpdesk;
	}
	public boolean isNewUser() {
		return newUser;
	}
	public void setNewUser(boolean isNewUser) {
		this.newUser = isNewUser;
	}
	public boolean isFirstinsearch() {
		return firstinsearch;
	}
	public void setFirstinsearch(boolean firstinsearch) {
		this.firstinsearch = firstinsearch;
	}
	public boolean isMobileApp() {
		return mobileApp;
	}
	public void setMobileApp(boolean mobileApp) {
		this.mobileApp = mobileApp;
	}
	public boolean isnew() {
		return isnew;
	}
	public void setNew(boolean isnew) {
		this.isnew = isnew;
	}
	public boolean isboost() {
		return isboost;
	}
	public void setBoost(boolean isboost) {
		this.isboost = isboost;
	}
	public PhotoVO getAvatar() {
		return avatar;
	}
	public void setAvatar(PhotoVO avatar) {
		this.avatar = avatar;
	}
	public String getGender() {
		return gender;
	}
	public void setGender(String gender) {
		this.gender = gender;
	}
	public String getLanguage() {
		return language;
	}
	public void setLanguage(String language) {
		this.language = language;
	}
	public String getOrientation() {
		return orientation;
	}
	public void setOrientation(String orientation) {
		this.orientation = orientation;
	}
	public ProfileDetailsVO getProfileDetails() {
		return profileDetails;
	}
	public void setProfileDetails(ProfileDetailsVO profileDetails) {
		this.profileDetails = profileDetails;
	}

	public PhotoCollectionVO getPhotos() {
		return photos;
	}
	public void setPhotos(PhotoCollectionVO photos) {
		this.photos = photos;
	}
	public LocationVO getLocation() {
		return location;
	}
	public void setLocation(LocationVO location) {
		this.location = location;
	}
	public UserDetailVO getDetails() {
		return details;
	}
	public void setDetails(UserDetailVO details) {
		this.details = details;
	}

	public VerifiedVO getVerified() {
		return verified;
	}
	public void setVerified(VerifiedVO verified) {
		this.verified = verified;
	}
	public String getRelationshipStatus() {
		return relationshipStatus;
	}
	public void setRelationshipStatus(String relationshipStatus) {
		this.relationshipStatus = relationshipStatus;
	}
	public JobVO getJob() {
		return job;
	}
	public void setJob(JobVO job) {
		this.job = job;
	}
	/**
	 * Returns the live list, so adding or removing through the result changes this object's rules;
	 * callers that need a snapshot must copy it.
	 */
	public ArrayList<RuleVO> getRules() {
		return rules;
	}
	/**
	 * Replaces the list with the caller's instance; passing null makes getRules return null,
	 * losing the empty-list default.
	 */
	public void setRules(ArrayList<RuleVO> rules) {
		this.rules = rules;
	}
	public FilterVO getFilter() {
		return filter;
	}
	public void setFilter(FilterVO filter) {
		this.filter = filter;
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


	
}
