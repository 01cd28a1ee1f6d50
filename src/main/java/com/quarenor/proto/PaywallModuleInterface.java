/*
 * Declares a single paywall call keyed by a source string and answered through a Promise.
 */
package com.quarenor.proto;

import com.facebook.react.bridge.Promise;

public interface PaywallModuleInterface {
	void showPaywall(String source, Promise promise);
}
