/*
 * Adapts RegistrationUseCase.getRegisterData to the no-argument observable factory that the
 * registration presenter binds to its load-data task channel; each call returns that use case's
 * observable unchanged.
 */
package com.quarenor.facebook.register;

import com.quarenor.registration.RegisterData;
import com.quarenor.registration.RegistrationUseCase;

import rx.Observable;

import satellite.ObservableFactoryNoArg;

public class FacebookLoadRegisterDataAction implements ObservableFactoryNoArg<RegisterData> {

	private final RegistrationUseCase registrationUseCase;

	public FacebookLoadRegisterDataAction(final RegistrationUseCase registrationUseCase) {
		this.registrationUseCase = registrationUseCase;
	}

	@Override
	public Observable<RegisterData> call() {
		return registrationUseCase.getRegisterData();
	}

}
