/*
 * Declares four bridge calls, each void and answering through a React Native Promise.
 */
package com.quarenor.proto;

import com.facebook.react.bridge.Promise;

public interface MessageBombModuleInterface {

    void getLoggedInUser(Promise promise);

    void sendMessageBomb(String message, boolean isPaywall, Promise promise);

    void getMessageBombSuggestions(Promise promise);

    void close(Promise promise);

}
