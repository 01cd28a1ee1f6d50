/*
 * Supplies GameDataStoreFactory instances for Dagger by taking one value from each of four
 * providers and passing them to the constructor in order. It holds only the providers, so whether
 * repeated get() calls receive shared dependencies depends on those providers. The asserts check
 * for null providers only when Java assertions are enabled.
 */
package com.quarenor.discover.datasource;

import com.quarenor.cache.rulemap.RulePersonMapCache;
import com.quarenor.discover.cache.GameCache;
import com.quarenor.mapping.StructureModelMapper;
import com.quarenor.net.api.ApiGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameDataStoreFactory_Factory implements Factory<GameDataStoreFactory> {
  private final Provider<GameCache> gameCacheProvider;
  private final Provider<ApiGateway> apiGatewayProvider;
  private final Provider<RulePersonMapCache> rulePersonMapCacheProvider;
  private final Provider<StructureModelMapper> structureModelMapperProvider;

  public GameDataStoreFactory_Factory(
      Provider<GameCache> gameCacheProvider,
      Provider<ApiGateway> apiGatewayProvider,
      Provider<RulePersonMapCache> rulePersonMapCacheProvider,
      Provider<StructureModelMapper> structureModelMapperProvider) {
    assert gameCacheProvider != null;
    this.gameCacheProvider = gameCacheProvider;
    assert apiGatewayProvider != null;
    this.apiGatewayProvider = apiGatewayProvider;
    assert rulePersonMapCacheProvider != null;
    this.rulePersonMapCacheProvider = rulePersonMapCacheProvider;
    assert structureModelMapperProvider != null;
    this.structureModelMapperProvider = structureModelMapperProvider;
  }

  @Override
  public GameDataStoreFactory get() {
    // The argument order matches the GameDataStoreFactory constructor: cache, gateway, person
    // cache, mapper. The four types differ, so a swap would not compile.
    return new GameDataStoreFactory(
        gameCacheProvider.get(),
        apiGatewayProvider.get(),
        rulePersonMapCacheProvider.get(),
        structureModelMapperProvider.get());
  }

  /**
   * Static creation path that only wraps the four providers; no dependency is resolved until get()
   * is called.
   */
  public static Factory<GameDataStoreFactory> create(
      Provider<GameCache> gameCacheProvider,
      Provider<ApiGateway> apiGatewayProvider,
      Provider<RulePersonMapCache> rulePersonMapCacheProvider,
      Provider<StructureModelMapper> structureModelMapperProvider) {
    return new GameDataStoreFactory_Factory(
        gameCacheProvider,
        apiGatewayProvider,
        rulePersonMapCacheProvider,
        structureModelMapperProvider);
  }
}
