/*
 * Adapts the current-location use case to the no-argument observable factory the presenter
 * registers, so each launch starts a fresh getLocation stream.
 */
package com.quarenor.locationautocompleter;

import com.quarenor.location.GetCurrentLocationUseCase;
import com.quarenor.proto.LocationModel;

import rx.Observable;

import satellite.ObservableFactoryNoArg;

public class GetCurrentLocationAction implements ObservableFactoryNoArg<LocationModel> {

	private final GetCurrentLocationUseCase useCase;


	public GetCurrentLocationAction(final GetCurrentLocationUseCase useCase) {
		this.useCase = useCase;
	}


	@Override
	public Observable<LocationModel> call() {
		return useCase.getLocation();
	}

}
