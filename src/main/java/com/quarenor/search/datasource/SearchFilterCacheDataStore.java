/*
 * Serves search-filter data straight from the shared SearchFilterCache with no network access;
 * SearchFilterDataStoreFactory hands out this store when the cache reports the data as present.
 * Reads pass cache results through but turn any cache error into a CacheMissException built from
 * the original throwable. Writes forward to the cache and map each item it emits to true.
 */
package com.quarenor.search.datasource;

import com.quarenor.exception.CacheMissException;
import com.quarenor.net.api.structure.FilterEntryVO;
import com.quarenor.net.api.structure.search.SearchFilterVO;
import com.quarenor.search.cache.SearchFilterCache;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class SearchFilterCacheDataStore implements SearchFilterDataStore {

    /**
     * The same cache instance the cloud store fills, so reads here see whatever that store wrote
     * earlier.
     */
    private final SearchFilterCache searchFilterCache;

    /**
     * Constructs a {@link SearchFilterDataStore}.
     *
     * @param searchFilterCache A {@link com.quarenor.search.cache.SearchFilterCache} to cache data retrieved from the api.
     */
    public SearchFilterCacheDataStore(SearchFilterCache searchFilterCache) {

        this.searchFilterCache = searchFilterCache;
    }

    @Override
    public Observable<SearchFilterVO> getSearchFilter() {
        return searchFilterCache
            .getSearchFilter()
            .onErrorResumeNext(new Func1<Throwable, Observable<SearchFilterVO>>() {
                @Override
                public Observable<SearchFilterVO> call(Throwable throwable) {
                    return Observable.error(new CacheMissException(throwable));
                }
            });
    }

    @Override
    public Observable<Boolean> updateSearchFilter(SearchFilterVO searchFilterVO) {
        return searchFilterCache
                .putSearchFilter(searchFilterVO)
                .map(new Func1<SearchFilterVO, Boolean>() {
                    @Override
                    public Boolean call(SearchFilterVO searchFilterVO) {
                        return true;
                    }
                });
    }

    @Override
    public Observable<List<FilterEntryVO>> getAdvancedFilterOptions() {
        return searchFilterCache
                .getAdvancedFilterOptions()
                .onErrorResumeNext(new Func1<Throwable, Observable<List<FilterEntryVO>>>() {
                    @Override
                    public Observable<List<FilterEntryVO>> call(Throwable throwable) {
                        return Observable.error(new CacheMissException(throwable));
                    }
                });
    }

    @Override
    public Observable<Boolean> addAdvancedFilterOption(FilterEntryVO advancedFilterOption) {
        // Emits true for every cache emission, even when the cache itself emits false.
        return searchFilterCache
                .addAdvancedFilterOption(advancedFilterOption)
                .map(new Func1<Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean aBoolean) {
                        return true;
                    }
                });
    }

    @Override
    public Observable<Boolean> removeAdvancedFilterOption(FilterEntryVO advancedFilterOption) {
        // As with adding, a false from the cache still becomes true here; only an error signals
        // failure.
        return searchFilterCache
                .removeAdvancedFilterOption(advancedFilterOption)
                .map(new Func1<Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean aBoolean) {
                        return true;
                    }
                });
    }
}
