package com.quarenor.di.application;

import com.quarenor.likes.cache.LikesCache;
import com.quarenor.likes.cache.LikesCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for LikesCache, delegating to DataModule.provideLikesCache.
 */
public final class DataModule_ProvideLikesCacheFactory implements Factory<LikesCache> {
  private final DataModule module;
  private final Provider<LikesCacheImpl> likesCacheProvider;

  public DataModule_ProvideLikesCacheFactory(DataModule module, Provider<LikesCacheImpl> likesCacheProvider) {
    assert module != null;
    this.module = module;
    assert likesCacheProvider != null;
    this.likesCacheProvider = likesCacheProvider;
  }

  @Override
  public LikesCache get() {
    return Preconditions.checkNotNull(
        module.provideLikesCache(likesCacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LikesCache> create(DataModule module, Provider<LikesCacheImpl> likesCacheProvider) {
    return new DataModule_ProvideLikesCacheFactory(module, likesCacheProvider);
  }
}
