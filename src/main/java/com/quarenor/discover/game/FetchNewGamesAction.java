/*
 * Wraps a DiscoverUseCase as a no-argument observable factory, so each call() returns the use
 * case's fetchNewGames() observable of game lists.
 */
package com.quarenor.discover.game;

import com.quarenor.discover.DiscoverUseCase;
import com.quarenor.discover.Game;

import java.util.List;

import rx.Observable;

import satellite.ObservableFactoryNoArg;

/** Fetches new games through {@link DiscoverUseCase#fetchNewGames()}. */
public class FetchNewGamesAction implements ObservableFactoryNoArg<List<Game>> {

  private final DiscoverUseCase discoverUseCase;

  public FetchNewGamesAction(DiscoverUseCase discoverUseCase) {
    this.discoverUseCase = discoverUseCase;
  }

  @Override public Observable<List<Game>> call() {
    return discoverUseCase.fetchNewGames();
  }
}
