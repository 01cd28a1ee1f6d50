/*
 * Implements Dagger's Factory for LikesDataStoreFactory, building one from an ApiGateway provider
 * and a LikesCache provider; create is a static shortcut to the constructor.
 */
package com.quarenor.likes.datasource;

import com.quarenor.likes.cache.LikesCache;
import com.quarenor.net.api.ApiGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikesDataStoreFactory_Factory implements Factory<LikesDataStoreFactory> {
  private final Provider<ApiGateway> apiGatewayProvider;
  private final Provider<LikesCache> likesCacheProvider;

  public LikesDataStoreFactory_Factory(
      Provider<ApiGateway> apiGatewayProvider, Provider<LikesCache> likesCacheProvider) {
    // assert checks run only when the JVM enables assertions. Otherwise a null provider is stored
    // and fails later in get.
    assert apiGatewayProvider != null;
    this.apiGatewayProvider = apiGatewayProvider;
    assert likesCacheProvider != null;
    this.likesCacheProvider = likesCacheProvider;
  }

  @Override
  public LikesDataStoreFactory get() {
    // Each get builds a new LikesDataStoreFactory from fresh provider lookups. Reusing one
    // instance is left to whatever component calls this factory.
    return new LikesDataStoreFactory(apiGatewayProvider.get(), likesCacheProvider.get());
  }

  public static Factory<LikesDataStoreFactory> create(
      Provider<ApiGateway> apiGatewayProvider, Provider<LikesCache> likesCacheProvider) {
    return new LikesDataStoreFactory_Factory(apiGatewayProvider, likesCacheProvider);
  }
}
