/*
 * Variant of the new-results poll that takes an argument and passes a sort order to the use case;
 * argument packs the order under "order" for call to read back.
 */
package com.quarenor.simplifiedsearch;

import com.quarenor.search.SearchForPeopleUseCase;

import rx.Observable;

import satellite.ObservableFactory;

import valuemap.ValueMap;

public class CheckForNewResultsSimplifiedAction implements ObservableFactory<ValueMap, Boolean> {

    private final SearchForPeopleUseCase searchForPeopleUseCase;

    public CheckForNewResultsSimplifiedAction(SearchForPeopleUseCase searchForPeopleUseCase) {
        this.searchForPeopleUseCase = searchForPeopleUseCase;
    }

    @Override
    public Observable<Boolean> call(ValueMap valueMap) {
        // A map without "order" falls back to "all".
        return searchForPeopleUseCase.pollIfNewSearchResultAvailable(valueMap.get("order", "all"));
    }

    public static ValueMap argument(String column) {
        return ValueMap.map("order", column);
    }
}
