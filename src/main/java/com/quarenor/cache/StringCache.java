/*
 * Declares a string key-value cache whose operations are all asynchronous and return rx
 * Observables; write also takes an expireIn value.
 */
package com.quarenor.cache;

import rx.Observable;

public interface StringCache {
    Observable<Boolean> exists(String key);
    Observable<String> write(String key, String value, int expireIn);
    Observable<String> read(String key);
    Observable<Boolean> delete(String key);

    /**
     * delete all keys starting with the given string
    **/
    Observable<Boolean> deleteBeginningWith(String key);
    Observable<Boolean> destroy();
}
