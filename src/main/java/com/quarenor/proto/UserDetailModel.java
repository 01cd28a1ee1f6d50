/*
 * Holds detail flags and counters about a user profile: match checks, permission flags such as
 * canChat and canLike, conversation state, and response timing. Every value is a plain field with
 * no derivation, so each flag is exactly what was set or parsed and none is computed from the
 * others. Missing keys give false, 0 or null.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class UserDetailModel implements Serializable {
    /**
     * These fields are only included when Gson excludes unannotated fields; with default naming
     * the field names, including the is-prefixed ones, are the JSON keys.
     */
    @Expose
    private boolean areFriends;
    /**
     * isGenderMatch, isGenderMatchToUser and isGenderMatchFromUser are three separate fields;
     * nothing here keeps isGenderMatch in step with the two directional ones.
     */
    @Expose
    private boolean isGenderMatch;
    @Expose
    private boolean canInteract;
    @Expose
    private boolean isGenderMatchToUser;
    @Expose
    private boolean conversationExists;
    /**
     * avgresponsetime is a String, not a number, so arithmetic on it needs parsing first;
     * responsiveness below is a separate int.
     */
    @Expose
    private String avgresponsetime;
    @Expose
    private boolean hasAskedVerification;
    /**
     * matchQuestions is a nested model and stays null when its key is absent; for Java
     * serialization its class must be Serializable too.
     */
    @Expose
    private MatchQuestionsModel matchQuestions;
    @Expose
    private boolean isAgeMatch;
    /**
     * The relation array is returned and stored by reference, so edits through getRelation reach
     * this object.
     */
    @Expose
    private String[] relation;
    @Expose
    private boolean canContact;
    @Expose
    private boolean canBeInterestedIn;
    /**
     * unreadMessageCount defaults to 0 when the key is missing, which cannot be told apart from an
     * explicit zero.
     */
    @Expose
    private int unreadMessageCount;
    @Expose
    private boolean isLocationMatch;
    @Expose
    private boolean isToUserPopular;
    @Expose
    private boolean isGenderMatchFromUser;
    @Expose
    private boolean hasFromUserReachedConversationLimit;
    @Expose
    private boolean hasAskedMoreInformation;
    @Expose
    private boolean isToUserInSpotlight;
    @Expose
    private boolean canVisit;
    @Expose
    private boolean canChat;
    @Expose
    private boolean canLike;
    /**
     * responsiveness is an int with no range check, so any value received is kept as it is.
     */
    @Expose
    private int responsiveness;


    /**
     * The accessors follow a different order from the fields; Gson and Java serialization work
     * from the fields, so accessor order does not affect them.
     */
    public boolean isCanBeInterestedIn() {
        return canBeInterestedIn;
    }

    public void setCanBeInterestedIn(boolean canBeInterestedIn) {
        this.canBeInterestedIn = canBeInterestedIn;
    }

    public boolean isCanContact() {
        return canContact;
    }

    public void setCanContact(boolean canContact) {
        this.canContact = canContact;
    }

    public String[] getRelation() {
        return relation;
    }

    public void setRelation(String[] relation) {
        this.relation = relation;
    }

    public boolean isConversationExists() {
        return conversationExists;
    }

    public void setConversationExists(boolean conversationExists) {
        this.conversationExists = conversationExists;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    public boolean isHasAskedMoreInformation() {
        return hasAskedMoreInformation;
    }

    public void setHasAskedMoreInformation(boolean hasAskedMoreInformation) {
        this.hasAskedMoreInformation = hasAskedMoreInformation;
    }

    /**
     * Accessors for is-prefixed fields drop the prefix from the setter, so isToUserPopular pairs
     * with setToUserPopular while the JSON key stays isToUserPopular.
     */
    public boolean isToUserPopular() {
        return isToUserPopular;
    }

    public void setToUserPopular(boolean toUserPopular) {
        isToUserPopular = toUserPopular;
    }

    public boolean isCanInteract() {
        return canInteract;
    }

    public void setCanInteract(boolean canInteract) {
        this.canInteract = canInteract;
    }

    public boolean isCanVisit() {
        return canVisit;
    }

    public void setCanVisit(boolean canVisit) {
        this.canVisit = canVisit;
    }

    public boolean isCanChat() {
        return canChat;
    }

    public void setCanChat(boolean canChat) {
        this.canChat = canChat;
    }

    public boolean isCanLike() {
        return canLike;
    }

    public void setCanLike(boolean canLike) {
        this.canLike = canLike;
    }

    public boolean isAreFriends() {
        return areFriends;
    }

    public void setAreFriends(boolean areFriends) {
        this.areFriends = areFriends;
    }

    public boolean isToUserInSpotlight() {
        return isToUserInSpotlight;
    }

    public void setToUserInSpotlight(boolean toUserInSpotlight) {
        isToUserInSpotlight = toUserInSpotlight;
    }

    public boolean isGenderMatchFromUser() {
        return isGenderMatchFromUser;
    }

    public void setGenderMatchFromUser(boolean genderMatchFromUser) {
        isGenderMatchFromUser = genderMatchFromUser;
    }

    public boolean isGenderMatchToUser() {
        return isGenderMatchToUser;
    }

    public void setGenderMatchToUser(boolean genderMatchToUser) {
        isGenderMatchToUser = genderMatchToUser;
    }

    public boolean isHasFromUserReachedConversationLimit() {
        return hasFromUserReachedConversationLimit;
    }

    public void setHasFromUserReachedConversationLimit(boolean hasFromUserReachedConversationLimit) {
        this.hasFromUserReachedConversationLimit = hasFromUserReachedConversationLimit;
    }

    public boolean isHasAskedVerification() {
        return hasAskedVerification;
    }

    public void setHasAskedVerification(boolean hasAskedVerification) {
        this.hasAskedVerification = hasAskedVerification;
    }

    public int getResponsiveness() {
        return responsiveness;
    }

    public void setResponsiveness(int responsiveness) {
        this.responsiveness = responsiveness;
    }

    public String getAvgresponsetime() {
        return avgresponsetime;
    }

    public void setAvgresponsetime(String avgresponsetime) {
        this.avgresponsetime = avgresponsetime;
    }

    public boolean isLocationMatch() {
        return isLocationMatch;
    }

    public void setLocationMatch(boolean locationMatch) {
        isLocationMatch = locationMatch;
    }

    public boolean isAgeMatch() {
        return isAgeMatch;
    }

    public void setAgeMatch(boolean ageMatch) {
        isAgeMatch = ageMatch;
    }

    public boolean isGenderMatch() {
        return isGenderMatch;
    }

    public void setGenderMatch(boolean genderMatch) {
        isGenderMatch = genderMatch;
    }

    public MatchQuestionsModel getMatchQuestions() {
        return matchQuestions;
    }

    public void setMatchQuestions(MatchQuestionsModel matchQuestions) {
        this.matchQuestions = matchQuestions;
    }
}
