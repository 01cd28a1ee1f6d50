package com.quarenor.register;

import com.quarenor.user.FacebookAuthorizeUseCase;
import com.quarenor.user.LoginAttempt;
import com.quarenor.user.UserAuthorizationUseCase;

import rx.Observable;
import rx.functions.Func1;

import satellite.ObservableFactoryNoArg;

import timber.log.Timber;

/**
 * Registers through Facebook: the Facebook sign-in gives a token, and the app login with that
 * token creates the account when it does not exist yet. Emits the login attempt.
 */
public class FacebookRegisterAction implements ObservableFactoryNoArg<LoginAttempt> {

    private final FacebookAuthorizeUseCase facebookAuthorizeUseCase;
    private final UserAuthorizationUseCase userAuthorizationUseCase;

    public FacebookRegisterAction(FacebookAuthorizeUseCase facebookAuthorizeUseCase, UserAuthorizationUseCase userAuthorizationUseCase) {
        this.facebookAuthorizeUseCase = facebookAuthorizeUseCase;
        this.userAuthorizationUseCase = userAuthorizationUseCase;
    }

    @Override
    public Observable<LoginAttempt> call() {
        // An error at either step ends the stream.
        return facebookAuthorizeUseCase.login().flatMap(new Func1<String, Observable<LoginAttempt>>() {
            @Override
            public Observable<LoginAttempt> call(String facebooktoken) {
                Timber.i("Facebook token received");
                // 1 marks a Facebook login, as in FacebookLoginAction
                return userAuthorizationUseCase.login(facebooktoken, 1);
            }
        });
    }
}
