/*
 * Supplies counters as CountersModel by reading CountersVO from a data store chosen by the factory
 * and mapping it with StructureModelMapper. A read whose store fails with CacheMissException is
 * retried once against the cloud store, and any other error passes through unchanged. Deletes and
 * writes go only to the cache store.
 */
package com.quarenor.counters;

import com.quarenor.counters.datasource.CountersDataStore;
import com.quarenor.counters.datasource.CountersDataStoreFactory;
import com.quarenor.exception.CacheMissException;
import com.quarenor.mapping.StructureModelMapper;
import com.quarenor.net.api.structure.CountersVO;
import com.quarenor.proto.CountersModel;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

@Singleton
public class CountersDataRepository implements CountersRepository {

    private final CountersDataStoreFactory dataStoreFactory;
    private final StructureModelMapper structureModelMapper;

    @Inject
    public CountersDataRepository(CountersDataStoreFactory dataStoreFactory,
                                  StructureModelMapper structureModelMapper) {
        this.dataStoreFactory = dataStoreFactory;
        this.structureModelMapper = structureModelMapper;
    }

    @Override
    public Observable<CountersModel> getCounters() {
        // create() picks the store for the first attempt. Only a CacheMissException from it leads
        // to createCloud(), and a failure from the cloud store is not retried.
        final CountersDataStore countersDataStore = dataStoreFactory.create();
        return countersDataStore.getCounters()
                .onErrorResumeNext(new Func1<Throwable, Observable<CountersVO>>() {
                    @Override
                    public Observable<CountersVO> call(Throwable throwable) {
                        Observable<CountersVO> result;
                        if (throwable instanceof CacheMissException) {
                            Timber.e("Fetching counters gave me an error again!", throwable);
                            final CountersDataStore countersCloudDataStore = dataStoreFactory.createCloud();
                            result = countersCloudDataStore.getCounters();
                        } else {
                            result = Observable.error(throwable);
                        }
                        return result;
                    }
                })
                .map(structureModelMapper.transformCounters);
    }

    @Override
    public Observable<Boolean> deleteCounters() {
        // Removes only the cached copy; the cloud store is not touched.
        final CountersDataStore countersDataStore = dataStoreFactory.createCache();
        return countersDataStore.deleteCounters();
    }

    @Override
    public Observable<CountersModel> setCounters(CountersModel countersModel) {
        final CountersDataStore countersDataStore = dataStoreFactory.createCache();
        // The model is mapped to a VO before storing, and the VO the cache emits is mapped back,
        // so subscribers receive a new model built from the stored data.
        CountersVO countersVO = structureModelMapper.map(countersModel);
        return countersDataStore.setCounters(countersVO)
                .map(structureModelMapper.transformCounters);
    }
}
