package com.quarenor.matches.datasource;

import com.quarenor.matches.cache.MatchesCache;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Create an instance of a MatchesDataStore
 */
@Singleton
public class MatchesDataStoreFactory {

    private final MatchesCache matchesCache;

    @Inject
    public MatchesDataStoreFactory(MatchesCache matchesCache) {
        this.matchesCache = matchesCache;
    }

    /**
     * Create {@link MatchesDataStore} from a cache data source.
     */
    public MatchesDataStore createCachedDataStore() {
        // Each call returns a new store, all wrapping the same injected cache instance.
        return new MatchesCacheDataStore(this.matchesCache);
    }

}
