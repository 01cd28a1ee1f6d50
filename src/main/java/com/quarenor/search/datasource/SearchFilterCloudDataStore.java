/*
 * Reads and writes search-filter data through ApiGateway and mirrors each result into
 * SearchFilterCache, the cache that SearchFilterCacheDataStore later reads. Reads chain the cache
 * write after the API call with flatMap, so subscribers get the value the cache emits after
 * storing it. An API error ends the chain before the cache is touched. Add and remove also chain
 * the cache call after the API, so their result comes from the cache rather than from the API.
 */
package com.quarenor.search.datasource;

import com.quarenor.net.api.ApiGateway;
import com.quarenor.net.api.structure.FilterEntryVO;
import com.quarenor.net.api.structure.search.SearchFilterVO;
import com.quarenor.search.cache.SearchFilterCache;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class SearchFilterCloudDataStore implements SearchFilterDataStore {

    private final ApiGateway apiGateway;
    /**
     * Shared with the cache store and the factory, so writes made here decide what isCached
     * reports next time.
     */
    private final SearchFilterCache searchFilterCache;

    /**
     * Constructs a {@link SearchFilterDataStore}.
     *
     * @param apiGateway A {@link com.quarenor.net.api.ApiGateway} to retrieve/post data from/to the API.
     * @param searchFilterCache A {@link com.quarenor.search.cache.SearchFilterCache} to cache data retrieved from the api.
     */
    public SearchFilterCloudDataStore(ApiGateway apiGateway, SearchFilterCache searchFilterCache) {
        this.apiGateway = apiGateway;
        this.searchFilterCache = searchFilterCache;
    }

    @Override
    public Observable<SearchFilterVO> getSearchFilter() {
        // Emits what putSearchFilter emits, not the raw API value, so a cache failure fails the
        // whole read.
        return this.apiGateway
                .searchFilter()
                .flatMap(new Func1<SearchFilterVO, Observable<SearchFilterVO>>() {
                    @Override
                    public Observable<SearchFilterVO> call(SearchFilterVO searchFilterVO) {
                        return searchFilterCache.putSearchFilter(searchFilterVO);
                    }
                });
    }

    @Override
    public Observable<Boolean> updateSearchFilter(final SearchFilterVO searchFilterVO) {
        return this.apiGateway
                .updateSearchFilter(searchFilterVO)
                .map(new Func1<Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean success) {
                        searchFilterCache.putSearchFilter(searchFilterVO);
                        return success;
                    }
                });
    }

    @Override
    public Observable<List<FilterEntryVO>> getAdvancedFilterOptions() {
        return this.apiGateway
                .getAdvancedFilterOptions()
                .flatMap(new Func1<List<FilterEntryVO>, Observable<List<FilterEntryVO>>>() {
                    @Override
                    public Observable<List<FilterEntryVO>> call(List<FilterEntryVO> vos) {
                        return searchFilterCache.putAdvancedFilterOptions(vos);
                    }
                });
    }

    @Override
    public Observable<Boolean> addAdvancedFilterOption(final FilterEntryVO advancedFilterOption) {
        return this.apiGateway
                .addAdvancedFilterOption(advancedFilterOption)
                .flatMap(new Func1<Boolean, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(Boolean aBoolean) {
                        return searchFilterCache.addAdvancedFilterOption(advancedFilterOption);
                    }
                })
                .map(new Func1<Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean success) {
                        // Passes the cache result through unchanged.
                        return success;
                    }
                });
    }

    @Override
    public Observable<Boolean> removeAdvancedFilterOption(final FilterEntryVO advancedFilterOption) {
        return this.apiGateway
                .removeAdvancedFilterOption(advancedFilterOption)
                .flatMap(new Func1<Boolean, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(Boolean aBoolean) {
                        return searchFilterCache.removeAdvancedFilterOption(advancedFilterOption);
                    }
                })
                .map(new Func1<Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean success) {
                        return success;
                    }
                });
    }
}
