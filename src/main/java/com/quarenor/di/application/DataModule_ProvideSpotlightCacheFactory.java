package com.quarenor.di.application;

import com.quarenor.spotlight.cache.SpotlightCache;
import com.quarenor.spotlight.cache.SpotlightCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for SpotlightCache, delegating to DataModule.provideSpotlightCache.
 */
public final class DataModule_ProvideSpotlightCacheFactory implements Factory<SpotlightCache> {
  private final DataModule module;
  private final Provider<SpotlightCacheImpl> cacheProvider;

  public DataModule_ProvideSpotlightCacheFactory(DataModule module, Provider<SpotlightCacheImpl> cacheProvider) {
    assert module != null;
    this.module = module;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public SpotlightCache get() {
    return Preconditions.checkNotNull(
        module.provideSpotlightCache(cacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpotlightCache> create(DataModule module, Provider<SpotlightCacheImpl> cacheProvider) {
    return new DataModule_ProvideSpotlightCacheFactory(module, cacheProvider);
  }
}
