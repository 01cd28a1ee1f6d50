/*
 * Ignores its ValueMap and returns userUseCase.getSelf() unchanged, so subscribers get whatever
 * that observable emits.
 */
package com.quarenor.simplifiedsearchfilter;

import com.quarenor.proto.UserModel;
import com.quarenor.user.UserUseCase;

import rx.Observable;

import satellite.ObservableFactory;

import valuemap.ValueMap;

public class GetUserAction implements ObservableFactory<ValueMap, UserModel> {

    private UserUseCase userUseCase;

    public GetUserAction(UserUseCase userUseCase) {
        this.userUseCase = userUseCase;
    }

    @Override
    public Observable<UserModel> call(ValueMap valueMap) {
        return userUseCase.getSelf();
    }
}
