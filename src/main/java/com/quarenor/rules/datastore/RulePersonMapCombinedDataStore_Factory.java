/*
 * Dagger factory that builds RulePersonMapCombinedDataStore from three providers, one each for the
 * API gateway, the rule map cache and the model mapper.
 */
package com.quarenor.rules.datastore;

import com.quarenor.cache.rulemap.RulePersonMapCache;
import com.quarenor.mapping.StructureModelMapper;
import com.quarenor.net.api.ApiGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RulePersonMapCombinedDataStore_Factory implements Factory<RulePersonMapCombinedDataStore> {
  private final Provider<ApiGateway> apiGatewayProvider;
  private final Provider<RulePersonMapCache> rulePersonMapCacheProvider;
  private final Provider<StructureModelMapper> structureModelMapperProvider;

  public RulePersonMapCombinedDataStore_Factory(
      Provider<ApiGateway> apiGatewayProvider,
      Provider<RulePersonMapCache> rulePersonMapCacheProvider,
      Provider<StructureModelMapper> structureModelMapperProvider) {
    // The null checks are Java assert statements, so they run only when assertions are enabled.
    assert apiGatewayProvider != null;
    this.apiGatewayProvider = apiGatewayProvider;
    assert rulePersonMapCacheProvider != null;
    this.rulePersonMapCacheProvider = rulePersonMapCacheProvider;
    assert structureModelMapperProvider != null;
    this.structureModelMapperProvider = structureModelMapperProvider;
  }

  @Override
  public RulePersonMapCombinedDataStore get() {
    // Every get call asks each provider for its dependency and constructs a new data store;
    // nothing is kept between calls.
    return new RulePersonMapCombinedDataStore(
        apiGatewayProvider.get(),
        rulePersonMapCacheProvider.get(),
        structureModelMapperProvider.get());
  }

  /**
   * Static entry point that does the same as calling the constructor with the same three
   * providers.
   */
  public static Factory<RulePersonMapCombinedDataStore> create(
      Provider<ApiGateway> apiGatewayProvider,
      Provider<RulePersonMapCache> rulePersonMapCacheProvider,
      Provider<StructureModelMapper> structureModelMapperProvider) {
    return new RulePersonMapCombinedDataStore_Factory(
        apiGatewayProvider, rulePersonMapCacheProvider, structureModelMapperProvider);
  }
}
