package com.quarenor.di.application;

import com.quarenor.discover.cache.GameCache;
import com.quarenor.discover.cache.GameCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for GameCache, delegating to DataModule.provideGameCache.
 */
public final class DataModule_ProvideGameCacheFactory implements Factory<GameCache> {
  private final DataModule module;
  private final Provider<GameCacheImpl> gameCacheProvider;

  public DataModule_ProvideGameCacheFactory(DataModule module, Provider<GameCacheImpl> gameCacheProvider) {
    assert module != null;
    this.module = module;
    assert gameCacheProvider != null;
    this.gameCacheProvider = gameCacheProvider;
  }

  @Override
  public GameCache get() {
    return Preconditions.checkNotNull(
        module.provideGameCache(gameCacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GameCache> create(DataModule module, Provider<GameCacheImpl> gameCacheProvider) {
    return new DataModule_ProvideGameCacheFactory(module, gameCacheProvider);
  }
}
