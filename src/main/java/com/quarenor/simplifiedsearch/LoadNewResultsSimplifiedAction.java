/*
 * Reloads search results with a sort order. argument() packs the order string under "order", and
 * call hands it to overwriteLatestSearchResultToCache.
 */
package com.quarenor.simplifiedsearch;

import com.quarenor.search.SearchCard;
import com.quarenor.search.SearchForPeopleUseCase;

import java.util.List;

import rx.Observable;

import satellite.ObservableFactory;

import valuemap.ValueMap;

public class LoadNewResultsSimplifiedAction implements ObservableFactory<ValueMap, List<SearchCard>> {

    private final SearchForPeopleUseCase searchForPeopleUseCase;

    public LoadNewResultsSimplifiedAction(SearchForPeopleUseCase searchForPeopleUseCase) {
        this.searchForPeopleUseCase = searchForPeopleUseCase;
    }

    public static ValueMap argument(String order) {
        return ValueMap.map("order", order);
    }

    @Override
    public Observable<List<SearchCard>> call(ValueMap argument) {
        // The second argument of get is the fallback order, "all", used for the "order" entry.
        return searchForPeopleUseCase.overwriteLatestSearchResultToCache(argument.get("order", "all"));
    }
}
