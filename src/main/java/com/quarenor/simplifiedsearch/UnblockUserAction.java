/*
 * Wraps unblocking a user as an observable factory keyed by a ValueMap: argument stores the id
 * under userid, and call reads it back and hands it to the person-options use case.
 */
package com.quarenor.simplifiedsearch;

import com.quarenor.people.BlockAttempt;
import com.quarenor.people.PersonOptionsUseCase;

import rx.Observable;

import satellite.ObservableFactory;

import valuemap.ValueMap;

public class UnblockUserAction implements ObservableFactory<ValueMap, BlockAttempt> {

    private final PersonOptionsUseCase personOptionsUseCase;

    public UnblockUserAction(PersonOptionsUseCase personOptionsUseCase) {
        this.personOptionsUseCase = personOptionsUseCase;
    }


    public static ValueMap argument(int userid) {
        return ValueMap.map("userid", userid);
    }


    @Override
    public Observable<BlockAttempt> call(ValueMap valueMap) {
        // A map without userid yields null, and unboxing it to int throws, so build the map with
        // argument.
        return personOptionsUseCase.unBlockUser((int) valueMap.get("userid"));
    }
}
