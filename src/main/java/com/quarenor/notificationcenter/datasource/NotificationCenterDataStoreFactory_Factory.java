/*
 * Dagger factory that builds a NotificationCenterDataStoreFactory from two providers. It takes an
 * ApiGateway and a NotificationCenterCache from them each time get() is called.
 */
package com.quarenor.notificationcenter.datasource;

import com.quarenor.net.api.ApiGateway;
import com.quarenor.notificationcenter.cache.NotificationCenterCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationCenterDataStoreFactory_Factory implements Factory<NotificationCenterDataStoreFactory> {
  private final Provider<ApiGateway> apiGatewayProvider;
  private final Provider<NotificationCenterCache> notificationCenterCacheProvider;

  /**
   * The asserts reject null providers only when the JVM runs with assertions enabled. Otherwise a
   * null is stored and the failure shows up later, in get().
   */
  public NotificationCenterDataStoreFactory_Factory(Provider<ApiGateway> apiGatewayProvider, Provider<NotificationCenterCache> notificationCenterCacheProvider) {  
    assert apiGatewayProvider != null;
    this.apiGatewayProvider = apiGatewayProvider;
    assert notificationCenterCacheProvider != null;
    this.notificationCenterCacheProvider = notificationCenterCacheProvider;
  }

  /**
   * Every call constructs a new factory object and asks each provider once.
   */
  @Override public NotificationCenterDataStoreFactory get() {  
    return new NotificationCenterDataStoreFactory(apiGatewayProvider.get(), notificationCenterCacheProvider.get());
  }

  /**
   * Static entry point with the same effect as calling the constructor.
   */
  public static Factory<NotificationCenterDataStoreFactory> create(Provider<ApiGateway> apiGatewayProvider, Provider<NotificationCenterCache> notificationCenterCacheProvider) {  
    return new NotificationCenterDataStoreFactory_Factory(apiGatewayProvider, notificationCenterCacheProvider);
  }
}
