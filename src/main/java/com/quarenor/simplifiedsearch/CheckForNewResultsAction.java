/*
 * No-argument action that asks the search use case whether a new search result is available and
 * emits the answer as a Boolean.
 */
package com.quarenor.simplifiedsearch;

import com.quarenor.search.SearchForPeopleUseCase;

import rx.Observable;

import satellite.ObservableFactoryNoArg;

public class CheckForNewResultsAction implements ObservableFactoryNoArg<Boolean> {

    private final SearchForPeopleUseCase searchForPeopleUseCase;

    public CheckForNewResultsAction(SearchForPeopleUseCase searchForPeopleUseCase) {
        this.searchForPeopleUseCase = searchForPeopleUseCase;
    }

    @Override
    public Observable<Boolean> call() {
        return searchForPeopleUseCase.pollIfNewSearchResultAvailable();
    }

}
