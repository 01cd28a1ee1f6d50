package com.quarenor.counters.datasource;

import com.quarenor.counters.cache.CountersCache;
import com.quarenor.mapping.StructureModelMapper;
import com.quarenor.net.api.ApiGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountersDataStoreFactory_Factory implements Factory<CountersDataStoreFactory> {
  private final Provider<ApiGateway> apiGatewayProvider;
  private final Provider<CountersCache> countersCacheProvider;
  private final Provider<StructureModelMapper> structureModelMapperProvider;

  public CountersDataStoreFactory_Factory(
      Provider<ApiGateway> apiGatewayProvider,
      Provider<CountersCache> countersCacheProvider,
      Provider<StructureModelMapper> structureModelMapperProvider) {
    assert apiGatewayProvider != null;
    this.apiGatewayProvider = apiGatewayProvider;
    assert countersCacheProvider != null;
    this.countersCacheProvider = countersCacheProvider;
    assert structureModelMapperProvider != null;
    this.structureModelMapperProvider = structureModelMapperProvider;
  }

  @Override
  public CountersDataStoreFactory get() {
    return new CountersDataStoreFactory(apiGatewayProvider.get(), countersCacheProvider.get(), structureModelMapperProvider.get());
  }

  public static Factory<CountersDataStoreFactory> create(
      Provider<ApiGateway> apiGatewayProvider,
      Provider<CountersCache> countersCacheProvider,
      Provider<StructureModelMapper> structureModelMapperProvider) {
    return new CountersDataStoreFactory_Factory(apiGatewayProvider, countersCacheProvider, structureModelMapperProvider);
  }
}
