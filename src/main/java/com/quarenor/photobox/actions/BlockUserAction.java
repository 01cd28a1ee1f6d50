/*
 * Turns a request to block a user into an Observable of whether it worked, for callers that pass
 * their arguments as a ValueMap.
 */
package com.quarenor.photobox.actions;

import com.quarenor.people.BlockAttempt;
import com.quarenor.people.PersonOptionsUseCase;

import rx.Observable;
import rx.functions.Func1;

import satellite.ObservableFactory;

import valuemap.ValueMap;

public class BlockUserAction implements ObservableFactory<ValueMap, Boolean> {
    private final PersonOptionsUseCase personOptionsUseCase;

    public BlockUserAction(final PersonOptionsUseCase personOptionsUseCase) {
        this.personOptionsUseCase = personOptionsUseCase;
    }

    /**
     * Builds the map that call expects; the "id" key must match the one read there.
     */
    public static ValueMap argument(final int userId) {
        return ValueMap.map("id", userId);
    }

    @Override
    public Observable<Boolean> call(final ValueMap valueMap) {
        // Each BlockAttempt emitted by the use case is reduced to its isSuccess flag.
        return this.personOptionsUseCase.blockUser(
                valueMap.get("id"))
                .map(new Func1<BlockAttempt, Boolean>() {
                    @Override
                    public Boolean call(final BlockAttempt blockAttempt) {
                        return blockAttempt.isSuccess();
                    }});
    }
}
