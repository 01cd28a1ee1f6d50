/*
 * Singleton that holds the shared cache, API gateway, person cache and mapper, and hands out game
 * data sources built on them: a cloud source that uses all four, or a disk source that uses only
 * the cache. Both kinds get the same GameCache instance, so a cloud load that appends games is
 * seen by later disk reads.
 */
package com.quarenor.discover.datasource;

import com.quarenor.cache.rulemap.RulePersonMapCache;
import com.quarenor.discover.cache.GameCache;
import com.quarenor.mapping.StructureModelMapper;
import com.quarenor.net.api.ApiGateway;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GameDataStoreFactory {

    private final GameCache gameCache;
    private final ApiGateway apiGateway;
    private RulePersonMapCache rulePersonMapCache;
    private final StructureModelMapper structureModelMapper;

    @Inject
    public GameDataStoreFactory(GameCache gameCache,
                                ApiGateway apiGateway,
                                RulePersonMapCache rulePersonMapCache,
                                StructureModelMapper structureModelMapper
                                ) {

        this.gameCache = gameCache;
        this.apiGateway = apiGateway;
        this.rulePersonMapCache = rulePersonMapCache;
        this.structureModelMapper = structureModelMapper;
    }

    /**
     * Returns a new source on every call, while the dependencies inside it are shared.
     */
    public GameDataSource createCloudDataStore() {
        return new GameCloudDataSource(gameCache, apiGateway, rulePersonMapCache, structureModelMapper);
    }

    public GameDataSource createDiskDataStore() {
        return new GameCacheDataSource(gameCache);
    }

}
