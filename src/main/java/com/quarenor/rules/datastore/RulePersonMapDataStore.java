/*
 * Contract for storing a person, fetching one user's rules as RuleVO objects, and clearing either
 * the whole rule cache or one user's rules.
 */
package com.quarenor.rules.datastore;

import com.quarenor.net.api.structure.RuleVO;
import com.quarenor.proto.PersonModel;

import java.util.List;

import rx.Observable;

public interface RulePersonMapDataStore {
    /**
     * Put
     */
    Observable<PersonModel> put(PersonModel personVO);

    /**
     * Get
     */
    Observable<List<RuleVO>> get(int userId);

    /**
     * Clear cache
     */
    void evictAll();

    /**
     * Clear cache
     */
    Observable<Boolean> evictUserRules(int userId);
}
