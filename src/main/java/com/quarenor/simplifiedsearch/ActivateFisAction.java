/*
 * Action that ignores its ValueMap argument and returns the use case's observable for buying
 * first-in-search from the search screen, emitting a FirstInSearchResponse.
 */
package com.quarenor.simplifiedsearch;

import com.quarenor.product.ProductsUseCase;
import com.quarenor.search.FirstInSearchResponse;

import rx.Observable;

import satellite.ObservableFactory;

import valuemap.ValueMap;

public class ActivateFisAction implements ObservableFactory<ValueMap, FirstInSearchResponse> {

    private ProductsUseCase productsUseCase;

    public ActivateFisAction(ProductsUseCase useCase) {
        this.productsUseCase = useCase;
    }

    @Override
    public Observable<FirstInSearchResponse> call(ValueMap valueMap) {
        return productsUseCase.buyFirstInSearchFromSearch();
    }

}
