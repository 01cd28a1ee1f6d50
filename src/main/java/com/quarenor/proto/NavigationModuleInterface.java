/*
 * Declares navigation calls to a named target, the filter, a profile or a conversation, each
 * answering through a Promise.
 */
package com.quarenor.proto;

import com.facebook.react.bridge.Promise;

public interface NavigationModuleInterface {
	void goTo(String target, Promise promise);
	void goToFilter(Promise promise);
	void goToProfile(int userId, String source, Promise promise);
	void goToConversation(int userId, Promise promise);
}
