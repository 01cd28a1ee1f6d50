package com.quarenor.di.application;

import com.quarenor.search.cache.SearchFilterCache;
import com.quarenor.search.cache.SearchFilterCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for SearchFilterCache, delegating to DataModule.provideSearchFilterCache.
 */
public final class DataModule_ProvideSearchFilterCacheFactory implements Factory<SearchFilterCache> {
  private final DataModule module;
  private final Provider<SearchFilterCacheImpl> searchFilterCacheImplProvider;

  public DataModule_ProvideSearchFilterCacheFactory(DataModule module, Provider<SearchFilterCacheImpl> searchFilterCacheImplProvider) {
    assert module != null;
    this.module = module;
    assert searchFilterCacheImplProvider != null;
    this.searchFilterCacheImplProvider = searchFilterCacheImplProvider;
  }

  @Override
  public SearchFilterCache get() {
    return Preconditions.checkNotNull(
        module.provideSearchFilterCache(searchFilterCacheImplProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchFilterCache> create(DataModule module, Provider<SearchFilterCacheImpl> searchFilterCacheImplProvider) {
    return new DataModule_ProvideSearchFilterCacheFactory(module, searchFilterCacheImplProvider);
  }
}
