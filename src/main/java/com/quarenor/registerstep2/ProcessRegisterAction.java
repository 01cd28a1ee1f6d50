/*
 * Builds the observable that turns the stored registration form into a registration attempt,
 * keeping the form next to the outcome so a subscriber sees both together. Each call to call()
 * starts a new chain on the shared use case.
 */
package com.quarenor.registerstep2;

import com.quarenor.registration.RegisterAttempt;
import com.quarenor.registration.RegisterData;
import com.quarenor.registration.RegistrationUseCase;
import com.quarenor.util.Pair;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

import satellite.ObservableFactoryNoArg;

public class ProcessRegisterAction implements ObservableFactoryNoArg<Pair<RegisterData,RegisterAttempt>> {

    private final RegistrationUseCase registrationUseCase;

    public ProcessRegisterAction(RegistrationUseCase registrationUseCase){
        this.registrationUseCase = registrationUseCase;
    }

    @Override
    public Observable<Pair<RegisterData, RegisterAttempt>> call() {
        // flatMap with a result selector passes each emitted RegisterData to processRegistration.
        // Every RegisterAttempt it emits is paired with the same RegisterData that produced it, so
        // several data emissions yield several pairs.
        return registrationUseCase.getRegisterData().flatMap(new Func1<RegisterData, Observable<RegisterAttempt>>() {
            @Override
            public Observable<RegisterAttempt> call(RegisterData registerData) {
                return registrationUseCase.processRegistration(registerData);
            }
        }, new Func2<RegisterData, RegisterAttempt, Pair<RegisterData, RegisterAttempt>>() {
            @Override
            public Pair<RegisterData, RegisterAttempt> call(RegisterData registerData, RegisterAttempt registerAttempt) {
                return new Pair<>(registerData, registerAttempt);
            }
        });
    }
}
