/*
 * Dagger factory for GcmCache. It is named after the module method provideCache, not after the
 * type, and each get() passes a GcmCacheImpl from its provider through that method, rejecting a
 * null result.
 */
package com.quarenor.di.application;

import com.quarenor.gcm.cache.GcmCache;
import com.quarenor.gcm.cache.GcmCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideCacheFactory implements Factory<GcmCache> {
  private final DataModule module;
  private final Provider<GcmCacheImpl> gcmCacheProvider;

  public DataModule_ProvideCacheFactory(DataModule module, Provider<GcmCacheImpl> gcmCacheProvider) {  
    assert module != null;
    this.module = module;
    assert gcmCacheProvider != null;
    this.gcmCacheProvider = gcmCacheProvider;
  }

  /**
   * Holds no instance itself, so it calls the provider and the module on every request.
   */
  @Override public GcmCache get() {  
    return Preconditions.checkNotNull(
        module.provideCache(gcmCacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation hook used by the generated component.
   */
  public static Factory<GcmCache> create(DataModule module, Provider<GcmCacheImpl> gcmCacheProvider) {  
    return new DataModule_ProvideCacheFactory(module, gcmCacheProvider);
  }
}
