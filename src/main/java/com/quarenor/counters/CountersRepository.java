package com.quarenor.counters;

import com.quarenor.proto.CountersModel;

import rx.Observable;

/** 
 * Interface that represents a Repository for getting {@link CountersModel} related data.
 */
public interface CountersRepository {

    /**
     * Get an {@link rx.Observable} which will emit a CountersModel object.
     */
    Observable<CountersModel> getCounters();

    /**
     * Get an {@link rx.Observable} which will trigger the deletion of the stored counters.
     */
    Observable<Boolean> deleteCounters();

    /**
     * Get an {@link rx.Observable} which will emit a CountersModel object after storing the given one.
     */
    Observable<CountersModel> setCounters(CountersModel countersModel);
}
