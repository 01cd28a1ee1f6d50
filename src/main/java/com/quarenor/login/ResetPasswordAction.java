/*
 * Wraps a password reset as an observable factory. argument stores an email address in a ValueMap
 * under the key "email", and call reads that value back, converts it with toString and returns the
 * Boolean observable from UserAuthorizationUseCase.resetPassword.
 */
package com.quarenor.login;

import com.quarenor.user.UserAuthorizationUseCase;

import rx.Observable;

import satellite.ObservableFactory;

import valuemap.ValueMap;

public class ResetPasswordAction implements ObservableFactory<ValueMap, Boolean> {

    private final UserAuthorizationUseCase useCase;

    public ResetPasswordAction(UserAuthorizationUseCase userAuthorizationUseCase) {
        this.useCase = userAuthorizationUseCase;
    }

    public static ValueMap argument(String emailAddress) {
        return ValueMap.map("email", emailAddress);
    }


    @Override
    public Observable<Boolean> call(ValueMap map) {
        return useCase.resetPassword(map.get("email").toString());
    }

}
