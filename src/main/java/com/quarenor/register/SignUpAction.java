package com.quarenor.register;

import com.quarenor.registration.RegistrationUseCase;
import com.quarenor.user.LoginAttempt;

import rx.Observable;

import satellite.ObservableFactory;

import valuemap.ValueMap;

/**
 * Stores email and password in the registration draft and tries to log in with them, emitting the
 * login attempt. A wrong password means the email already belongs to an account.
 */
public class SignUpAction implements ObservableFactory<ValueMap, LoginAttempt> {

    private final RegistrationUseCase registrationUseCase;

    public SignUpAction(RegistrationUseCase registrationUseCase) {
        this.registrationUseCase = registrationUseCase;
    }

    /**
     * Keys must match the ones call reads back. hash is the encrypted form of the password.
     */
    public static ValueMap argument(String email, String password, String hash) {
        return ValueMap.map("email", email, "password", password, "hash", hash);
    }

    @Override
    public Observable<LoginAttempt> call(ValueMap valueMap) {
        return registrationUseCase.signUp((String) valueMap.get("email"), (String) valueMap.get("password"),
                (String) valueMap.get("hash"));
    }
}
