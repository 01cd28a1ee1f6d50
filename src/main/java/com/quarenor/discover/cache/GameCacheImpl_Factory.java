/*
 * Creates GameCacheImpl instances for Dagger. Each get() builds a new instance from the provided
 * RxPaper and then runs the members injector on it. The asserts reject null arguments only when
 * Java assertions are enabled.
 */
package com.quarenor.discover.cache;

import com.quarenor.cache.nosql.RxPaper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GameCacheImpl_Factory implements Factory<GameCacheImpl> {
  private final MembersInjector<GameCacheImpl> gameCacheImplMembersInjector;
  private final Provider<RxPaper> paperProvider;

  public GameCacheImpl_Factory(
      MembersInjector<GameCacheImpl> gameCacheImplMembersInjector,
      Provider<RxPaper> paperProvider) {
    assert gameCacheImplMembersInjector != null;
    this.gameCacheImplMembersInjector = gameCacheImplMembersInjector;
    assert paperProvider != null;
    this.paperProvider = paperProvider;
  }

  /**
   * Constructor injection happens first, then field and method injection through the members
   * injector.
   */
  @Override
  public GameCacheImpl get() {
    return MembersInjectors.injectMembers(
        gameCacheImplMembersInjector, new GameCacheImpl(paperProvider.get()));
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static Factory<GameCacheImpl> create(
      MembersInjector<GameCacheImpl> gameCacheImplMembersInjector,
      Provider<RxPaper> paperProvider) {
    return new GameCacheImpl_Factory(gameCacheImplMembersInjector, paperProvider);
  }
}
