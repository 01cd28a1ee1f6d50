package com.quarenor.matches.cache;

import rx.Observable;

/**
 * Interface definition for a Matches cache
 */
public interface MatchesCache {

    Observable<Boolean> evictMatches();

    Observable<Boolean> evictAll();

    /**
     * Removes every entry with this user id from both the active and expiring lists.
     */
    Observable<Boolean> evictaMatch(int userId);
}
