/*
 * Tries an automatic login and runs the GCM registration step only when that login succeeds, then
 * emits the original login attempt rather than the registration result.
 */
package com.quarenor.splash;

import com.quarenor.app.GcmRegisterUseCase;
import com.quarenor.user.LoginAttempt;
import com.quarenor.user.UserAuthorizationUseCase;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

import satellite.ObservableFactoryNoArg;

public class TryAutoLoginAction implements ObservableFactoryNoArg<LoginAttempt> {

    private final UserAuthorizationUseCase userAuthorizationUseCase;
    private final GcmRegisterUseCase gcmRegisterUseCase;

    public TryAutoLoginAction(final UserAuthorizationUseCase userAuthorizationUseCase, final GcmRegisterUseCase gcmRegisterUseCase) {

        this.userAuthorizationUseCase = userAuthorizationUseCase;
        this.gcmRegisterUseCase = gcmRegisterUseCase;
    }

    @Override
    public Observable<LoginAttempt> call() {

        // The flatMap overload with a result selector pairs each inner Boolean with the attempt
        // that produced it.
        return userAuthorizationUseCase.tryAutoLogin().flatMap(new Func1<LoginAttempt, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(final LoginAttempt attempt) {

                // A failed attempt skips registration, and a just(false) stands in so the attempt
                // still reaches the selector.
                return attempt.isSuccess() ? gcmRegisterUseCase.registerIfNeeded() : Observable.just(attempt.isSuccess());
            }
        }, new Func2<LoginAttempt, Boolean, LoginAttempt>() {
            // The Boolean is discarded, so downstream receives one LoginAttempt for each value the
            // inner observable emits.
            @Override
            public LoginAttempt call(final LoginAttempt attempt, final Boolean aBoolean) {

                return attempt;
            }
        });
    }

}
