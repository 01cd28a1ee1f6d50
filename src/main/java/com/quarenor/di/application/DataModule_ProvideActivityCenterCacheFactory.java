/*
 * Dagger factory that produces ActivityCenterCache values. Each get() pulls an
 * ActivityCenterCacheImpl from its provider, passes it through
 * DataModule.provideActivityCenterCache, and rejects a null result with the message shown.
 */
package com.quarenor.di.application;

import com.quarenor.activitycenter.cache.ActivityCenterCache;
import com.quarenor.activitycenter.cache.ActivityCenterCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideActivityCenterCacheFactory implements Factory<ActivityCenterCache> {
  private final DataModule module;
  private final Provider<ActivityCenterCacheImpl> cacheProvider;

  /**
   * The asserts run only when assertions are enabled; otherwise null arguments are stored and fail
   * later, in get().
   */
  public DataModule_ProvideActivityCenterCacheFactory(DataModule module, Provider<ActivityCenterCacheImpl> cacheProvider) {  
    assert module != null;
    this.module = module;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Holds no instance itself, so each call goes to the provider and the module again.
   */
  @Override public ActivityCenterCache get() {  
    return Preconditions.checkNotNull(
        module.provideActivityCenterCache(cacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point through which the component builds this factory.
   */
  public static Factory<ActivityCenterCache> create(DataModule module, Provider<ActivityCenterCacheImpl> cacheProvider) {  
    return new DataModule_ProvideActivityCenterCacheFactory(module, cacheProvider);
  }
}
