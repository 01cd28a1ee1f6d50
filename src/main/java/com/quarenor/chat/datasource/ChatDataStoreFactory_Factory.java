/*
 * Builds ChatDataStoreFactory instances for Dagger from four Providers, one per constructor
 * argument. create wraps the providers. Each get call asks every provider for its value and
 * constructs a new ChatDataStoreFactory from them, in constructor order.
 */
package com.quarenor.chat.datasource;

import com.quarenor.cache.rulemap.RulePersonMapCache;
import com.quarenor.chat.cache.ChatCache;
import com.quarenor.mapping.StructureModelMapper;
import com.quarenor.net.api.ApiGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatDataStoreFactory_Factory implements Factory<ChatDataStoreFactory> {
  private final Provider<ApiGateway> apiGatewayProvider;
  private final Provider<ChatCache> cacheProvider;
  private final Provider<RulePersonMapCache> rulePersonMapCacheProvider;
  private final Provider<StructureModelMapper> structureModelMapperProvider;

  public ChatDataStoreFactory_Factory(Provider<ApiGateway> apiGatewayProvider,
      Provider<ChatCache> cacheProvider,
      Provider<RulePersonMapCache> rulePersonMapCacheProvider,
      Provider<StructureModelMapper> structureModelMapperProvider) {
    // These asserts reject null providers only when the JVM runs with assertions enabled.
    // Otherwise a null provider fails later, in get.
    assert apiGatewayProvider != null;
    this.apiGatewayProvider = apiGatewayProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert rulePersonMapCacheProvider != null;
    this.rulePersonMapCacheProvider = rulePersonMapCacheProvider;
    assert structureModelMapperProvider != null;
    this.structureModelMapperProvider = structureModelMapperProvider;
  }

  /**
   * No instance is kept here: two calls build two factories, so any single-instance behaviour must
   * come from whoever holds this Factory.
   */
  @Override
  public ChatDataStoreFactory get() {
    return new ChatDataStoreFactory(
        apiGatewayProvider.get(),
        cacheProvider.get(),
        rulePersonMapCacheProvider.get(),
        structureModelMapperProvider.get());
  }

  public static Factory<ChatDataStoreFactory> create(Provider<ApiGateway> apiGatewayProvider,
      Provider<ChatCache> cacheProvider,
      Provider<RulePersonMapCache> rulePersonMapCacheProvider,
      Provider<StructureModelMapper> structureModelMapperProvider) {
    return new ChatDataStoreFactory_Factory(
        apiGatewayProvider,
        cacheProvider,
        rulePersonMapCacheProvider,
        structureModelMapperProvider);
  }
}
