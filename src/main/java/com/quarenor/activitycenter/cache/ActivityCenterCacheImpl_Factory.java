/*
 * Creates ActivityCenterCacheImpl instances from an RxPaper Provider, then runs the supplied
 * MembersInjector on each new instance before returning it.
 */
package com.quarenor.activitycenter.cache;

import com.quarenor.cache.nosql.RxPaper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ActivityCenterCacheImpl_Factory implements Factory<ActivityCenterCacheImpl> {
  private final MembersInjector<ActivityCenterCacheImpl> activityCenterCacheImplMembersInjector;
  private final Provider<RxPaper> paperProvider;

  /**
   * The asserts guard against null arguments only when JVM assertions are enabled.
   */
  public ActivityCenterCacheImpl_Factory(MembersInjector<ActivityCenterCacheImpl> activityCenterCacheImplMembersInjector, Provider<RxPaper> paperProvider) {  
    assert activityCenterCacheImplMembersInjector != null;
    this.activityCenterCacheImplMembersInjector = activityCenterCacheImplMembersInjector;
    assert paperProvider != null;
    this.paperProvider = paperProvider;
  }

  @Override
  public ActivityCenterCacheImpl get() {  
    // Nothing here caches the instance, so every get() builds a new cache around whatever RxPaper
    // the Provider returns. A single shared instance can only come from whoever holds and reuses
    // this factory.
    return MembersInjectors.injectMembers(activityCenterCacheImplMembersInjector, new ActivityCenterCacheImpl(paperProvider.get()));
  }

  public static Factory<ActivityCenterCacheImpl> create(MembersInjector<ActivityCenterCacheImpl> activityCenterCacheImplMembersInjector, Provider<RxPaper> paperProvider) {  
      return new ActivityCenterCacheImpl_Factory(activityCenterCacheImplMembersInjector, paperProvider);
  }
}
