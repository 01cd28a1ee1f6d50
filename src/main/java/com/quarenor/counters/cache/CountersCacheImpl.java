package com.quarenor.counters.cache;

import com.quarenor.cache.json.JsonifyCache;
import com.quarenor.cache.json.StructureJsonMapper;
import com.quarenor.cache.nosql.RxPaper;
import com.quarenor.net.api.structure.CountersVO;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * The counters are kept as json under one key, for five minutes: after that they are fetched from
 * the api again.
 */
@Singleton
public class CountersCacheImpl extends JsonifyCache implements CountersCache {

    private static final String KEY_COUNTERS = "counters";

    private static final int FIVE_MINUTES = 300;

    @Inject
    public CountersCacheImpl(RxPaper paper, StructureJsonMapper mapper) {
        super(paper, mapper);
    }

    @Override
    public Observable<CountersVO> getCounters() {
        return read(KEY_COUNTERS, CountersVO.class, null);
    }

    @Override
    public Observable<CountersVO> putCounters(CountersVO countersVO) {
        return write(KEY_COUNTERS, FIVE_MINUTES, countersVO);
    }

    @Override
    public Observable<Boolean> deleteCounters() {
        return delete(KEY_COUNTERS);
    }

    @Override
    public boolean isCached() {
        return isCacheValueValid(KEY_COUNTERS);
    }
}
