package com.quarenor.matches.datasource;

import com.quarenor.matches.cache.MatchesCache;

import rx.Observable;

/**
 * {@link MatchesDataStore} implementation based on a {@link MatchesCache}.
 */
public class MatchesCacheDataStore implements MatchesDataStore {

    /**
     * Every call delegates straight to this cache, and the store holds no state of its own, so
     * many instances over one cache behave alike.
     */
    private final MatchesCache matchesCache;

    /**
     * Construct a {@link MatchesCacheDataStore} based on an instance of {@link MatchesCache}.
     * @param cache {@link MatchesCache} implementation.
     */
    public MatchesCacheDataStore(MatchesCache cache) {
        this.matchesCache = cache;
    }

    @Override
    public Observable<Boolean> evictMatches() {
        return matchesCache.evictMatches();
    }

    @Override
    public Observable<Boolean> evictAll() {
        return matchesCache.evictAll();
    }

    @Override
    public Observable<Boolean> evictaMatch(int userId) {
        return matchesCache.evictaMatch(userId);
    }
}
