package com.quarenor.spotlight.cache;

import com.quarenor.net.api.structure.SpotlightCardVO;

import java.util.List;

import rx.Observable;

/**
 * Disk store for the spotlight card list. Reads and writes return Observables. isCached() is
 * synchronous, so a data source can be picked with it before anything subscribes.
 */
public interface SpotlightCache {

    /**
     * Get Spotlight from Disk Cache.
     *
     * @return
     */
    Observable<List<SpotlightCardVO>> getSpotlight();


    /**
     * Put a batch of Spotlight to disk
     *
     * @param spotlightCardVO Spotlight list
     * @return
     */
    Observable<List<SpotlightCardVO>> putSpotlight(List<SpotlightCardVO> spotlightCardVO);


    /**
     * Insert the spotlight at the first position in the cache.
     *
     * @param spotlightCardVO Spotlight object
     * @return
     */
    Observable<Boolean> insertFirst(SpotlightCardVO spotlightCardVO);


    /**
     * Whether or not the spotlight cache is valid.
     *
     * @return
     */
    boolean isCached();


    /**
     * Clear all the cached Spotlights
     *
     * @return
     */
    Observable<Boolean> clearCache();


    /**
     * Whether or not the cache should refresh.
     *
     * @return
     */
    Observable<Boolean> shouldRefresh();
}
