/*
 * React Native bridge contract for sending raw API calls from JavaScript, one at a time or as a
 * batch, each answered through a bridge Promise.
 */
package com.quarenor.proto;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableArray;

public interface ApiModuleInterface {

    void doRequest(String apiJson, Promise promise);

    void doRequests(ReadableArray apiJsonArray, Promise promise);

}
