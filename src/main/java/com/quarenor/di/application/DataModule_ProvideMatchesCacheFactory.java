package com.quarenor.di.application;

import com.quarenor.matches.cache.MatchesCache;
import com.quarenor.matches.cache.MatchesCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for MatchesCache, delegating to DataModule.provideMatchesCache.
 */
public final class DataModule_ProvideMatchesCacheFactory implements Factory<MatchesCache> {
  private final DataModule module;
  private final Provider<MatchesCacheImpl> matchesCacheProvider;

  public DataModule_ProvideMatchesCacheFactory(DataModule module, Provider<MatchesCacheImpl> matchesCacheProvider) {
    assert module != null;
    this.module = module;
    assert matchesCacheProvider != null;
    this.matchesCacheProvider = matchesCacheProvider;
  }

  @Override
  public MatchesCache get() {
    return Preconditions.checkNotNull(
        module.provideMatchesCache(matchesCacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MatchesCache> create(DataModule module, Provider<MatchesCacheImpl> matchesCacheProvider) {
    return new DataModule_ProvideMatchesCacheFactory(module, matchesCacheProvider);
  }
}
