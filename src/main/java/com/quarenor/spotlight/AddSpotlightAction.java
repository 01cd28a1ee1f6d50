/*
 * Buys a spotlight from search using the confirm flag carried in a ValueMap, clears the spotlight
 * cache when the purchase state calls for it, and re-emits the purchase response.
 */
package com.quarenor.spotlight;

import com.quarenor.product.ProductsUseCase;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

import satellite.ObservableFactory;

import valuemap.ValueMap;

public class AddSpotlightAction implements ObservableFactory<ValueMap, AddSpotlightResponse> {

    private ProductsUseCase useCase;
    private SpotlightUseCase spotlightUseCase;

    public AddSpotlightAction(final ProductsUseCase useCase, final SpotlightUseCase spotlightUseCase) {
        this.useCase = useCase;
        this.spotlightUseCase = spotlightUseCase;
    }

    /**
     * Builds the map that call reads, and the key here must match the one read there.
     */
    public static ValueMap arguments(boolean confirm) {
        return ValueMap.map("confirm", confirm);
    }

    @Override
    public Observable<AddSpotlightResponse> call(ValueMap valueMap) {
        // Reads confirm back out of the map as a Boolean and passes false as the second argument.
        return useCase.buySpotlightFromSearch((Boolean) valueMap.get("confirm"), false).flatMap(new Func1<AddSpotlightResponse, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(final AddSpotlightResponse addSpotlightResponse) {

                // state 3: the purchase went through, so the cached spotlight is stale
                return addSpotlightResponse.getState() == 3 ? spotlightUseCase.clearCache() : Observable.just(false);
            }
        }, new Func2<AddSpotlightResponse, Boolean, AddSpotlightResponse>() {
            // The cache result is dropped and the purchase response is returned unchanged.
            @Override
            public AddSpotlightResponse call(final AddSpotlightResponse addSpotlightResponse, final Boolean aBoolean) {

                return addSpotlightResponse;
            }
        });
    }
}
