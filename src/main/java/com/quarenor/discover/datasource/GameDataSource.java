/*
 * Common contract for the game sources: read games, fetch new ones, remove one cached game by
 * uuid, and evict everything, all as Observables.
 */
package com.quarenor.discover.datasource;

import com.quarenor.net.api.structure.GameVO;

import java.util.List;

import rx.Observable;

public interface GameDataSource {

    Observable<List<GameVO>> getGames();

    Observable<List<GameVO>> fetchNewGames();

    Observable<Boolean> removeGameFromCache(String uuid);

    Observable<Boolean> evictAll();

}
