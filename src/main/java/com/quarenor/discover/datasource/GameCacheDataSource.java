/*
 * Game data source backed only by the local GameCache. Reads pass through, with any failure turned
 * into a CacheMissException. Removal and eviction go straight to the cache, and fetching new games
 * is not supported.
 */
package com.quarenor.discover.datasource;

import com.quarenor.discover.cache.GameCache;
import com.quarenor.exception.CacheMissException;
import com.quarenor.net.api.structure.GameVO;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class GameCacheDataSource implements GameDataSource {

    private final GameCache gameCache;

    public GameCacheDataSource(GameCache gameCache) {
        this.gameCache = gameCache;
    }


    @Override
    public Observable<List<GameVO>> getGames() {
        return gameCache.getGames()
                .onErrorResumeNext(new Func1<Throwable, Observable<List<GameVO>>>() {
                    @Override
                    public Observable<List<GameVO>> call(Throwable throwable) {
                        // wrap the error as a cache miss
                        return Observable.error(new CacheMissException(throwable));
                    }
                });
    }

    @Override
    public Observable<List<GameVO>> fetchNewGames() {
        // Thrown when the method is called, before any Observable exists, so the caller sees it
        // directly rather than through onError.
        throw new UnsupportedOperationException("Can't fetch new games on cache store.");
    }

    @Override
    public Observable<Boolean> removeGameFromCache(String uuid) {
        return gameCache.removeGameFromCache(uuid);
    }

    @Override
    public Observable<Boolean> evictAll() {
        return gameCache.evictAll();
    }
}
