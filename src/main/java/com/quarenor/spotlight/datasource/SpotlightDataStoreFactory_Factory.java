/*
 * Supplies SpotlightDataStoreFactory for Dagger, holding one Provider for each of the four
 * constructor arguments. This class keeps no instance itself, and each get() asks every provider
 * again and builds a new SpotlightDataStoreFactory from what they return.
 */
package com.quarenor.spotlight.datasource;

import com.quarenor.cache.rulemap.RulePersonMapCache;
import com.quarenor.mapping.StructureModelMapper;
import com.quarenor.net.api.ApiGateway;
import com.quarenor.spotlight.cache.SpotlightCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpotlightDataStoreFactory_Factory implements Factory<SpotlightDataStoreFactory> {
  private final Provider<ApiGateway> apiGatewayProvider;
  private final Provider<SpotlightCache> spotlightCacheProvider;
  private final Provider<RulePersonMapCache> rulePersonMapCacheProvider;
  private final Provider<StructureModelMapper> structureModelMapperProvider;

  public SpotlightDataStoreFactory_Factory(
      Provider<ApiGateway> apiGatewayProvider,
      Provider<SpotlightCache> spotlightCacheProvider,
      Provider<RulePersonMapCache> rulePersonMapCacheProvider,
      Provider<StructureModelMapper> structureModelMapperProvider) {  
    // The asserts only check when assertions are enabled in the JVM, and without them a null
    // provider is stored and fails at get() with a NullPointerException.
    assert apiGatewayProvider != null;
    this.apiGatewayProvider = apiGatewayProvider;
    assert spotlightCacheProvider != null;
    this.spotlightCacheProvider = spotlightCacheProvider;
    assert rulePersonMapCacheProvider != null;
    this.rulePersonMapCacheProvider = rulePersonMapCacheProvider;
    assert structureModelMapperProvider != null;
    this.structureModelMapperProvider = structureModelMapperProvider;
  }

  @Override
  public SpotlightDataStoreFactory get() {  
    // Arguments follow the constructor order of api gateway, spotlight cache, person map cache and
    // then mapper, and because all four types differ, a swap would not compile.
    return new SpotlightDataStoreFactory(apiGatewayProvider.get(), spotlightCacheProvider.get(), rulePersonMapCacheProvider.get(), structureModelMapperProvider.get());
  }

  public static Factory<SpotlightDataStoreFactory> create(
      Provider<ApiGateway> apiGatewayProvider,
      Provider<SpotlightCache> spotlightCacheProvider,
      Provider<RulePersonMapCache> rulePersonMapCacheProvider,
      Provider<StructureModelMapper> structureModelMapperProvider) {  
    return new SpotlightDataStoreFactory_Factory(apiGatewayProvider, spotlightCacheProvider, rulePersonMapCacheProvider, structureModelMapperProvider);
  }
}
