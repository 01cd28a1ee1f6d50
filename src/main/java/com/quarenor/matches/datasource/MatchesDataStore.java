package com.quarenor.matches.datasource;

import rx.Observable;

/**
 * Interface that represents a data store from where matches data
 * could be retrieved (cache)
 */
public interface MatchesDataStore {

    Observable<Boolean> evictMatches();

    Observable<Boolean> evictAll();

    /**
     * Removes one user id from the cached matches and emits a Boolean result.
     */
    Observable<Boolean> evictaMatch(int userId);
}
