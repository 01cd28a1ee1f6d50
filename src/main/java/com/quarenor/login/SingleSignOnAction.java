/*
 * Logs in with a pair of keys and then runs gcmRegisterUseCase.registerIfNeeded before passing the
 * login result on. argument stores the two keys under "lk" and "rk". call reads them back and
 * passes them to loginWithKeys with true as the third argument, so the LogoutAttempt-style result
 * is emitted only after registration emits.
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

public class SingleSignOnAction implements ObservableFactory<ValueMap, LoginAttempt> {

    private final UserAuthorizationUseCase useCase;

    private final GcmRegisterUseCase gcmRegisterUseCase;

    public SingleSignOnAction(UserAuthorizationUseCase userAuthorizationUseCase, GcmRegisterUseCase gcmRegisterUseCase) {
        this.useCase = userAuthorizationUseCase;
        this.gcmRegisterUseCase = gcmRegisterUseCase;
    }

    public static ValueMap argument(String leftKey, String rightKey) {
        return ValueMap.map("lk", leftKey, "rk", rightKey);
    }


    @Override
    public Observable<LoginAttempt> call(ValueMap map) {
        // The casts throw ClassCastException if either entry is not a String; a missing entry is
        // passed on as null.
        return useCase.loginWithKeys((String) map.get("lk"), (String) map.get("rk"), true)
                .flatMap(new Func1<LoginAttempt, Observable<Boolean>>() {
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
