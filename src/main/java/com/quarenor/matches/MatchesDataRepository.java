/*
 * Exposes the matches eviction operations by asking MatchesDataStoreFactory for a cache-backed
 * store on each call and returning that store's Observable unchanged. Every store it gets wraps
 * the same MatchesCache held by the factory, so all three methods act on one shared cache.
 */
package com.quarenor.matches;

import com.quarenor.mapping.StructureModelMapper;
import com.quarenor.matches.datasource.MatchesDataStoreFactory;

import javax.inject.Inject;

import rx.Observable;

/**
 * {@link MatchesRepository} for matches data operations.
 */
public class MatchesDataRepository implements MatchesRepository {
    /**
     * Source of the store for every method; this class keeps no store of its own and requests a
     * new one on each call.
     */
    private final MatchesDataStoreFactory matchesDataStoreFactory;

    private final StructureModelMapper structureModelMapper;

    @Inject
    public MatchesDataRepository(MatchesDataStoreFactory dataStoreFactory,
                                 StructureModelMapper structureModelMapper) {
        this.matchesDataStoreFactory = dataStoreFactory;
        this.structureModelMapper = structureModelMapper;
    }

    @Override
    public Observable<Boolean> evictaMatch(int userId) {
        // A new wrapper per call only holds the factory's cache reference, so calls do not depend
        // on each other.
        final com.quarenor.matches.datasource.MatchesDataStore structureDataStore = this.matchesDataStoreFactory.createCachedDataStore();
        return structureDataStore.evictaMatch(userId);
    }

    @Override
    public Observable<Boolean> evictMatches() {
        final com.quarenor.matches.datasource.MatchesDataStore structureDataStore = this.matchesDataStoreFactory.createCachedDataStore();
        return structureDataStore.evictMatches();
    }

    @Override
    public Observable<Boolean> evictAll() {
        final com.quarenor.matches.datasource.MatchesDataStore structureDataStore = this.matchesDataStoreFactory.createCachedDataStore();
        return structureDataStore.evictAll();
    }
}
