/*
 * Supplies ActivityCenterDataStoreFactory instances for dependency injection: create wraps the two
 * providers, and each get call asks both providers for their current values and passes them to a
 * new factory constructor.
 */
package com.quarenor.activitycenter.datasource;

import com.quarenor.activitycenter.cache.ActivityCenterCache;
import com.quarenor.net.api.ApiGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityCenterDataStoreFactory_Factory
 implements Factory<ActivityCenterDataStoreFactory> {
  private final Provider<ApiGateway> apiGatewayProvider;
  private final Provider<ActivityCenterCache> activityCenterCacheProvider;

  public ActivityCenterDataStoreFactory_Factory(
      Provider<ApiGateway> apiGatewayProvider,
      Provider<ActivityCenterCache> activityCenterCacheProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, on the first get.
    assert apiGatewayProvider != null;
    this.apiGatewayProvider = apiGatewayProvider;
    assert activityCenterCacheProvider != null;
    this.activityCenterCacheProvider = activityCenterCacheProvider;
  }

  @Override public ActivityCenterDataStoreFactory get() {
    return new ActivityCenterDataStoreFactory(apiGatewayProvider.get(), activityCenterCacheProvider.get());
  }

  public static Factory<ActivityCenterDataStoreFactory> create(
      Provider<ApiGateway> apiGatewayProvider,
      Provider<ActivityCenterCache> activityCenterCacheProvider) {
    return new ActivityCenterDataStoreFactory_Factory(apiGatewayProvider, activityCenterCacheProvider);
  }
}
