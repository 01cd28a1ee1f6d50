/*
 * Wraps RegistrationUseCase.getRegisterData as a no-argument observable factory that the presenter
 * runs as a task; each call() asks the use case again.
 */
package com.quarenor.registerstep1;

import com.quarenor.registration.RegisterData;
import com.quarenor.registration.RegistrationUseCase;

import rx.Observable;

import satellite.ObservableFactoryNoArg;

/**
 * Loads the current register data.
 */
public class RegisterStep1LoadRegisterDataAction implements ObservableFactoryNoArg<RegisterData> {
    private final RegistrationUseCase registrationUseCase;

    public RegisterStep1LoadRegisterDataAction(RegistrationUseCase registrationUseCase) {
        this.registrationUseCase = registrationUseCase;
    }

    @Override
    public Observable<RegisterData> call() {
        return registrationUseCase.getRegisterData();
    }
}
