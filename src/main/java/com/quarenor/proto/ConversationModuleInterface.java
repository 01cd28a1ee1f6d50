/*
 * Declares the conversation actions exposed over the React Native bridge, and every method takes a
 * Promise as its last parameter. An implementation finishes each call by resolving or rejecting
 * that Promise, which is how the JavaScript side receives a result or an error; returning without
 * doing either leaves the JavaScript caller waiting.
 */
package com.quarenor.proto;

import com.facebook.react.bridge.Promise;

public interface ConversationModuleInterface {
    void getLoggedInUser(Promise promise);
    /**
     * type is a plain int rather than an enum, so the interface itself puts no limit on its
     * values, and the text, photo and reply arguments are passed together whatever the type.
     */
    void send(int profileId, int type, String text, String photoId, boolean isVoiceMessage, boolean isReply, String replyToId, Promise promise);
    void deleteConversation(int profileId, Promise promise);
    void archiveConversation(int profileId, Promise promise);
    void buyPremiumToUnlockConversation(int profileId, Promise promise);
    void buyPremiumMorePeople(int profileId, Promise promise);
    void buyPremiumNewUser(int profileId, Promise promise);
    void buyPremiumAgeMatch(int profileId, Promise promise);
    void buyPremiumLocationMatch(int profileId, Promise promise);
    void buyPremiumPopular(int profileId, Promise promise);
    void buyPremiumGenderMatch(int profileId, Promise promise);
    void buyPremiumRemoveMessageLimit(int profileId, Promise promise);
    void buyPremiumReadState(int profileId, Promise promise);
    void reportUser(int profileId, Promise promise);
    void blockUser(int profileId, Promise promise);
    /**
     * fromId is a String, like photoId, replyToId and messageId elsewhere here, while profiles are
     * always addressed by an int profileId.
     */
    void getConversation(int profileId, String fromId, Promise promise);
    void setTypingState(int profileId, boolean state, Promise promise);
    void markAsRead(int profileId, Promise promise);
    void toggleFavourite(int profileId, Promise promise);
    void goToProfile(int profileId, Promise promise);
    void goToNotificationCenterRequests(Promise promise);
    void highlightMessage(int profileId, String messageId, Promise promise);
    void getAd(Promise promise);
    void pushToChatNotInterested(int profileId, Promise promise);
    void voteToUnlockConversation(int profileId, Promise promise);
    void goToPhoto(int profileId, String photoId, Promise promise);
    void contactWallNotInterested(int profileId, Promise promise);
    void contactWallDismiss(int profileId, Promise promise);
    void contactWallReply(int profileId, Promise promise);
}
