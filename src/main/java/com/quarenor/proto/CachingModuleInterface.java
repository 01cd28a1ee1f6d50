/*
 * Caching operations for a React Native module, each reporting its result through the Promise it
 * receives instead of a return value.
 */
package com.quarenor.proto;

import com.facebook.react.bridge.Promise;

public interface CachingModuleInterface {
    void get(String key, Promise promise);

    void set(String key, String value, int ttl, Promise promise);

    void delete(String key, Promise promise);

    void deleteAll(Promise promise);

    void deleteBeginningWith(String beginningWith, Promise promise);

    void exists(String key, Promise promise);
}
