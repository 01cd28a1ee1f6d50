/*
 * Carries a set of independent yes/no flags, two text values, two counters and a nested
 * MatchQuestionsVO, each read and written only through a plain getter and setter with no checks or
 * derived values. Nothing is computed here, so every field keeps the Java default (false, 0 or
 * null) until a caller sets it. The class is Serializable, so a non-null matchQuestions must also
 * be Serializable for Java serialization of this object to succeed.
 */
package com.quarenor.net.api.structure;

import java.io.Serializable;

public class UserDetailVO implements Serializable {
	
	/* boolean */
	private boolean areFriends;
	private boolean canBeInterestedIn;
	private boolean canChat;
	private boolean canContact;
	private boolean canInteract;
	private boolean canLike;
	private boolean canVisit;
	private boolean conversationExists;
	private boolean hasAskedMoreInformation;
	private boolean hasAskedVerification;
	private boolean hasFromUserReachedConversationLimit;
	/**
	 * The is-prefixed fields get accessors without the prefix (isAgeMatch()/setAgeMatch(),
	 * isLocationMatch()/setLocationMatch()), so bean-based tools see the property as ageMatch
	 * while field-based ones see isAgeMatch; renaming either side changes the key one of them
	 * uses.
	 */
	private boolean isAgeMatch;
	private boolean isGenderMatch;
	/**
	 * Nothing derives isGenderMatch from the two directional flags or checks them against it, so
	 * whoever fills this object has to set all three consistently.
	 */
	private boolean isGenderMatchFromUser;
	private boolean isGenderMatchToUser;
	private boolean isLocationMatch;
	private boolean isToUserInSpotlight;
	private boolean isToUserPopular;
	/**
	 * The two block flags are set independently; both, one or neither may be true, and nothing
	 * here makes one imply the other.
	 */
	private boolean fromUserBlockedToUser;
	private boolean toUserBlockedFromUser;
	
	/* String */
	private String avgresponsetime;
	/**
	 * The array is held by reference: setRelation keeps the caller's array and getRelation hands
	 * back that same array, so writes to its elements through either side show up in both.
	 */
	private String[] relation;

	/* int */
	private int responsiveness;
	/**
	 * Like responsiveness, this counter starts at 0 and its setter accepts any int, negatives
	 * included, without a range check.
	 */
	private int unreadMessageCount;
	
	/* Object */
	private MatchQuestionsVO matchQuestions;

	
	public boolean isAreFriends() {
		return areFriends;
	}
	public void setAreFriends(boolean areFriends) {
		this.areFriends = areFriends;
	}
	public String getAvgresponsetime() {
		return avgresponsetime;
	}
	public void setAvgresponsetime(String avgresponsetime) {
		this.avgresponsetime = avgresponsetime;
	}
	public boolean isCanBeInterestedIn() {
		return canBeInterestedIn;
	}
	public void setCanBeInterestedIn(boolean canBeInterestedIn) {
		this.canBeInterestedIn = canBeInterestedIn;
	}
	public boolean isCanChat() {
		return canChat;
	}
	public void setCanChat(boolean canChat) {
		this.canChat = canChat;
	}
	public boolean isCanContact() {
		return canContact;
	}
	public void setCanContact(boolean canContact) {
		this.canContact = canContact;
	}
	public boolean isCanInteract() {
		return canInteract;
	}
	public void setCanInteract(boolean canInteract) {
		this.canInteract = canInteract;
	}
	public boolean isCanLike() {
		return canLike;
	}
	public void setCanLike(boolean canLike) {
		this.canLike = canLike;
	}
	public boolean isCanVisit() {
		return canVisit;
	}
	public void setCanVisit(boolean canVisit) {
		this.canVisit = canVisit;
	}
	public boolean isConversationExists() {
		return conversationExists;
	}
	public void setConversationExists(boolean conversationExists) {
		this.conversationExists = conversationExists;
	}
	public boolean isHasAskedMoreInformation() {
		return hasAskedMoreInformation;
	}
	public void setHasAskedMoreInformation(boolean hasAskedMoreInformation) {
		this.hasAskedMoreInformation = hasAskedMoreInformation;
	}
	
	public boolean isHasAskedVerification() {
		return hasAskedVerification;
	}
	public void setHasAskedVerification(boolean hasAskedVerification) {
		this.hasAskedVerification = hasAskedVerification;
	}
	public boolean isHasFromUserReachedConversationLimit() {
		return hasFromUserReachedConversationLimit;
	}
	public void setHasFromUserReachedConversationLimit(
			boolean hasFromUserReachedConversationLimit) {
		this.hasFromUserReachedConversationLimit = hasFromUserReachedConversationLimit;
	}
	public boolean isAgeMatch() {
		return isAgeMatch;
	}
	public void setAgeMatch(boolean isAgeMatch) {
		this.isAgeMatch = isAgeMatch;
	}
	public boolean isGenderMatch() {
		return isGenderMatch;
	}
	public void setGenderMatch(boolean isGenderMatch) {
		this.isGenderMatch = isGenderMatch;
	}
	public boolean isGenderMatchFromUser() {
		return isGenderMatchFromUser;
	}
	public void setGenderMatchFromUser(boolean isGenderMatchFromUser) {
		this.isGenderMatchFromUser = isGenderMatchFromUser;
	}
	public boolean isGenderMatchToUser() {
		return isGenderMatchToUser;
	}
	public void setGenderMatchToUser(boolean isGenderMatchToUser) {
		this.isGenderMatchToUser = isGenderMatchToUser;
	}
	public boolean isLocationMatch() {
		return isLocationMatch;
	}
	public void setLocationMatch(boolean isLocationMatch) {
		this.isLocationMatch = isLocationMatch;
	}
	public boolean isToUserInSpotlight() {
		return isToUserInSpotlight;
	}
	public void setToUserInSpotlight(boolean isToUserInSpotlight) {
		this.isToUserInSpotlight = isToUserInSpotlight;
	}
	
	public boolean isToUserPopular() {
		return isToUserPopular;
	}
	public void setToUserPopular(boolean isToUserPopular) {
		this.isToUserPopular = isToUserPopular;
	}
	public MatchQuestionsVO getMatchQuestions() {
		return matchQuestions;
	}
	public void setMatchQuestions(MatchQuestionsVO matchQuestions) {
		// Stores the reference as given; null clears it, and the nested object is shared with the
		// caller rather than copied.
		this.matchQuestions = matchQuestions;
	}
	public String[] getRelation() {
		return relation;
	}
	public void setRelation(String[] relation) {
		this.relation = relation;
	}
	public int getResponsiveness() {
		return responsiveness;
	}
	public void setResponsiveness(int responsiveness) {
		this.responsiveness = responsiveness;
	}
	public int getUnreadMessageCount() {
		return unreadMessageCount;
	}
	public void setUnreadMessageCount(int unreadMessageCount) {
		this.unreadMessageCount = unreadMessageCount;
	}
	public boolean isFromUserBlockedToUser() {
		return fromUserBlockedToUser;
	}
	public void setFromUserBlockedToUser(boolean fromUserBlockedToUser) {
		this.fromUserBlockedToUser = fromUserBlockedToUser;
	}
	public boolean isToUserBlockedFromUser() {
		return toUserBlockedFromUser;
	}
	public void setToUserBlockedFromUser(boolean toUserBlockedFromUser) {
		this.toUserBlockedFromUser = toUserBlockedFromUser;
	}

	
	
	
}
