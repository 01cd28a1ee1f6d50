/*
 * Action that ignores its ValueMap and returns the use case's observable for buying a boost from
 * search, emitting a Boolean.
 */
package com.quarenor.simplifiedsearch;

import com.quarenor.product.ProductsUseCase;

import rx.Observable;

import satellite.ObservableFactory;

import valuemap.ValueMap;

public class BuyBoostAction implements ObservableFactory<ValueMap, Boolean> {

    private ProductsUseCase productsUseCase;

    public BuyBoostAction(ProductsUseCase productsUseCase) {
        this.productsUseCase = productsUseCase;
    }

    @Override
    public Observable<Boolean> call(ValueMap valueMap) {
        return productsUseCase.buyBoostFromSearch();
    }

}
