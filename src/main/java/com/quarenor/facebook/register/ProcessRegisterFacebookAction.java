/*
 * Builds the Observable that runs a Facebook registration. It first loads the stored RegisterData
 * from RegistrationUseCase, then submits that data for Facebook registration. It emits each
 * outcome paired with the data that produced it. Both steps go through the single injected use
 * case, and each call to call() assembles a new chain.
 */
package com.quarenor.facebook.register;

import com.quarenor.registration.RegisterAttempt;
import com.quarenor.registration.RegisterData;
import com.quarenor.registration.RegistrationUseCase;
import com.quarenor.util.Pair;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

import satellite.ObservableFactoryNoArg;

public class ProcessRegisterFacebookAction implements ObservableFactoryNoArg<Pair<RegisterData, RegisterAttempt>> {
    private final RegistrationUseCase registrationUseCase;

    public ProcessRegisterFacebookAction(RegistrationUseCase registrationUseCase) {
        this.registrationUseCase = registrationUseCase;
    }

    @Override
    public Observable<Pair<RegisterData, RegisterAttempt>> call() {
        // flatMap with a result selector keeps the input available: if one RegisterData yields two
        // attempts, two Pairs come out, each holding that same RegisterData.
        return registrationUseCase.getRegisterData()
                                  .flatMap(new Func1<RegisterData, Observable<RegisterAttempt>>() {
                                      @Override
                                      public Observable<RegisterAttempt> call(RegisterData registerData) {
                                          return registrationUseCase.processFacebookRegistration(registerData);
                                      }
                                  }, new Func2<RegisterData, RegisterAttempt, Pair<RegisterData, RegisterAttempt>>() {
                                      @Override
                                      public Pair<RegisterData, RegisterAttempt> call(RegisterData registerData, RegisterAttempt registerAttempt) {
                                          return new Pair<RegisterData, RegisterAttempt>(registerData, registerAttempt);
                                      }
                                  });
    }
}
