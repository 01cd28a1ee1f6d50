package com.quarenor.spotlight.datasource;

import com.quarenor.net.api.structure.SpotlightCardVO;

import java.util.List;

import rx.Observable;

/**
 * Interface that represents data stores for cache and cloud options.
 * Controlled by the factory.
 */
public interface SpotlightDataStore {

    /**
     * Get an {@link Observable} which will emit a List of {@link SpotlightCardVO}.
     */
    Observable<List<SpotlightCardVO>> getSpotlight();


    /**
     * Insert Spotlight into List at first position.
     *
     * @param spotlightCardVO Spotlight
     * @return
     */
    Observable<Boolean> insertFirst(SpotlightCardVO spotlightCardVO);


    /**
     * Clear any cached Spotlight
     *
     *  @return
     */
    Observable<Boolean> clearCache();


    /**
     * Whether or not a refresh should be made.
     *
     * @return
     */
    Observable<Boolean> shouldRefresh();
}
