/*
 * Dagger Factory for MatchesCacheImpl: get constructs a new instance with the RxPaper taken from
 * the provider, then runs the members injector on it and returns the injected object. Each get
 * call yields a new instance.
 */
package com.quarenor.matches.cache;

import com.quarenor.cache.nosql.RxPaper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MatchesCacheImpl_Factory implements Factory<MatchesCacheImpl> {
  private final MembersInjector<MatchesCacheImpl> matchesCacheImplMembersInjector;
  private final Provider<RxPaper> paperProvider;

  public MatchesCacheImpl_Factory(
      MembersInjector<MatchesCacheImpl> matchesCacheImplMembersInjector,
      Provider<RxPaper> paperProvider) {
    // Checked only with assertions enabled; a null argument otherwise surfaces inside get.
    assert matchesCacheImplMembersInjector != null;
    this.matchesCacheImplMembersInjector = matchesCacheImplMembersInjector;
    assert paperProvider != null;
    this.paperProvider = paperProvider;
  }

  @Override
  public MatchesCacheImpl get() {
    return MembersInjectors.injectMembers(
        matchesCacheImplMembersInjector, new MatchesCacheImpl(paperProvider.get()));
  }

  public static Factory<MatchesCacheImpl> create(
      MembersInjector<MatchesCacheImpl> matchesCacheImplMembersInjector,
      Provider<RxPaper> paperProvider) {
    return new MatchesCacheImpl_Factory(matchesCacheImplMembersInjector, paperProvider);
  }
}
