/*
 * Declares reactive read, write and update operations for the cached search filter and its list of
 * advanced filter entries. Two synchronous checks report whether each cached value is still valid.
 */
package com.quarenor.search.cache;

import com.quarenor.net.api.structure.FilterEntryVO;
import com.quarenor.net.api.structure.search.SearchFilterVO;

import java.util.List;

import rx.Observable;

public interface SearchFilterCache {

    Observable<SearchFilterVO> getSearchFilter();

    Observable<List<FilterEntryVO>> getAdvancedFilterOptions();

    Observable<SearchFilterVO> putSearchFilter(SearchFilterVO searchFilterVO);

    Observable<List<FilterEntryVO>> putAdvancedFilterOptions(List<FilterEntryVO> searchFilterVO);

    Observable<Boolean> addAdvancedFilterOption(FilterEntryVO searchFilterVO);

    Observable<Boolean> removeAdvancedFilterOption(FilterEntryVO searchFilterVO);

    boolean isCached();

    boolean isCachedAdvancedOptions();

}
