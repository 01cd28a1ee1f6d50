/*
 * Exposes SearchForPeopleUseCase.overwriteLatestSearchResultToCache as a no-argument observable
 * factory. It emits the list of search cards that the call produces.
 */
package com.quarenor.simplifiedsearch;

import com.quarenor.search.SearchCard;
import com.quarenor.search.SearchForPeopleUseCase;

import java.util.List;

import rx.Observable;

import satellite.ObservableFactoryNoArg;

public class LoadNewResultsAction implements ObservableFactoryNoArg<List<SearchCard>> {

    private final SearchForPeopleUseCase searchForPeopleUseCase;

    public LoadNewResultsAction(SearchForPeopleUseCase searchForPeopleUseCase) {
        this.searchForPeopleUseCase = searchForPeopleUseCase;
    }

    @Override
    public Observable<List<SearchCard>> call() {
        return searchForPeopleUseCase.overwriteLatestSearchResultToCache();
    }
}
