/*
 * Runs the Facebook sign-in flow as one observable. It obtains a Facebook token, exchanges it with
 * the user authorization use case for a LoginAttempt, then registers for GCM if needed and emits
 * that same LoginAttempt. Each step starts only when the previous one emits, and an error at any
 * step ends the chain with that error.
 */
package com.quarenor.login;

import com.facebook.AccessToken;
import com.quarenor.app.GcmRegisterUseCase;
import com.quarenor.user.FacebookAuthorizeUseCase;
import com.quarenor.user.LoginAttempt;
import com.quarenor.user.UserAuthorizationUseCase;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

import satellite.ObservableFactoryNoArg;

import timber.log.Timber;

public class FacebookLoginAction implements ObservableFactoryNoArg<LoginAttempt> {

    private final FacebookAuthorizeUseCase facebookAuthorizeUseCase;
    private final UserAuthorizationUseCase userAuthorizationUseCase;
    private final GcmRegisterUseCase gcmRegisterUseCase;

    public FacebookLoginAction(FacebookAuthorizeUseCase facebookAuthorizeUseCase, UserAuthorizationUseCase userAuthorizationUseCase, GcmRegisterUseCase gcmRegisterUseCase) {
        this.facebookAuthorizeUseCase = facebookAuthorizeUseCase;
        this.userAuthorizationUseCase = userAuthorizationUseCase;
        this.gcmRegisterUseCase = gcmRegisterUseCase;
    }

    @Override
    public Observable<LoginAttempt> call() {
        AccessToken.getCurrentAccessToken();
        return facebookAuthorizeUseCase.login().flatMap(new Func1<String, Observable<LoginAttempt>>() {
            @Override
            public Observable<LoginAttempt> call(String facebooktoken) {
                Timber.i("Facebook token received");
                // 1 marks a Facebook login
                return userAuthorizationUseCase.login(facebooktoken, 1);
            }
        }).flatMap(new Func1<LoginAttempt, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(LoginAttempt loginAttempt) {
                return gcmRegisterUseCase.registerIfNeeded();
            }
        }, new Func2<LoginAttempt, Boolean, LoginAttempt>() {
            @Override
            public LoginAttempt call(LoginAttempt loginAttempt, Boolean aBoolean) {
                return loginAttempt;
            }
        });
    }
}
