/*
 * Dagger factory that builds a GcmDataRepository from a Provider of GcmCache; the static create
 * method and the constructor give the same result.
 */
package com.quarenor.gcm;

import com.quarenor.gcm.cache.GcmCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GcmDataRepository_Factory implements Factory<GcmDataRepository> {
  private final Provider<GcmCache> cacheProvider;

  public GcmDataRepository_Factory(Provider<GcmCache> cacheProvider) {  
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public GcmDataRepository get() {  
    // Each get() builds a new repository, using whatever cache the provider returns at that
    // moment.
    return new GcmDataRepository(
        cacheProvider.get());
  }

  public static Factory<GcmDataRepository> create(Provider<GcmCache> cacheProvider) {  
    return new GcmDataRepository_Factory(cacheProvider);
  }
}
