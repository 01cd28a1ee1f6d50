/*
 * Declares auth calls whose results come back through a React Native Promise rather than a return
 * value.
 */
package com.quarenor.proto;

import com.facebook.react.bridge.Promise;

public interface NativeAuthModuleInterface {
	void getIsLoggedIn(Promise promise);
	void logout(Promise promise);
}
