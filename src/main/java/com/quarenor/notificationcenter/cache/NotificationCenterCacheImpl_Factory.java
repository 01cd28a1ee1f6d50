/*
 * Dagger factory that supplies NotificationCenterCacheImpl instances. Each get call builds a new
 * cache from the provided RxPaper, then runs the members injector over it before returning it. The
 * static create method is the construction entry point, and the asserts reject null dependencies
 * only when Java assertions are enabled.
 */
package com.quarenor.notificationcenter.cache;

import com.quarenor.cache.nosql.RxPaper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NotificationCenterCacheImpl_Factory implements Factory<NotificationCenterCacheImpl> {
  private final MembersInjector<NotificationCenterCacheImpl> notificationCenterCacheImplMembersInjector;
  private final Provider<RxPaper> paperProvider;

  public NotificationCenterCacheImpl_Factory(
      MembersInjector<NotificationCenterCacheImpl> notificationCenterCacheImplMembersInjector,
      Provider<RxPaper> paperProvider) {  
    assert notificationCenterCacheImplMembersInjector != null;
    this.notificationCenterCacheImplMembersInjector = notificationCenterCacheImplMembersInjector;
    assert paperProvider != null;
    this.paperProvider = paperProvider;
  }

  @Override
  public NotificationCenterCacheImpl get() {  
    return MembersInjectors.injectMembers(
        notificationCenterCacheImplMembersInjector, new NotificationCenterCacheImpl(paperProvider.get()));
  }

  public static Factory<NotificationCenterCacheImpl> create(
      MembersInjector<NotificationCenterCacheImpl> notificationCenterCacheImplMembersInjector,
      Provider<RxPaper> paperProvider) {  
    return new NotificationCenterCacheImpl_Factory(notificationCenterCacheImplMembersInjector, paperProvider);
  }
}
