/*
 * Adds a premium filter entry in the same way as the advanced action, but the entry goes to
 * addPremiumFilterOption.
 */
package com.quarenor.simplifiedsearchfilter;

import com.quarenor.proto.FilterEntryModel;
import com.quarenor.search.SearchFilterUseCase;

import rx.Observable;

import satellite.ObservableFactory;

import valuemap.ValueMap;

public class AddPremiumFilterAction implements ObservableFactory<ValueMap, Boolean> {

    private final SearchFilterUseCase searchFilterUseCase;

    public AddPremiumFilterAction(SearchFilterUseCase searchFilterUseCase) {
        this.searchFilterUseCase = searchFilterUseCase;
    }

    public static ValueMap argument(FilterEntryModel advancedFilterOption) {
        // The key is named advancedFilterOption here as well, and call reads that same key, so the
        // two must change together.
        return ValueMap.map("advancedFilterOption", advancedFilterOption);
    }

    @Override
    public Observable<Boolean> call(ValueMap valueMap) {
        return searchFilterUseCase.addPremiumFilterOption((FilterEntryModel) valueMap.get("advancedFilterOption"));
    }
}
