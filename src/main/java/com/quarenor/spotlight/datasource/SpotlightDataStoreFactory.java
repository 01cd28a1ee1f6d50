package com.quarenor.spotlight.datasource;

import com.quarenor.cache.rulemap.RulePersonMapCache;
import com.quarenor.mapping.StructureModelMapper;
import com.quarenor.net.api.ApiGateway;
import com.quarenor.spotlight.cache.SpotlightCache;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Factory that creates different implementations of {@link SpotlightDataStore}.
 */
@Singleton
public class SpotlightDataStoreFactory {

    private final ApiGateway apiGateway;
    private final SpotlightCache spotlightCache;
    private RulePersonMapCache rulePersonMapCache;
    private final StructureModelMapper structureModelMapper;


    /**
     * Construct a {@link SpotlightDataStoreFactory}
     *
     * @param apiGateway
     * @param spotlightCache
     * @param rulePersonMapCache
     * @param structureModelMapper
     */
    @Inject
    public SpotlightDataStoreFactory(ApiGateway apiGateway,
                                     SpotlightCache spotlightCache,
                                     RulePersonMapCache rulePersonMapCache,
                                     StructureModelMapper structureModelMapper) {
        this.apiGateway = apiGateway;
        this.spotlightCache = spotlightCache;
        this.rulePersonMapCache = rulePersonMapCache;
        this.structureModelMapper = structureModelMapper;
    }


    /**
     * Create {@link SpotlightDataStore} from the cache when it is valid, otherwise from the cloud.
     *
     * @return
     */
    public SpotlightDataStore createForSpotlight() {
        SpotlightDataStore scrollDataStore;
        // The choice is made once per call: the disk store if the cache is valid, otherwise the
        // cloud store, which fills the cache again. A store already handed out is not switched if
        // the cache expires later.
        if (spotlightCache.isCached()) {
            scrollDataStore = createDiskDataStore();
        } else {
            // Load from cloud.
            scrollDataStore = createCloudDataStore();
        }
        return scrollDataStore;
    }


    /**
     * Create {@link SpotlightDataStore} to get Spotlight list from the cloud.
     *
     * @return
     */
    public SpotlightDataStore createCloudDataStore() {
        // Every call makes a new store. All stores share the injected spotlightCache, so what the
        // cloud store writes is what later disk reads return.
        return new SpotlightCloudDataStore(apiGateway, spotlightCache, rulePersonMapCache, structureModelMapper);
    }


    /**
     * Create {@link SpotlightDataStore} to read disk storage to retrieve Spotlights.
     *
     * @return
     */
    public SpotlightDataStore createDiskDataStore() {
        return new SpotlightCacheDataStore(spotlightCache);
    }
}
