/*
 * Builds UserCacheImpl instances for dependency injection. get() takes an RxPaper and a
 * StructureJsonMapper from their providers, constructs the cache, then runs the members injector
 * on it. Each get() call creates a new instance, since nothing is cached here.
 */
package com.quarenor.user.cache;

import com.quarenor.cache.json.StructureJsonMapper;
import com.quarenor.cache.nosql.RxPaper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserCacheImpl_Factory implements Factory<UserCacheImpl> {
  private final MembersInjector<UserCacheImpl> userCacheImplMembersInjector;
  private final Provider<RxPaper> paperProvider;
  private final Provider<StructureJsonMapper> mapperProvider;

  public UserCacheImpl_Factory(
      MembersInjector<UserCacheImpl> userCacheImplMembersInjector,
      Provider<RxPaper> paperProvider,
      Provider<StructureJsonMapper> mapperProvider) {
    // These asserts reject null arguments only when assertions are enabled with -ea.
    assert userCacheImplMembersInjector != null;
    this.userCacheImplMembersInjector = userCacheImplMembersInjector;
    assert paperProvider != null;
    this.paperProvider = paperProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public UserCacheImpl get() {
    return MembersInjectors.injectMembers(
        userCacheImplMembersInjector, new UserCacheImpl(paperProvider.get(), mapperProvider.get()));
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<UserCacheImpl> create(
      MembersInjector<UserCacheImpl> userCacheImplMembersInjector,
      Provider<RxPaper> paperProvider,
      Provider<StructureJsonMapper> mapperProvider) {
    return new UserCacheImpl_Factory(userCacheImplMembersInjector, paperProvider, mapperProvider);
  }
}
