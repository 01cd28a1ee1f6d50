/*
 * Declares the calls the notification centre makes across the React Native bridge. These cover
 * paged loading of activity, recent activity and requests, a press handler per notification kind,
 * read and delete operations, and checks for newer items. Every method returns void and delivers
 * its result through the Promise it receives, so callers must wait on that Promise.
 */
package com.quarenor.proto;

import com.facebook.react.bridge.Promise;

public interface NotificationCenterModuleInterface {
	/**
	 * page is an int and timestamp a string, matching the string timestamps held on
	 * NotificationCenterItemModel.
	 */
	void getActivity(int page, String timestamp, Promise promise);
	void getRecentActivity(int page, Promise promise);
	void getRequests(int page, Promise promise);
	/**
	 * Most press handlers come as an Action and Content pair for one notification kind, each
	 * taking the entry's uid string.
	 */
	void pressedVisitorAction(String uid, Promise promise);
	void pressedPhotoCommentContent(String uid, Promise promise);
	void pressedMatchContent(String uid, Promise promise);
	void pressedVideoUploadedAction(String uid, Promise promise);
	/**
	 * The only press handler without a uid; it takes two floats instead.
	 */
	void pressedFilter(float top, float bottom, Promise promise);
	void pressedVideoUploadedContent(String uid, Promise promise);
	void pressedQuestionsAndAnswersAction(String uid, Promise promise);
	void pressedPhotoPrivateAccessAction(String uid, Promise promise);
	void pressedQuestionsAndAnswersContent(String uid, Promise promise);
	void pressedPhotoUploadedAction(String uid, Promise promise);
	void pressedPhotoUploadedContent(String uid, Promise promise);
	void pressedPhotoCommentAction(String uid, Promise promise);
	void pressedVisitorContent(String uid, Promise promise);
	void pressedPromo(String uid, Promise promise);
	void pressedPhotoLikeContent(String uid, Promise promise);
	void pressedPhotoProfileUploadedAction(String uid, Promise promise);
	void pressedMatchAction(String uid, Promise promise);
	void pressedPhotoLikeAction(String uid, Promise promise);
	void pressedPhotoProfileUploadedContent(String uid, Promise promise);
	void pressedPhotoPrivateAccessContent(String uid, Promise promise);
	void pressedRequestProfileCompleteContent(String uid, Promise promise);
	void pressedRequestPhotoPrivateAccessAction(String uid, Promise promise);
	void pressedRequestPhotoPrivateAccessContent(String uid, Promise promise);
	void pressedRequestRevealAnonymousAction(String uid, Promise promise);
	void pressedRequestProfileCompleteAction(String uid, Promise promise);
	void pressedRequestQuestionsAndAnswersAction(String uid, Promise promise);
	void pressedRequestQuestionsAndAnswersContent(String uid, Promise promise);
	void pressedRequestRevealAnonymousContent(String uid, Promise promise);
	void pressedRequestPhotoProfileAction(String uid, Promise promise);
	/**
	 * The bulk read markers take no arguments, unlike the per-item markActivityAsRead and
	 * markRequestAsRead below, which take a uid.
	 */
	void markAllActivitiesAsRead(Promise promise);
	void markAllRequestsAsRead(Promise promise);
	void pressedProfileCompletedAction(String uid, Promise promise);
	void pressedProfileCompletedContent(String uid, Promise promise);
	void markActivityAsRead(String uid, Promise promise);
	void deleteRequest(String uid, Promise promise);
	void markRequestAsRead(String uid, Promise promise);
	/**
	 * Only the activity check takes an extra activityId string; the request and recent-activity
	 * checks take just the last loaded timestamp.
	 */
	void hasNewActivities(String lastLoadedItemTimestamp, String activityId, Promise promise);
	void hasNewRequests(String lastLoadedItemTimestamp, Promise promise);
	void pressedRequestPhotoProfileContent(String uid, Promise promise);
	void hasNewRecentActivities(String lastLoadedItemTimestamp, Promise promise);
}
