/*
 * Exposes SpotlightUseCase.getSpotlight as an observable factory, and because the ValueMap
 * argument is never read, any map yields the same stream.
 */
package com.quarenor.spotlight;

import com.quarenor.proto.SpotlightModel;

import rx.Observable;

import satellite.ObservableFactory;

import valuemap.ValueMap;

public class GetSpotlightAction implements ObservableFactory<ValueMap, SpotlightModel> {

    private SpotlightUseCase spotlightUseCase;

    public GetSpotlightAction(final SpotlightUseCase spotlightUseCase){
        this.spotlightUseCase = spotlightUseCase;
    }

    @Override
    public Observable<SpotlightModel> call(ValueMap valueMap) {
        return spotlightUseCase.getSpotlight();
    }
}
