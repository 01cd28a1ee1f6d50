package com.quarenor.counters.datasource;

import com.quarenor.counters.cache.CountersCache;
import com.quarenor.mapping.StructureModelMapper;
import com.quarenor.net.api.ApiGateway;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Factory that creates different implementations of {@link CountersDataStore}.
 */
@Singleton
public class CountersDataStoreFactory {

    private final ApiGateway apiGateway;
    private final CountersCache countersCache;

    /**
     * The counters need no mapping between the stores, so the mapper is not kept.
     */
    @Inject
    public CountersDataStoreFactory(ApiGateway apiGateway, CountersCache countersCache, StructureModelMapper structureModelMapper) {
        this.apiGateway = apiGateway;
        this.countersCache = countersCache;
    }

    /**
     * The cache store while the stored counters are valid, otherwise the cloud store, which fills
     * the cache again. The choice is made when this is called.
     */
    public CountersDataStore create() {
        return countersCache.isCached() ? createCache() : createCloud();
    }

    public CountersDataStore createCloud() {
        return new CountersCloudDataStore(apiGateway, countersCache);
    }

    public CountersDataStore createCache() {
        return new CountersCacheDataStore(countersCache);
    }
}
