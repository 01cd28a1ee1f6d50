package com.quarenor.counters.datasource;

import com.quarenor.counters.cache.CountersCache;
import com.quarenor.exception.CacheMissException;
import com.quarenor.net.api.structure.CountersVO;

import rx.Observable;
import rx.functions.Func1;

/**
 * {@link CountersDataStore} implementation based on the counters stored on the device.
 */
public class CountersCacheDataStore implements CountersDataStore {

    private final CountersCache countersCache;

    public CountersCacheDataStore(CountersCache countersCache) {
        this.countersCache = countersCache;
    }

    @Override
    public Observable<CountersVO> getCounters() {
        // Any read failure becomes a CacheMissException with the original as its cause, so the
        // repository falls back to the cloud.
        return countersCache.getCounters().onErrorResumeNext(new Func1<Throwable, Observable<CountersVO>>() {
            @Override
            public Observable<CountersVO> call(Throwable throwable) {
                return Observable.error(new CacheMissException(throwable));
            }
        });
    }

    @Override
    public Observable<Boolean> deleteCounters() {
        return countersCache.deleteCounters();
    }

    @Override
    public Observable<CountersVO> setCounters(CountersVO countersVO) {
        return countersCache.putCounters(countersVO);
    }
}
