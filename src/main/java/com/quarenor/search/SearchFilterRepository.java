/*
 * Contract for reading and changing the search filter and its advanced filter options, each
 * operation returning an RxJava Observable that carries either the models or a Boolean.
 */
package com.quarenor.search;

import com.quarenor.proto.FilterEntryModel;
import com.quarenor.proto.SearchFilterModel;

import java.util.List;

import rx.Observable;

public interface SearchFilterRepository {
    Observable<SearchFilterModel> getSearchFilter();
    Observable<Boolean> updateSearchFilter(final SearchFilterModel searchFilter);
    Observable<List<FilterEntryModel>> getAdvancedFilterOptions();
    Observable<Boolean> addAdvancedFilterOption(final FilterEntryModel advancedFilterOption);
    Observable<Boolean> removeAdvancedFilterOption(final FilterEntryModel advancedFilterOption);
}
