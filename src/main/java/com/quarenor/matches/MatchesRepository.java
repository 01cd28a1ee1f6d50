package com.quarenor.matches;

import rx.Observable;

/**
 * Interface for Matches data operations
 */
public interface MatchesRepository{

    /**
     * Drops one user, by id, from the cached matches; other users stay.
     */
    Observable<Boolean> evictaMatch(int userId);

    Observable<Boolean> evictMatches();

    Observable<Boolean> evictAll();
}
