/*
 * Holds one JSON object's worth of yes/no flags, two integer counters, a string array, a string
 * and a nested MatchQuestionsModel, and is reached from PersonModel through its details field.
 * Gson binds by reflection on the fields, so the accessors play no part in reading or writing
 * JSON, and the @Expose on each field only matters when the Gson instance excludes unannotated
 * fields. A key missing from the JSON leaves its field at the Java default: false for flags, 0 for
 * counters and null for the array, the string and the nested model. As a Serializable class
 * without a declared id, its stream id is derived from the class itself, so adding or renaming a
 * field makes earlier serialized copies unreadable.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class PersonDetailModel implements Serializable {
	@Expose
	private boolean canBeInterestedIn;
	@Expose
	private boolean canContact;
	@Expose
	private boolean hasBeenReported;
	/**
	 * Kept exactly as read: with no relation key it is null, and an empty JSON array gives a
	 * zero-length array, so callers need both checks before reading an element.
	 */
	@Expose
	private String[] relation;
	@Expose
	private boolean conversationExists;
	@Expose
	private boolean hasRealConversation;
	@Expose
	private boolean fromUserBlockedToUser;
	@Expose
	private boolean toUserBlockedFromUser;
	/**
	 * A plain int with no bound check; a negative number is accepted as is, while a JSON value
	 * past the int range or with a fraction, such as 3.5, makes Gson fail the whole parse.
	 */
	@Expose
	private int unreadMessageCount;
	@Expose
	private boolean hasAskedMoreInformation;
	/**
	 * With Gson's default naming the JSON key is the field name isToUserPopular, while the
	 * accessors drop that prefix, so renaming the field changes the key even though no accessor
	 * changes.
	 */
	@Expose
	private boolean isToUserPopular;
	@Expose
	private boolean canInteract;
	@Expose
	private boolean canVisit;
	@Expose
	private boolean canChat;
	@Expose
	private boolean canLike;
	@Expose
	private boolean areFriends;
	@Expose
	private boolean isToUserInSpotlight;
	@Expose
	private boolean isGenderMatchFromUser;
	@Expose
	private boolean isGenderMatchToUser;
	@Expose
	private boolean hasFromUserReachedConversationLimit;
	@Expose
	private boolean hasAskedVerification;
	@Expose
	private int responsiveness;
	/**
	 * Stored as raw text and never parsed here; if the JSON holds a number, Gson's string reading
	 * keeps its text form in this field.
	 */
	@Expose
	private String avgresponsetime;
	@Expose
	private boolean isLocationMatch;
	@Expose
	private boolean isAgeMatch;
	@Expose
	private boolean isGenderMatch;
	/**
	 * Null when the key is absent or JSON null, so callers must check before reading the question
	 * data.
	 */
	@Expose
	private MatchQuestionsModel matchQuestions;

	public boolean isCanBeInterestedIn() {
		return canBeInterestedIn;
	}

	public void setCanBeInterestedIn(boolean newCanBeInterestedIn) {
		canBeInterestedIn = newCanBeInterestedIn;
	}

	public boolean isCanContact() {
		return canContact;
	}

	public void setCanContact(boolean newCanContact) {
		canContact = newCanContact;
	}

	public boolean isHasBeenReported() {
		return hasBeenReported;
	}

	public void setHasBeenReported(boolean newHasBeenReported) {
		hasBeenReported = newHasBeenReported;
	}

	/**
	 * Returns the stored reference, not a copy, so writing into the returned array changes this
	 * model for every other holder.
	 */
	public String[] getRelation() {
		return relation;
	}

	/**
	 * Keeps the caller's array itself; later changes the caller makes to it show through
	 * getRelation.
	 */
	public void setRelation(String[] newRelation) {
		relation = newRelation;
	}

	public boolean isConversationExists() {
		return conversationExists;
	}

	public void setConversationExists(boolean newConversationExists) {
		conversationExists = newConversationExists;
	}

	public boolean isHasRealConversation() {
		return hasRealConversation;
	}

	public void setHasRealConversation(boolean newHasRealConversation) {
		hasRealConversation = newHasRealConversation;
	}

	public boolean isFromUserBlockedToUser() {
		return fromUserBlockedToUser;
	}

	public void setFromUserBlockedToUser(boolean newFromUserBlockedToUser) {
		fromUserBlockedToUser = newFromUserBlockedToUser;
	}

	public boolean isToUserBlockedFromUser() {
		return toUserBlockedFromUser;
	}

	public void setToUserBlockedFromUser(boolean newToUserBlockedFromUser) {
		toUserBlockedFromUser = newToUserBlockedFromUser;
	}

	public int getUnreadMessageCount() {
		return unreadMessageCount;
	}

	public void setUnreadMessageCount(int newUnreadMessageCount) {
		unreadMessageCount = newUnreadMessageCount;
	}

	public boolean isHasAskedMoreInformation() {
		return hasAskedMoreInformation;
	}

	public void setHasAskedMoreInformation(boolean newHasAskedMoreInformation) {
		hasAskedMoreInformation = newHasAskedMoreInformation;
	}

	public boolean isToUserPopular() {
		return isToUserPopular;
	}

	public void setToUserPopular(boolean newIsToUserPopular) {
		isToUserPopular = newIsToUserPopular;
	}

	public boolean isCanInteract() {
		return canInteract;
	}

	public void setCanInteract(boolean newCanInteract) {
		canInteract = newCanInteract;
	}

	public boolean isCanVisit() {
		return canVisit;
	}

	public void setCanVisit(boolean newCanVisit) {
		canVisit = newCanVisit;
	}

	public boolean isCanChat() {
		return canChat;
	}

	public void setCanChat(boolean newCanChat) {
		canChat = newCanChat;
	}

	public boolean isCanLike() {
		return canLike;
	}

	public void setCanLike(boolean newCanLike) {
		canLike = newCanLike;
	}

	public boolean isAreFriends() {
		return areFriends;
	}

	public void setAreFriends(boolean newAreFriends) {
		areFriends = newAreFriends;
	}

	public boolean isToUserInSpotlight() {
		return isToUserInSpotlight;
	}

	public void setToUserInSpotlight(boolean newIsToUserInSpotlight) {
		isToUserInSpotlight = newIsToUserInSpotlight;
	}

	public boolean isGenderMatchFromUser() {
		return isGenderMatchFromUser;
	}

	public void setGenderMatchFromUser(boolean newIsGenderMatchFromUser) {
		isGenderMatchFromUser = newIsGenderMatchFromUser;
	}

	public boolean isGenderMatchToUser() {
		return isGenderMatchToUser;
	}

	public void setGenderMatchToUser(boolean newIsGenderMatchToUser) {
		isGenderMatchToUser = newIsGenderMatchToUser;
	}

	public boolean isHasFromUserReachedConversationLimit() {
		return hasFromUserReachedConversationLimit;
	}

	public void setHasFromUserReachedConversationLimit(boolean newHasFromUserReachedConversationLimit) {
		hasFromUserReachedConversationLimit = newHasFromUserReachedConversationLimit;
	}

	public boolean isHasAskedVerification() {
		return hasAskedVerification;
	}

	public void setHasAskedVerification(boolean newHasAskedVerification) {
		hasAskedVerification = newHasAskedVerification;
	}

	public int getResponsiveness() {
		return responsiveness;
	}

	public void setResponsiveness(int newResponsiveness) {
		responsiveness = newResponsiveness;
	}

	public String getAvgresponsetime() {
		return avgresponsetime;
	}

	public void setAvgresponsetime(String newAvgresponsetime) {
		avgresponsetime = newAvgresponsetime;
	}

	public boolean isLocationMatch() {
		return isLocationMatch;
	}

	public void setLocationMatch(boolean newIsLocationMatch) {
		isLocationMatch = newIsLocationMatch;
	}

	public boolean isAgeMatch() {
		return isAgeMatch;
	}

	public void setAgeMatch(boolean newIsAgeMatch) {
		isAgeMatch = newIsAgeMatch;
	}

	public boolean isGenderMatch() {
		return isGenderMatch;
	}

	public void setGenderMatch(boolean newIsGenderMatch) {
		isGenderMatch = newIsGenderMatch;
	}

	public MatchQuestionsModel getMatchQuestions() {
		return matchQuestions;
	}

	public void setMatchQuestions(MatchQuestionsModel newMatchQuestions) {
		matchQuestions = newMatchQuestions;
	}
}
