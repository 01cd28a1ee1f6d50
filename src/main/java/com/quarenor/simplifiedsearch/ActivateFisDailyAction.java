/*
 * Action that ignores its ValueMap and hands off to the use case's daily first-in-search purchase
 * from search, emitting its Boolean result.
 */
package com.quarenor.simplifiedsearch;

import com.quarenor.product.ProductsUseCase;

import rx.Observable;

import satellite.ObservableFactory;

import valuemap.ValueMap;

public class ActivateFisDailyAction implements ObservableFactory<ValueMap, Boolean> {

    private ProductsUseCase productsUseCase;

    public ActivateFisDailyAction(ProductsUseCase productsUseCase) {
        this.productsUseCase = productsUseCase;
    }

    @Override
    public Observable<Boolean> call(ValueMap valueMap) {
        return productsUseCase.buyFirstInSearchDailyFromSearch();
    }

}
