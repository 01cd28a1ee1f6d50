/*
 * Declares one bridge call that returns its result by settling the given Promise.
 */
package com.quarenor.proto;

import com.facebook.react.bridge.Promise;

public interface CounterModuleInterface {
    void getCounters(Promise promise);
}
