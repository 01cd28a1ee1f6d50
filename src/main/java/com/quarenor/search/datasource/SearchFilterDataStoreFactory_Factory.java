/*
 * Supplies SearchFilterDataStoreFactory instances to Dagger from one ApiGateway provider and one
 * SearchFilterCache provider. Each get() call builds a new factory and pulls a value from both
 * providers at that moment.
 */
package com.quarenor.search.datasource;

import com.quarenor.net.api.ApiGateway;
import com.quarenor.search.cache.SearchFilterCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFilterDataStoreFactory_Factory implements Factory<SearchFilterDataStoreFactory> {
  private final Provider<ApiGateway> apiGatewayProvider;
  private final Provider<SearchFilterCache> searchFilterCacheProvider;

  public SearchFilterDataStoreFactory_Factory(
      Provider<ApiGateway> apiGatewayProvider,
      Provider<SearchFilterCache> searchFilterCacheProvider) {  
    // These null checks run only when assertions are enabled; otherwise a null provider fails
    // later, on get().
    assert apiGatewayProvider != null;
    this.apiGatewayProvider = apiGatewayProvider;
    assert searchFilterCacheProvider != null;
    this.searchFilterCacheProvider = searchFilterCacheProvider;
  }

  @Override
  public SearchFilterDataStoreFactory get() {  
    // The gateway provider is queried before the cache provider, matching the constructor's
    // parameter order.
    return new SearchFilterDataStoreFactory(apiGatewayProvider.get(), searchFilterCacheProvider.get());
  }

  public static Factory<SearchFilterDataStoreFactory> create(
      Provider<ApiGateway> apiGatewayProvider,
      Provider<SearchFilterCache> searchFilterCacheProvider) {  
    // Static entry point equal to calling the constructor.
    return new SearchFilterDataStoreFactory_Factory(apiGatewayProvider, searchFilterCacheProvider);
  }
}
