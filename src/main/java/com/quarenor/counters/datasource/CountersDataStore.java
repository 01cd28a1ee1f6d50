package com.quarenor.counters.datasource;

import com.quarenor.net.api.structure.CountersVO;

import rx.Observable;

/**
 * Interface that represents data stores for cache and cloud options.
 * Controlled by the factory.
 */
public interface CountersDataStore {

    /**
     * Get an {@link Observable} which will emit the {@link CountersVO}.
     */
    Observable<CountersVO> getCounters();

    /**
     * Removes the stored counters.
     */
    Observable<Boolean> deleteCounters();

    /**
     * Stores the given counters and emits them.
     */
    Observable<CountersVO> setCounters(CountersVO countersVO);
}
