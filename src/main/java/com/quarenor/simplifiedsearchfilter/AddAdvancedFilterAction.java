/*
 * Adds one advanced filter entry: argument puts the entry into a ValueMap, and call takes it out
 * and passes it to the search filter use case, emitting that call's Boolean.
 */
package com.quarenor.simplifiedsearchfilter;

import com.quarenor.proto.FilterEntryModel;
import com.quarenor.search.SearchFilterUseCase;

import rx.Observable;

import satellite.ObservableFactory;

import valuemap.ValueMap;

public class AddAdvancedFilterAction implements ObservableFactory<ValueMap, Boolean> {

    private final SearchFilterUseCase searchFilterUseCase;

    public AddAdvancedFilterAction(SearchFilterUseCase searchFilterUseCase) {
        this.searchFilterUseCase = searchFilterUseCase;
    }

    public static ValueMap argument(FilterEntryModel advancedFilterOption) {
        return ValueMap.map("advancedFilterOption", advancedFilterOption);
    }

    @Override
    public Observable<Boolean> call(ValueMap valueMap) {
        // The key must match the one in argument; a missing key gives null, and casting null
        // succeeds, so the use case receives null.
        return searchFilterUseCase.addAdvancedFilterOption((FilterEntryModel) valueMap.get("advancedFilterOption"));
    }
}
