/*
 * Adapts UserAuthorizationUseCase.logout to a no-argument observable factory so LogoutPresenter
 * can run it as a channel task. call returns the use case's Boolean observable unchanged.
 */
package com.quarenor.logout;

import com.quarenor.user.UserAuthorizationUseCase;

import rx.Observable;

import satellite.ObservableFactoryNoArg;

public class LogoutAction implements ObservableFactoryNoArg<Boolean> {

    private final UserAuthorizationUseCase useCase;

    public LogoutAction(UserAuthorizationUseCase userAuthorizationUseCase) {
        this.useCase = userAuthorizationUseCase;
    }

    @Override
    public Observable<Boolean> call() {
        return useCase.logout();
    }

}
