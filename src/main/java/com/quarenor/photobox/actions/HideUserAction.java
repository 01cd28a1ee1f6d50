/*
 * Exposes hiding a user as an Observable of Boolean built from a ValueMap, passing the use case's
 * result through unchanged.
 */
package com.quarenor.photobox.actions;

import com.quarenor.people.PersonOptionsUseCase;

import rx.Observable;

import satellite.ObservableFactory;

import valuemap.ValueMap;

public class HideUserAction implements ObservableFactory<ValueMap, Boolean> {
    private final PersonOptionsUseCase personOptionsUseCase;

    public HideUserAction(final PersonOptionsUseCase personOptionsUseCase) {
        this.personOptionsUseCase = personOptionsUseCase;
    }

    /**
     * Stores the id under "id", the only key call reads back.
     */
    public static ValueMap argument(final int userId) {
        return ValueMap.map("id", userId);
    }

    @Override
    public Observable<Boolean> call(final ValueMap valueMap) {
        return this.personOptionsUseCase.hideUser(
                valueMap.get("id")
        );
    }
}
