/*
 * Builds SpotlightCacheImpl for Dagger: each get() takes an RxPaper from the provider, constructs
 * the cache with it, and runs the members injector on the new instance before returning it.
 */
package com.quarenor.spotlight.cache;

import com.quarenor.cache.nosql.RxPaper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SpotlightCacheImpl_Factory implements Factory<SpotlightCacheImpl> {
  private final MembersInjector<SpotlightCacheImpl> spotlightCacheImplMembersInjector;
  private final Provider<RxPaper> paperProvider;

  public SpotlightCacheImpl_Factory(
      MembersInjector<SpotlightCacheImpl> spotlightCacheImplMembersInjector,
      Provider<RxPaper> paperProvider) {  
    // The asserts only check when assertions are enabled in the JVM, so otherwise a null argument
    // is stored and fails later at get().
    assert spotlightCacheImplMembersInjector != null;
    this.spotlightCacheImplMembersInjector = spotlightCacheImplMembersInjector;
    assert paperProvider != null;
    this.paperProvider = paperProvider;
  }

  @Override
  public SpotlightCacheImpl get() {  
    return MembersInjectors.injectMembers(spotlightCacheImplMembersInjector, new SpotlightCacheImpl(paperProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, returned as the Factory interface.
   */
  public static Factory<SpotlightCacheImpl> create(
      MembersInjector<SpotlightCacheImpl> spotlightCacheImplMembersInjector,
      Provider<RxPaper> paperProvider) {  
    return new SpotlightCacheImpl_Factory(spotlightCacheImplMembersInjector, paperProvider);
  }
}
