/*
 * Network-backed game source: each load asks the ApiGateway for games, merges them into the
 * GameCache, and stores each game's first user in the RulePersonMapCache before emitting. Both
 * getGames and fetchNewGames run the same pipeline, so both append to the cache instead of
 * replacing it and emit only the newly added games. Eviction is delegated to the shared cache, and
 * single-game removal is not supported here.
 */
package com.quarenor.discover.datasource;

import com.quarenor.cache.rulemap.RulePersonMapCache;
import com.quarenor.discover.cache.GameCache;
import com.quarenor.mapping.StructureModelMapper;
import com.quarenor.net.api.ApiGateway;
import com.quarenor.net.api.structure.GameVO;
import com.quarenor.net.api.structure.PersonVO;
import com.quarenor.proto.PersonModel;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class GameCloudDataSource implements GameDataSource {

    private final GameCache gameCache;
    private final ApiGateway apiGateway;
    private final RulePersonMapCache rulePersonMapCache;
    private final StructureModelMapper structureModelMapper;

    public GameCloudDataSource(GameCache gameCache, ApiGateway apiGateway,
                               RulePersonMapCache rulePersonMapCache,
                               StructureModelMapper structureModelMapper)
    {
        this.gameCache = gameCache;
        this.apiGateway = apiGateway;
        this.rulePersonMapCache = rulePersonMapCache;
        this.structureModelMapper = structureModelMapper;

    }

    @Override
    public Observable<List<GameVO>> getGames() {

        return apiGateway
                .getGames(20, false,"")

                // append the new games to the ones on disk
                .flatMap(new Func1<List<GameVO>, Observable<List<GameVO>>>() {
                    @Override
                    public Observable<List<GameVO>> call(List<GameVO> vos) {
                        // appendGames emits only games that were not already cached, so later
                        // steps see just the new ones; an empty list flows on when every fetched
                        // game was already stored.
                        return gameCache.appendGames(vos);
                    }
                })

                // also cache the people
                .flatMap(
                        // put the users into the cache
                        new Func1<List<GameVO>, Observable<List<PersonModel>>>() {
                            @Override
                            public Observable<List<PersonModel>> call(List<GameVO> gameVOs) {
                                // Builds one entry per game, in game order, from each game's
                                // getUserone value; the entries are mapped to PersonModel before
                                // storing.
                                List<PersonVO> gamepeople = new ArrayList<>(gameVOs.size());
                                for (GameVO gameVO : gameVOs) {
                                    gamepeople.add(gameVO.getUserone());
                                }
                                return rulePersonMapCache.putPeople(
                                        structureModelMapper.mapPersonList(gamepeople)
                                );
                            }
                        },

                        // keep the games
                        new Func2<List<GameVO>, List<PersonModel>, List<GameVO>>() {
                            @Override
                            public List<GameVO> call(List<GameVO> gameVOs, List<PersonModel> voids) {
                                return gameVOs;
                            }
                        }
                );

    }

    @Override
    public Observable<List<GameVO>> fetchNewGames() {

        // Same request and pipeline as getGames, including appending rather than replacing the
        // cached list.
        return apiGateway
                .getGames(20, false,"")

                // append the new games to the ones on disk
                .flatMap(new Func1<List<GameVO>, Observable<List<GameVO>>>() {
                    @Override
                    public Observable<List<GameVO>> call(List<GameVO> vos) {
                        // DO NOT REPLACE, APPEND.
                        return gameCache.appendGames(vos);
                    }
                })

                // also cache the people
                .flatMap(
                        // put the users into the cache
                        new Func1<List<GameVO>, Observable<List<PersonModel>>>() {
                            @Override
                            public Observable<List<PersonModel>> call(List<GameVO> gameVOs) {
                                List<PersonVO> gamepeople = new ArrayList<>(gameVOs.size());
                                for (GameVO gameVO : gameVOs) {
                                    gamepeople.add(gameVO.getUserone());
                                }
                                return rulePersonMapCache.putPeople(
                                        structureModelMapper.mapPersonList(gamepeople)
                                );
                            }
                        },

                        // keep the games
                        new Func2<List<GameVO>, List<PersonModel>, List<GameVO>>() {
                            @Override
                            public List<GameVO> call(List<GameVO> gameVOs, List<PersonModel> voids) {
                                return gameVOs;
                            }
                        }
                );
    }

    @Override
    public Observable<Boolean> removeGameFromCache(String uuid) {
        // Thrown synchronously when the method is called, not through the Observable.
        throw new UnsupportedOperationException("Can't remove game from cloud");
    }

    @Override
    public Observable<Boolean> evictAll() {
        // Clearing the cloud source clears the local cache it shares with the disk source.
        return gameCache.evictAll();
    }
}
