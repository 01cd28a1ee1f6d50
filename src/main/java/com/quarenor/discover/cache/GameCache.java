/*
 * Contract for a reactive store of the current game list: read it, replace it, append to it,
 * remove one game by uuid, and clear it, each returning an Observable.
 */
package com.quarenor.discover.cache;

import com.quarenor.net.api.structure.GameVO;

import java.util.List;

import rx.Observable;

public interface GameCache {

    Observable<List<GameVO>> getGames();

    Observable<List<GameVO>> putGames(List<GameVO> gameVOs);

    Observable<List<GameVO>> appendGames(List<GameVO> gameVOs);

    Observable<Boolean> removeGameFromCache(String uuid);

    Observable<Boolean> evictAll();

}
