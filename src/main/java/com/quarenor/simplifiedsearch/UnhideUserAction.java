/*
 * Same factory shape for unhiding a user: argument stores the id under userid, and call passes it
 * to the use case, emitting its Boolean result.
 */
package com.quarenor.simplifiedsearch;

import com.quarenor.people.PersonOptionsUseCase;

import rx.Observable;

import satellite.ObservableFactory;

import valuemap.ValueMap;

public class UnhideUserAction implements ObservableFactory<ValueMap, Boolean>{

    private final PersonOptionsUseCase personOptionsUseCase;

    public UnhideUserAction(PersonOptionsUseCase personOptionsUseCase) {
        this.personOptionsUseCase = personOptionsUseCase;
    }


    public static ValueMap argument(int userid) {
        return ValueMap.map("userid", userid);
    }

    @Override
    public Observable<Boolean> call(ValueMap valueMap) {
        // Relies on the key written by argument; a map without it throws when the null is unboxed
        // to int.
        return personOptionsUseCase.unHideUser((int)valueMap.get("userid"));
    }
}
