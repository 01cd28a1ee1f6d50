package com.quarenor.counters.cache;

import com.quarenor.net.api.structure.CountersVO;

import rx.Observable;

/**
 * Disk store for the user's counters. isCached() is synchronous, so a data store can be picked
 * with it before anything subscribes.
 */
public interface CountersCache {

    /**
     * Emits the stored counters, or an error when none are stored.
     */
    Observable<CountersVO> getCounters();

    /**
     * Stores the counters and emits them.
     */
    Observable<CountersVO> putCounters(CountersVO countersVO);

    Observable<Boolean> deleteCounters();

    /**
     * Whether counters are stored and have not expired.
     */
    boolean isCached();
}
