/*
 * Action that ignores its ValueMap and returns the use case's observable for clearing the cached
 * search list, emitting a Boolean.
 */
package com.quarenor.simplifiedsearch;

import com.quarenor.search.SearchForPeopleUseCase;

import rx.Observable;

import satellite.ObservableFactory;

import valuemap.ValueMap;

public class ClearSearchCacheAction implements ObservableFactory<ValueMap, Boolean> {
    private final SearchForPeopleUseCase searchForPeopleUseCase;

    public ClearSearchCacheAction(SearchForPeopleUseCase searchForPeopleUseCase) {
        this.searchForPeopleUseCase = searchForPeopleUseCase;
    }

    @Override
    public Observable<Boolean> call(ValueMap valueMap) {
        return searchForPeopleUseCase.clearCacheSearchList();
    }
}
