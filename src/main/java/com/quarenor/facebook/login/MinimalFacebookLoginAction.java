/*
 * Builds the observable for a Facebook login with minimal permissions. It gets a Facebook token,
 * logs the user in with that token, then runs push registration if needed and emits the login
 * attempt. Nothing runs until the returned observable is subscribed, and an error in any step ends
 * the stream with that error.
 */
package com.quarenor.facebook.login;

import com.quarenor.app.GcmRegisterUseCase;
import com.quarenor.user.FacebookAuthorizeUseCase;
import com.quarenor.user.LoginAttempt;
import com.quarenor.user.UserAuthorizationUseCase;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

import satellite.ObservableFactoryNoArg;

import timber.log.Timber;

public class MinimalFacebookLoginAction implements ObservableFactoryNoArg<LoginAttempt> {

	private final FacebookAuthorizeUseCase facebookAuthorizeUseCase;
	private final UserAuthorizationUseCase userAuthorizationUseCase;
	private final GcmRegisterUseCase      gcmRegisterUseCase;

	public MinimalFacebookLoginAction(final FacebookAuthorizeUseCase facebookAuthorizeUseCase, final UserAuthorizationUseCase userAuthorizationUseCase,
		final GcmRegisterUseCase gcmRegisterUseCase) {
		this.facebookAuthorizeUseCase = facebookAuthorizeUseCase;
		this.userAuthorizationUseCase = userAuthorizationUseCase;
		this.gcmRegisterUseCase = gcmRegisterUseCase;
	}

	@Override
	public Observable<LoginAttempt> call() {
		return facebookAuthorizeUseCase.minimalPermissionsLogin()
			.flatMap(new Func1<String, Observable<LoginAttempt>>() {
				@Override
				public Observable<LoginAttempt> call(String facebooktoken) {
					Timber.i("Facebook says :" + facebooktoken);
					// Each token from the Facebook step starts one login call, and its
					// LoginAttempt results feed the registration step below.
					return userAuthorizationUseCase.login(facebooktoken, 2);
				}
			})
			.flatMap(new Func1<LoginAttempt, Observable<Boolean>>() {
				@Override
				public Observable<Boolean> call(LoginAttempt loginAttempt) {
					return gcmRegisterUseCase.registerIfNeeded();

				}
			}, new Func2<LoginAttempt, Boolean, LoginAttempt>() {
				@Override
				public LoginAttempt call(final LoginAttempt attempt, final Boolean aBoolean) {
					return attempt;
				}
			});
	}
}
