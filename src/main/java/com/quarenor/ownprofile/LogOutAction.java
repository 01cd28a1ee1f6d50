/*
 * Adapts the logout use case to the no-argument Observable factory interface. Each call() returns
 * whatever Observable logout() gives, with its Boolean result passed through unchanged.
 */
package com.quarenor.ownprofile;

import com.quarenor.user.UserAuthorizationUseCase;

import rx.Observable;

import satellite.ObservableFactoryNoArg;

public class LogOutAction implements ObservableFactoryNoArg<Boolean> {

    private final UserAuthorizationUseCase userAuthorizationUseCase;

    public LogOutAction(UserAuthorizationUseCase userAuthorizationUseCase) {
        this.userAuthorizationUseCase = userAuthorizationUseCase;
    }

    @Override
    public Observable<Boolean> call() {
        return userAuthorizationUseCase.logout();
    }

}
