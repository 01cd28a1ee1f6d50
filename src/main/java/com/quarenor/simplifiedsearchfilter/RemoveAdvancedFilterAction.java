/*
 * Removes one advanced filter entry: argument wraps the entry in a ValueMap under
 * advancedFilterOption, and call unwraps it and forwards it to the search filter use case.
 */
package com.quarenor.simplifiedsearchfilter;

import com.quarenor.proto.FilterEntryModel;
import com.quarenor.search.SearchFilterUseCase;

import rx.Observable;

import satellite.ObservableFactory;

import valuemap.ValueMap;

public class RemoveAdvancedFilterAction implements ObservableFactory<ValueMap, Boolean> {

    private final SearchFilterUseCase searchFilterUseCase;

    public RemoveAdvancedFilterAction(SearchFilterUseCase searchFilterUseCase) {
        this.searchFilterUseCase = searchFilterUseCase;
    }

    public static ValueMap argument(FilterEntryModel advancedFilterOption) {
        return ValueMap.map("advancedFilterOption", advancedFilterOption);
    }

    @Override
    public Observable<Boolean> call(ValueMap valueMap) {
        // The add actions use the same key, so a map built by any of their argument methods is
        // accepted here; the result is the use case's Boolean observable.
        return searchFilterUseCase.removeAdvancedFilterOption((FilterEntryModel) valueMap.get("advancedFilterOption"));
    }
}
