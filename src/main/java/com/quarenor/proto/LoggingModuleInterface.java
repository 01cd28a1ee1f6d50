/*
 * Declares an event-tracking bridge call whose outcome goes back through a React Native Promise.
 */
package com.quarenor.proto;

import com.facebook.react.bridge.Promise;

public interface LoggingModuleInterface {

    public void trackEvent(String category, String action, String label, int value, Promise promise);

}
