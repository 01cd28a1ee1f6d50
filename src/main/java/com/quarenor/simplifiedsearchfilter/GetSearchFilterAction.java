/*
 * Loads the saved search filter and then the advanced filter options, and emits both in one
 * holder. The first flatMap stores the filter and starts the options request; the second stores
 * the options and emits the filled holder. The ValueMap argument is ignored.
 */
package com.quarenor.simplifiedsearchfilter;

import com.quarenor.proto.FilterEntryModel;
import com.quarenor.proto.SearchFilterModel;
import com.quarenor.search.SearchFilterUseCase;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

import satellite.ObservableFactory;

import valuemap.ValueMap;

public class GetSearchFilterAction implements ObservableFactory<ValueMap, SearchFilterCollection> {

    private final SearchFilterUseCase searchFilterUseCase;

    public GetSearchFilterAction(SearchFilterUseCase searchFilterUseCase) {
        this.searchFilterUseCase = searchFilterUseCase;
    }

    @Override
    public Observable<SearchFilterCollection> call(ValueMap valueMap) {
        // One holder is made per call and shared by both steps. If the filter observable completes
        // without emitting, the options are never requested and nothing is emitted; each emitted
        // filter sends out this same instance again.
        final SearchFilterCollection searchFilterCollection = new SearchFilterCollection();

        return searchFilterUseCase.getSearchFilter()
                .flatMap(new Func1<SearchFilterModel, Observable<List<FilterEntryModel>>>() {
                    @Override
                    public Observable<List<FilterEntryModel>> call(SearchFilterModel searchFilter) {
                        searchFilterCollection.searchFilter = searchFilter;
                        return searchFilterUseCase.getAdvancedFilterOptions();
                    }
                }).flatMap(new Func1<List<FilterEntryModel>, Observable<SearchFilterCollection>>() {
                    @Override
                    public Observable<SearchFilterCollection> call(List<FilterEntryModel> filterEntries) {
                        searchFilterCollection.advancedFilterOptions = filterEntries;
                        return Observable.just(searchFilterCollection);
                    }
                });
    }
}
