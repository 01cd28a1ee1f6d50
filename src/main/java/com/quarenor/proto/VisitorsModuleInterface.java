/*
 * Declares the visitors-screen operations offered to React Native. Each returns void and reports
 * its outcome only by resolving or rejecting the React bridge Promise it is given. Most operations
 * come in pairs, one for filtered-out visitors and one for recent visitors, covering fetching with
 * a limit, pressing content or actions, checking for new entries since a timestamp string, and
 * marking one or all as read. Paywall, promo and blocking-overlay handlers sit alongside them.
 */
package com.quarenor.proto;

import com.facebook.react.bridge.Promise;

public interface VisitorsModuleInterface {
	void getLoggedInUser(Promise promise);
	void getPlaywallInfo(Promise promise);

	void exitVisitorPaywall(Promise promise);
	void pressedPromo(String id,Promise promise);
	void pressedGetFeatured(Promise promise);

	void getFilteredOutVisitors(int limit, Promise promise);
	void getRecentVisitors(int limit, Promise promise);

	void pressedFilteredOutVisitorContent(String visitorId, Promise promise);
	void pressedRecentVisitorContent(String visitorId, Promise promise);

	void pressedFilteredOutVisitorAction(String visitorId, Promise promise);
	void pressedRecentVisitorAction(String visitorId, Promise promise);

	void hasNewFilteredOutVisitors(String timestamp, Promise promise);
	void hasNewRecentVisitors(String timestamp, Promise promise);

	void markFilteredOutVisitorAsRead(String visitorId, Promise promise);
	void markRecentVisitorAsRead(String visitorId, Promise promise);

	void markAllFilteredOutVisitorsAsRead(Promise promise);
	void markAllRecentVisitorsAsRead(Promise promise);

	void pressedBlockingOverlayButton(String type, Promise promise);
}
