/*
 * Email and password login as an observable. argument packs the credentials into a ValueMap, and
 * call reads them back under the same keys, logs in, then waits for GCM registration before
 * emitting the LoginAttempt.
 */
package com.quarenor.login;

import com.quarenor.app.GcmRegisterUseCase;
import com.quarenor.user.LoginAttempt;
import com.quarenor.user.UserAuthorizationUseCase;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

import satellite.ObservableFactory;

import valuemap.ValueMap;

public class LoginAction implements ObservableFactory<ValueMap, LoginAttempt> {

  private final UserAuthorizationUseCase useCase;
  private final GcmRegisterUseCase gcmRegisterUseCase;

  public LoginAction(UserAuthorizationUseCase userAuthorizationUseCase, GcmRegisterUseCase gcmRegisterUseCase) {
    this.useCase = userAuthorizationUseCase;
    this.gcmRegisterUseCase = gcmRegisterUseCase;
  }

  /**
   * The keys "email" and "pass" must match the ones call reads.
   */
  public static ValueMap argument(String email, String pass) {
    return ValueMap.map("email", email, "pass", pass);
  }

  @Override
  public Observable<LoginAttempt> call(ValueMap valueMap) {
    return useCase.login((String) valueMap.get("email"), (String) valueMap.get("pass")).flatMap(new Func1<LoginAttempt, Observable<Boolean>>() {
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
