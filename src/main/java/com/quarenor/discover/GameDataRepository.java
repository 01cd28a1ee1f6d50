/*
 * Reads and clears Discover games through disk and cloud data sources, which the factory creates
 * fresh on every call. Each raw list is mapped to Game objects with the StructureModelMapper.
 * getGames prefers disk and falls back to cloud, fetchNewGames goes straight to cloud, and cache
 * removal and eviction touch only the disk source.
 */
package com.quarenor.discover;

import com.quarenor.discover.datasource.GameDataSource;
import com.quarenor.discover.datasource.GameDataStoreFactory;
import com.quarenor.exception.CacheMissException;
import com.quarenor.mapping.StructureModelMapper;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

/**
 * {@link GameRepository} for retrieving game data.
 */
@Singleton
public class GameDataRepository implements GameRepository {

    private final GameDataStoreFactory factory;

    private final StructureModelMapper structureModelMapper;

    /**
     * Constructs a {@link GameRepository}.
     *
     * @param gameDataStoreFactory A factory to construct different data source implementations.
     */
    @Inject
    public GameDataRepository(GameDataStoreFactory gameDataStoreFactory, StructureModelMapper structureModelMapper) {
        this.factory = gameDataStoreFactory;
        this.structureModelMapper = structureModelMapper;
    }

    @Override
    public Observable<List<Game>> getGames() {

        final GameDataSource diskDataStore = factory.createDiskDataStore();
        final GameDataSource cloudDataStore = factory.createCloudDataStore();

        // Disk comes first. An empty mapped list is filtered out, so the stream completes with
        // nothing and switchIfEmpty subscribes to the cloud list instead. For example, a disk list
        // of 3 games returns those 3, while a disk list of 0 games returns whatever the cloud
        // emits.
        return diskDataStore.getGames()
                .map(structureModelMapper.transformGameListVO)
                .filter(new Func1<List<Game>, Boolean>() {
                    @Override
                    public Boolean call(List<Game> v) {
                        return !v.isEmpty();
                    }
                })
                .switchIfEmpty(
                        cloudDataStore.getGames()
                                .map(structureModelMapper.transformGameListVO))
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends List<Game>>>() {
                    // Covers errors from the whole chain above, including the cloud fallback. A
                    // CacheMissException reroutes to a fresh cloud request, while any other error
                    // is passed on unchanged.
                    @Override
                    public Observable<? extends List<Game>> call(Throwable throwable) {
                        Observable<List<Game>> observable;
                        if (throwable instanceof CacheMissException) {
                            Timber.i("Get games from " + cloudDataStore.getClass().getSimpleName() + " as fallback");
                            observable = cloudDataStore.getGames()
                                    .map(structureModelMapper.transformGameListVO);
                        } else {
                            observable = Observable.error(throwable);
                        }
                        return observable;
                    }
                });
    }

    @Override
    public Observable<List<Game>> fetchNewGames() {
        // No disk store is created here; the result comes from the cloud source alone.
        final GameDataSource cloudDataStore = factory.createCloudDataStore();
        return cloudDataStore.fetchNewGames()
                .map(structureModelMapper.transformGameListVO);
    }

    @Override
    public Observable<Boolean> removeGameFromCache(String uuid) {
        return factory.createDiskDataStore().removeGameFromCache(uuid);
    }

    @Override
    public Observable<Boolean> evictAll() {
        return factory.createDiskDataStore().evictAll();
    }
}
