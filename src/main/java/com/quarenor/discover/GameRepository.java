/*
 * Source of Discover game lists, plus removal of one cached game by uuid and eviction of all
 * cached games.
 */
package com.quarenor.discover;

import java.util.List;

import rx.Observable;

public interface GameRepository {
    Observable<List<Game>> getGames();
    Observable<List<Game>> fetchNewGames();
    Observable<Boolean> removeGameFromCache(final String uuid);
    Observable<Boolean> evictAll();
}
