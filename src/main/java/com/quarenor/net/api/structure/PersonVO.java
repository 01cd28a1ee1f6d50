package com.quarenor.net.api.structure;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Profile data for one user. Most fields are plain values that stay false, 0 or null until set, so
 * an unset flag cannot be told apart from an explicit false.
 */
public class PersonVO implements Serializable {

	private FilterVO filter;

	private VerifiedVO verified;

	private String gender;

	private String firstName;

	private PhotoVO avatar;

	private LocationVO location;

	private UserDetailVO details;

	private String birthdate;

	private String activityTrigger;

	/**
	 * Stored as given, with no range check.
	 */
	private int matchscore;

	private boolean hasRealConversation;

	private boolean hasConversation;

	/**
	 * islike, isSuperLike and haslikedme are separate flags. The class derives none of them from
	 * another, and does not derive ismatch from them.
	 */
	private boolean islike;

	private boolean isSuperLike;

	private boolean ismatch;

	private boolean hasSuperLikedMe;

	private int hereTo;

	private boolean isHelpdesk;

	private boolean isOnline;

	private boolean isboost;

	private boolean mobileApp;

	private boolean ispremium;

	private boolean ispremiumvip;

	private int expiresdate;

	private boolean isnew;

	private boolean haslikedme;

	private boolean newUser;

	private boolean firstinsearch;

	/**
	 * userid alone decides equals and hashCode. Two objects never given a userid both hold 0 and
	 * so compare equal. Changing it while the object is in a HashSet or is a HashMap key leaves it
	 * in the wrong bucket.
	 */
	private int userid;

	private String relationshipStatus;

	private String orientation;

	/**
	 * Starts as an empty list, so getRules() is non-null until setRules(null) is called.
	 */
	private ArrayList<RuleVO> rules = new ArrayList<RuleVO>();

	/**
	 * profileDetails and photos start null, unlike rules.
	 */
	private ProfileDetailsVO profileDetails;

	private PhotoCollectionVO photos;

	/**
	 * @return the isHelpdesk
	 */
	public boolean isHelpdesk() {
		return isHelpdesk;
	}

	/**
	 * @param isHelpdesk the isHelpdesk to set
	 */
	public void setHelpdesk(final boolean isHelpdesk) {
		this.isHelpdesk = isHelpdesk;
	}

	/**
	 * @return the isOnline
	 */
	public boolean isOnline() {
		return isOnline;
	}

	/**
	 * @param isOnline the isOnline to set
	 */
	public void setOnline(final boolean isOnline) {
		this.isOnline = isOnline;
	}


	public FilterVO getFilter() {
		return filter;
	}

	public void setFilter(FilterVO filter) {
		this.filter = filter;
	}

	public VerifiedVO getVerified() {
		return verified;
	}

	public void setVerified(VerifiedVO verified) {
		this.verified = verified;
	}

	public UserDetailVO getDetails() {
		return details;
	}

	public void setDetails(UserDetailVO details) {
		this.details = details;
	}

	public int getMatchscore() {
		return matchscore;
	}

	public void setMatchscore(int matchscore) {
		this.matchscore = matchscore;
	}

	public LocationVO getLocation() {
		return location;
	}

	public void setLocation(LocationVO location) {
		this.location = location;
	}

	/**
	 * @return the rules
	 */
	public ArrayList<RuleVO> getRules() {
		// Returns the live list, so edits made by the caller change this object.
		return rules;
	}

	/**
	 * @param rules the rules to set
	 */
	public void setRules(ArrayList<RuleVO> rules) {
		this.rules = rules;
	}

	/**
	 * @return the userid
	 */
	public int getUserid() {
		return userid;
	}

	/**
	 * @param userid the userid to set
	 */
	public void setUserid(int userid) {
		this.userid = userid;
	}

	/**
	 * @return the birthdate
	 */
	public String getBirthdate() {
		return birthdate;
	}

	/**
	 * @param birthdate the birthdate to set
	 */
	public void setBirthdate(String birthdate) {
		this.birthdate = birthdate;
	}

	/**
	 * @return the firstName
	 */
	public String getFirstName() {
		return firstName;
	}

	/**
	 * @param firstName the firstName to set
	 */
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	/**
	 * @return the gender
	 */
	public String getGender() {
		return gender;
	}

	/**
	 * @param gender the gender to set
	 */
	public void setGender(String gender) {
		this.gender = gender;
	}

	/**
	 * @return the relationshipStatus
	 */
	public String getRelationshipStatus() {
		return relationshipStatus;
	}

	/**
	 * @param relationshipStatus the relationshipStatus to set
	 */
	public void setRelationshipStatus(String relationshipStatus) {
		this.relationshipStatus = relationshipStatus;
	}

	/**
	 * @return the orientation
	 */
	public String getOrientation() {
		return orientation;
	}

	/**
	 * @param orientation the orientation to set
	 */
	public void setOrientation(String orientation) {
		this.orientation = orientation;
	}

	/**
	 * @return the firstinsearch
	 */
	public boolean isFirstinsearch() {
		return firstinsearch;
	}

	/**
	 * @param firstinsearch the firstinsearch to set
	 */
	public void setFirstinsearch(boolean firstinsearch) {
		this.firstinsearch = firstinsearch;
	}

	/**
	 * @return the avatar
	 */
	public PhotoVO getAvatar() {
		return avatar;
	}

	/**
	 * @param avatar the avatar to set
	 */
	public void setAvatar(PhotoVO avatar) {
		this.avatar = avatar;
	}

	/**
	 * @return the profileDetails
	 */
	public ProfileDetailsVO getProfileDetails() {
		return profileDetails;
	}

	/**
	 * @param profileDetails the profileDetails to set
	 */
	public void setProfileDetails(ProfileDetailsVO profileDetails) {
		this.profileDetails = profileDetails;
	}

	/**
	 * @return the photos
	 */
	public PhotoCollectionVO getPhotos() {
		return photos;
	}

	/**
	 * @param photos the photos to set
	 */
	public void setPhotos(PhotoCollectionVO photos) {
		this.photos = photos;
	}

	/**
	 * Equality is based on the userid only.
	 */
	@Override
	public boolean equals(Object other) {
		// instanceof is false for null, so equals(null) returns false without a separate check. A
		// subclass instance with the same userid also compares equal.
		return (other instanceof PersonVO) && (userid == ((PersonVO) other).userid);
	}

	@Override
	public int hashCode() {
		final int PRIME = 1000003;
		int result = 1;

		// * binds tighter than ^, so this is (PRIME * 1) ^ userid. For userid 0 the hash is
		// 1000003. For userid 1 it is 1000002, since 1000003 is odd and XOR with 1 clears the low
		// bit. Equal userids always give equal hashes, matching equals.
		result = PRIME * result ^ userid;

		return result;
	}

	/**
	 * @return the hasConversation
	 */
	public boolean isHasConversation() {
		return hasConversation;
	}

	/**
	 * @param hasConversation the hasConversation to set
	 */
	public void setHasConversation(boolean hasConversation) {
		this.hasConversation = hasConversation;
	}

	/**
	 * @return the islike
	 */
	public boolean islike() {
		return islike;
	}

	/**
	 * @param islike the islike to set
	 */
	public void setLike(boolean islike) {
		this.islike = islike;
	}

	/**
	 * @return the ismatch
	 */
	public boolean ismatch() {
		return ismatch;
	}

	/**
	 * @param ismatch the ismatch to set
	 */
	public void setMatch(boolean ismatch) {
		this.ismatch = ismatch;
	}

	/**
	 * @return the mobileApp
	 */
	public boolean isMobileApp() {
		return mobileApp;
	}

	/**
	 * @param mobileApp the mobileApp to set
	 */
	public void setMobileApp(boolean mobileApp) {
		this.mobileApp = mobileApp;
	}

	/**
	 * @return the isboost
	 */
	public boolean isboost() {
		return isboost;
	}

	/**
	 * @param isboost the isboost to set
	 */
	public void setBoost(boolean isboost) {
		this.isboost = isboost;
	}

	/**
	 * @return the activityTrigger
	 */
	public String getActivityTrigger() {
		return activityTrigger;
	}

	/**
	 * @param activityTrigger the activityTrigger to set
	 */
	public void setActivityTrigger(String activityTrigger) {
		this.activityTrigger = activityTrigger;
	}

	public int getExpiresdate() {
		return expiresdate;
	}

	public void setExpiresdate(int expiresdate) {
		this.expiresdate = expiresdate;
	}


	/**
	 * @return the isnew
	 */
	public boolean isnew() {
		return isnew;
	}


	/**
	 * @param isnew the isnew to set
	 */
	public void setNew(boolean isnew) {
		this.isnew = isnew;
	}

	/**
	 * @return the haslikedme
	 */
	public boolean isHaslikedme() {
		return haslikedme;
	}


	/**
	 * @param haslikedme the haslikedme to set
	 */
	public void setHaslikedme(boolean haslikedme) {
		this.haslikedme = haslikedme;
	}


	/**
	 * @return the hasRealConversation
	 */
	public boolean isHasRealConversation() {
		return hasRealConversation;
	}


	/**
	 * @param hasRealConversation the hasRealConversation to set
	 */
	public void setHasRealConversation(boolean hasRealConversation) {
		this.hasRealConversation = hasRealConversation;
	}

	/**
	 * @return the hereTo
	 */
	public int getHereTo() {
		return hereTo;
	}

	/**
	 * @param hereTo the hereTo to set
	 */
	public void setHereTo(int hereTo) {
		this.hereTo = hereTo;
	}

	/**
	 * @return the ispremium
	 */
	public boolean ispremium() {
		return ispremium;
	}

	/**
	 * @param ispremium the ispremium to set
	 */
	public void setPremium(boolean ispremium) {
		this.ispremium = ispremium;
	}

	/**
	 * @return the ispremiumvip
	 */
	public boolean ispremiumvip() {
		return ispremiumvip;
	}

	/**
	 * @param ispremiumvip the ispremiumvip to set
	 */
	public void setPremiumvip(boolean ispremiumvip) {
		this.ispremiumvip = ispremiumvip;
	}

	/**
	 * @return the isSuperLike
	 */
	public boolean isSuperLike() {
		return isSuperLike;
	}

	/**
	 * @param isSuperLike the isSuperLike to set
	 */
	public void setSuperLike(boolean isSuperLike) {
		this.isSuperLike = isSuperLike;
	}

	/**
	 * @return the hasSuperLikedMe
	 */
	public boolean isHasSuperLikedMe() {
		return hasSuperLikedMe;
	}

	/**
	 * @param hasSuperLikedMe the hasSuperLikedMe to set
	 */
	public void setHasSuperLikedMe(boolean hasSuperLikedMe) {
		this.hasSuperLikedMe = hasSuperLikedMe;
	}
}
