/*
 * Turns a ValueMap of task arguments into a filter update: argument stores the model under one
 * key, and call reads it back, casts it and returns the use case's Observable of Boolean.
 */
package com.quarenor.simplifiedsearchfilter;

import com.quarenor.proto.SearchFilterModel;
import com.quarenor.search.SearchFilterUseCase;

import rx.Observable;

import satellite.ObservableFactory;

import valuemap.ValueMap;

public class UpdateSearchFilterAction implements ObservableFactory<ValueMap, Boolean> {

    private final SearchFilterUseCase searchFilterUseCase;

    public UpdateSearchFilterAction(SearchFilterUseCase searchFilterUseCase) {
        this.searchFilterUseCase = searchFilterUseCase;
    }

    @Override
    public Observable<Boolean> call(ValueMap args) {
        return searchFilterUseCase.updateSearchFilter((SearchFilterModel) args.get("searchFilter"));
    }

    /**
     * The key used here must match the one that call reads, or call gets no model.
     */
    public static ValueMap argument(SearchFilterModel searchFilterModel) {
        return ValueMap.map("searchFilter", searchFilterModel);
    }

}
