/*
 * Fetches the daily first-in-search init response and attaches the search card data passed in the
 * ValueMap, so subscribers get both in one object. argument packs the card data under
 * "fisSearchCardData" for call to read back.
 */
package com.quarenor.simplifiedsearch;

import com.quarenor.product.ProductsUseCase;
import com.quarenor.search.FisDailyInitResponse;
import com.quarenor.search.FisSearchCardData;

import rx.Observable;
import rx.functions.Func1;

import satellite.ObservableFactory;

import valuemap.ValueMap;

public class FisInitDailyAction implements ObservableFactory<ValueMap, FisDailyInitResponse> {

    private ProductsUseCase productsUseCase;

    public FisInitDailyAction(ProductsUseCase productsUseCase) {
        this.productsUseCase = productsUseCase;
    }

    @Override
    public Observable<FisDailyInitResponse> call(final ValueMap valueMap) {
        return productsUseCase.initDailyFirstInSearch().map(new Func1<FisDailyInitResponse, FisDailyInitResponse>() {
            @Override
            public FisDailyInitResponse call(FisDailyInitResponse fisDailyInitResponse) {
                // Changes and returns the same response object rather than a copy, so anything
                // else holding it sees the attached card data.
                fisDailyInitResponse.setFisSearchCardData((FisSearchCardData)valueMap.get("fisSearchCardData"));
                return fisDailyInitResponse;
            }
        });
    }

    public static ValueMap argument(FisSearchCardData fisSearchCardData) {
        return valuemap.ValueMap.map("fisSearchCardData", fisSearchCardData);
    }

}
