package com.quarenor.counters.datasource;

import com.quarenor.counters.cache.CountersCache;
import com.quarenor.net.api.ApiGateway;
import com.quarenor.net.api.structure.CountersVO;

import rx.Observable;
import rx.functions.Func1;

/**
 * {@link CountersDataStore} implementation based on connections to the api (Cloud). What it
 * fetches is stored in the cache before it is emitted.
 */
public class CountersCloudDataStore implements CountersDataStore {

    private final ApiGateway apiGateway;
    private final CountersCache countersCache;

    public CountersCloudDataStore(ApiGateway apiGateway, CountersCache countersCache) {
        this.apiGateway = apiGateway;
        this.countersCache = countersCache;
    }

    @Override
    public Observable<CountersVO> getCounters() {
        return apiGateway.getCounters().flatMap(new Func1<CountersVO, Observable<CountersVO>>() {
            @Override
            public Observable<CountersVO> call(CountersVO countersVO) {
                return countersCache.putCounters(countersVO);
            }
        });
    }

    @Override
    public Observable<Boolean> deleteCounters() {
        throw new UnsupportedOperationException("Can't delete counters in Cloud Store.");
    }

    @Override
    public Observable<CountersVO> setCounters(CountersVO countersVO) {
        throw new UnsupportedOperationException("Can't set counters in Cloud Store.");
    }
}
