package com.quarenor.di.application;

import com.quarenor.user.cache.UserCache;
import com.quarenor.user.cache.UserCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UserCache, delegating to DataModule.provideUserCache.
 */
public final class DataModule_ProvideUserCacheFactory implements Factory<UserCache> {
  private final DataModule module;
  private final Provider<UserCacheImpl> userCacheDataProvider;

  public DataModule_ProvideUserCacheFactory(DataModule module, Provider<UserCacheImpl> userCacheDataProvider) {
    assert module != null;
    this.module = module;
    assert userCacheDataProvider != null;
    this.userCacheDataProvider = userCacheDataProvider;
  }

  @Override
  public UserCache get() {
    return Preconditions.checkNotNull(
        module.provideUserCache(userCacheDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserCache> create(DataModule module, Provider<UserCacheImpl> userCacheDataProvider) {
    return new DataModule_ProvideUserCacheFactory(module, userCacheDataProvider);
  }
}
