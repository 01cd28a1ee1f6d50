/*
 * Dagger factory that builds a GcmCacheImpl from an RxPaper taken from its provider and then runs
 * the members injector on the new instance. The static create method is the usual way to get one.
 */
package com.quarenor.gcm.cache;

import com.quarenor.cache.nosql.RxPaper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GcmCacheImpl_Factory  implements Factory<GcmCacheImpl> {
  
  private final MembersInjector<GcmCacheImpl> gcmCacheImplMembersInjector;
  private final Provider<RxPaper> paperProvider;

  public GcmCacheImpl_Factory(
      MembersInjector<GcmCacheImpl> gcmCacheImplMembersInjector,
      Provider<RxPaper> paperProvider) {

    // These null checks run only when JVM assertions are enabled; otherwise null providers are
    // stored as they are.
    assert gcmCacheImplMembersInjector != null;
    this.gcmCacheImplMembersInjector = gcmCacheImplMembersInjector;
    assert paperProvider != null;
    this.paperProvider = paperProvider;
  }

  @Override
  public GcmCacheImpl get() {
    // Each get() constructs a new instance and calls paperProvider.get() again.
    return MembersInjectors.injectMembers(
        gcmCacheImplMembersInjector,
        new GcmCacheImpl(paperProvider.get()));
  }

  public static Factory<GcmCacheImpl> create(
      MembersInjector<GcmCacheImpl> gcmCacheImplMembersInjector,
      Provider<RxPaper> paperProvider) {
    return new GcmCacheImpl_Factory(gcmCacheImplMembersInjector, paperProvider);
  }
}
