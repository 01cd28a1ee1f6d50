/*
 * React Native bridge contract for an activity center screen. Every method takes a bridge Promise
 * last, through which the result goes back to JavaScript rather than as a return value. The
 * methods fall into groups: checks for new items, data reads, read-marking, and press events.
 */
package com.quarenor.proto;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableArray;

public interface ActivityCenterModuleInterface {

    /**
     * Dates travel across the bridge as strings; their format is left to the implementation.
     */
    void hasNewVisitorNotifications(String date, Promise promise);

    /**
     * Same as the visitor check, with an extra type string to narrow the kind of notification.
     */
    void hasNewMoreNotifications(String type, String date, Promise promise);

    //// getting data ////

    void getVisitorNotifications(int limit, boolean withTimeFrame, Promise promise);

    /**
     * Both arguments arrive as bridge ReadableArrays built on the JavaScript side, not as Java
     * lists.
     */
    void getMoreNotifications(ReadableArray readAfter, ReadableArray types, Promise promise);

    /**
     * Takes no input besides the Promise; the logged-in user is looked up by the implementation.
     */
    void getLoggedInUser(Promise promise);

    void getCounters(Promise promise);

    /**
     * The playwall and likewall reads take no arguments, so any paging or filtering is left to the
     * implementation.
     */
    void getPlaywallInfo(Promise promise);

    void getLikewallInfo(Promise promise);

    //// marking as read ////

    void markAllViewsAsRead(Promise promise);

    /**
     * Like the views call above, this takes no id or date and so covers all likes at once.
     */
    void markAllLikesAsRead(Promise promise);

    /**
     * Single-item read marks key on the notification's date string, not on an id.
     */
    void markVisitorNotificationRead(String date, Promise promise);

    void markMoreNotificationRead(String date, Promise promise);

    /**
     * Bulk counterpart of the single-item mark above.
     */
    void markAllMoreNotificationsAsRead(Promise promise);

    //// interaction events ////

    void pressedMatchContent(String userId, Promise promise);

    /**
     * Press events come in Content and Action pairs, keyed either by a user id string or by a date
     * string depending on the kind of entry.
     */
    void pressedVisitorContent(String userId, Promise promise);

    void pressedMatchAction(String userId, Promise promise);

    /**
     * Profile and upload events identify their entry by date, not by user id.
     */
    void pressedProfileCompletedContent(String date, Promise promise);

    void pressedProfileCompletedAction(String date, Promise promise);

    void pressedPhotoCommentContent(String userId, Promise promise);

    void pressedPhotoCommentAction(String userId, Promise promise);

    void pressedPhotoLikeContent(String userId, Promise promise);

    void pressedPhotoLikeAction(String userId, Promise promise);

    /**
     * The three promotion presses carry no item key, only the Promise.
     */
    void pressedGetInSpotlight(Promise promise);

    void pressedGetFeatured(Promise promise);

    void pressedGetBoosted(Promise promise);

    void pressedPhotoProfileUploadedContent(String date, Promise promise);

    void pressedPhotoProfileUploadedAction(String date, Promise promise);

    void pressedPhotoUploadedContent(String date, Promise promise);

    void pressedPhotoUploadedAction(String date, Promise promise);

    void pressedVideoUploadedContent(String date, Promise promise);

    void pressedVideoUploadedAction(String date, Promise promise);

    void pressedPhotoPrivateAccessAction(String userId, Promise promise);

    void pressedPhotoPrivateAccessContent(String userId, Promise promise);

    /**
     * The Request variants take a whole API request as a JSON string, in the same form
     * ApiModuleInterface.doRequest accepts, instead of a single id.
     */
    void pressedRequestPhotoPrivateAccessAction(final String apiJson, Promise promise);

    void pressedRequestPhotoPrivateAccessContent(final String apiJson, Promise promise);

    void pressedQuestionsAndAnswersContent(String userId, Promise promise);

    void pressedQuestionsAndAnswersAction(String userId, Promise promise);

    void pressedRequestQuestionsAndAnswersAction(final String apiJson, Promise promise);

    void pressedRequestQuestionsAndAnswersContent(final String apiJson, Promise promise);

    void pressedRequestPhotoProfileAction(final String apiJson, Promise promise);

    void pressedRequestPhotoProfileContent(final String apiJson, Promise promise);

    void pressedRequestProfileCompleteAction(final String apiJson, Promise promise);

    void pressedRequestProfileCompleteContent(final String apiJson, Promise promise);

    void pressedRequestRevealAnonymousAction(final String apiJson, Promise promise);

    void pressedRequestRevealAnonymousContent(final String apiJson, Promise promise);

    /**
     * The only press event that carries both a URL and a type string.
     */
    void pressedBlockingOverlayButton(String url, String type, Promise promise);
}
