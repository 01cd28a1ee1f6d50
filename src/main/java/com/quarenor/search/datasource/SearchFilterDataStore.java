package com.quarenor.search.datasource;

import com.quarenor.net.api.structure.FilterEntryVO;
import com.quarenor.net.api.structure.search.SearchFilterVO;

import java.util.List;

import rx.Observable;

/**
 * Common contract for the cache-backed and API-backed search filter stores.
 * SearchFilterDataStoreFactory picks the implementation. In the cache-backed one, read errors
 * arrive as CacheMissException and write results are always true.
 */
public interface SearchFilterDataStore {

    /**
     * Get/Retrieve a search filter from the DataStore.
     *
     * @return a {@link Observable} of {@link com.quarenor.net.api.structure.search.SearchFilterVO}
     */
    Observable<SearchFilterVO> getSearchFilter();

    /**
     * Updates a search filter in the DataStore.
     *
     * @param searchFilterVo The {@link com.quarenor.net.api.structure.search.SearchFilterVO} to be updated.
     */
    Observable<Boolean> updateSearchFilter(final SearchFilterVO searchFilterVo);

    /**
     * Get/Retrieve a advanced search filter options from the DataStore
     *
     * @return a list observable of all advanced search filter options
     */
    Observable<List<FilterEntryVO>> getAdvancedFilterOptions();

    /**
     * Adds an advanced filter option
     *
     * @param advancedFilterOption the filter that should be added to the search filter
     * @return an observable emitting the result of the operation
     */
    Observable<Boolean> addAdvancedFilterOption(final FilterEntryVO advancedFilterOption);

    /**
     * Removes an advanced filter option given as parameter
     *
     * @param advancedFilterOption the filter that should be removed from the search filter
     * @return an observable emitting the result of the operation
     */
    Observable<Boolean> removeAdvancedFilterOption(final FilterEntryVO advancedFilterOption);

}
