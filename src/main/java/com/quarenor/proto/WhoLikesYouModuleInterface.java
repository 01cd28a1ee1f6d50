/*
 * Declares the who-likes-you operations offered to React Native, all answering through a Promise.
 * They cover paged, filtered fetching, counters, premium and like purchases, navigation, and
 * liking or disliking a profile by integer id.
 */
package com.quarenor.proto;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableArray;

public interface WhoLikesYouModuleInterface {
	void get(int limit, boolean onlyBlurred, boolean onlyNew, String pageToken, ReadableArray filters, boolean ignoreCache, Promise promise);
	void getCounters(Promise promise);
	void canSeeLikes(Promise promise);
	void buyPremium(Promise promise);
	void buyMoreLikes(Promise promise);
	void gotoProfile(int profileId, Promise promise);
	void gotoDiscover(Promise promise);
	void like(int profileId, String from, Promise promise);
	void dislike(int profileId, Promise promise);
}
