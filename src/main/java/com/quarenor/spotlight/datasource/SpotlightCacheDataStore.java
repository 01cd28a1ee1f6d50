package com.quarenor.spotlight.datasource;

import com.quarenor.exception.CacheMissException;
import com.quarenor.net.api.structure.SpotlightCardVO;
import com.quarenor.spotlight.cache.SpotlightCache;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * {@link SpotlightDataStore} implementation based on connections to the android
 * file system. Caching for spotlight files.
 */
public class SpotlightCacheDataStore implements SpotlightDataStore {

    private final SpotlightCache spotlightCache;


    /**
     * Construct a {@link SpotlightDataStore} based file system data store.
     *
     * @param spotlightCache A {@link SpotlightCache} to cache data retrieved.
     */
    public SpotlightCacheDataStore(SpotlightCache spotlightCache) {
        this.spotlightCache = spotlightCache;
    }


    @Override
    public Observable<List<SpotlightCardVO>> getSpotlight() {
        // Any read failure becomes a CacheMissException with the original as its cause, so callers
        // can tell a cache problem apart from other errors.
        return spotlightCache.getSpotlight().onErrorResumeNext(new Func1<Throwable, Observable<List<SpotlightCardVO>>>() {
            @Override
            public Observable<List<SpotlightCardVO>> call(Throwable throwable) {
                return Observable.error(new CacheMissException(throwable));
            }
        });
    }


    @Override
    public Observable<Boolean> insertFirst(SpotlightCardVO spotlightCardVO) {
        // insertFirst, clearCache and shouldRefresh go straight to the cache with no error
        // mapping.
        return spotlightCache.insertFirst(spotlightCardVO);
    }


    @Override
    public Observable<Boolean> clearCache() {
        return spotlightCache.clearCache();
    }


    @Override
    public Observable<Boolean> shouldRefresh() {
        return spotlightCache.shouldRefresh();
    }
}
