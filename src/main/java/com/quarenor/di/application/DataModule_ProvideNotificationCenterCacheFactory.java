package com.quarenor.di.application;

import com.quarenor.notificationcenter.cache.NotificationCenterCache;
import com.quarenor.notificationcenter.cache.NotificationCenterCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for NotificationCenterCache, delegating to DataModule.provideNotificationCenterCache.
 */
public final class DataModule_ProvideNotificationCenterCacheFactory implements Factory<NotificationCenterCache> {
  private final DataModule module;
  private final Provider<NotificationCenterCacheImpl> notificationCenterCacheProvider;

  public DataModule_ProvideNotificationCenterCacheFactory(DataModule module, Provider<NotificationCenterCacheImpl> notificationCenterCacheProvider) {
    assert module != null;
    this.module = module;
    assert notificationCenterCacheProvider != null;
    this.notificationCenterCacheProvider = notificationCenterCacheProvider;
  }

  @Override
  public NotificationCenterCache get() {
    return Preconditions.checkNotNull(
        module.provideNotificationCenterCache(notificationCenterCacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationCenterCache> create(DataModule module, Provider<NotificationCenterCacheImpl> notificationCenterCacheProvider) {
    return new DataModule_ProvideNotificationCenterCacheFactory(module, notificationCenterCacheProvider);
  }
}
