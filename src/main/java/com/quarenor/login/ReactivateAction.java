/*
 * Reactivates an account from email and password. argument packs them into a ValueMap under the
 * keys call reads back, and the use case's observable is returned as is, with no GCM registration
 * step.
 */
package com.quarenor.login;

import com.quarenor.user.LoginAttempt;
import com.quarenor.user.UserAuthorizationUseCase;

import rx.Observable;

import satellite.ObservableFactory;

import valuemap.ValueMap;

public class ReactivateAction implements ObservableFactory<ValueMap, LoginAttempt> {

    private final UserAuthorizationUseCase useCase;

    public ReactivateAction(UserAuthorizationUseCase userAuthorizationUseCase) {
        this.useCase = userAuthorizationUseCase;
    }

    public static ValueMap argument(String email, String pass) {
        return ValueMap.map("email", email, "pass", pass);
    }

    @Override
    public Observable<LoginAttempt> call(ValueMap valueMap) {
        return useCase.reactivateAccount((String) valueMap.get("email"), (String) valueMap.get("pass"));
    }
}
