/*
 * Creates RuleCacheImpl for Dagger: get takes an RxPaper from the provider, calls the constructor,
 * then runs the members injector on the new object before returning it.
 */
package com.quarenor.rules.cache;

import com.quarenor.cache.nosql.RxPaper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RuleCacheImpl_Factory implements Factory<RuleCacheImpl> {
  private final MembersInjector<RuleCacheImpl> ruleCacheImplMembersInjector;
  private final Provider<RxPaper> paperProvider;

  public RuleCacheImpl_Factory(
      MembersInjector<RuleCacheImpl> ruleCacheImplMembersInjector,
      Provider<RxPaper> paperProvider) {
    // These null checks are assert statements, so they run only when Java assertions are enabled.
    assert ruleCacheImplMembersInjector != null;
    this.ruleCacheImplMembersInjector = ruleCacheImplMembersInjector;
    assert paperProvider != null;
    this.paperProvider = paperProvider;
  }

  @Override
  public RuleCacheImpl get() {
    // Each call constructs a new instance, asking the provider for an RxPaper every time.
    return MembersInjectors.injectMembers(
        ruleCacheImplMembersInjector, new RuleCacheImpl(paperProvider.get()));
  }

  public static Factory<RuleCacheImpl> create(
      MembersInjector<RuleCacheImpl> ruleCacheImplMembersInjector,
      Provider<RxPaper> paperProvider) {
    return new RuleCacheImpl_Factory(ruleCacheImplMembersInjector, paperProvider);
  }
}
