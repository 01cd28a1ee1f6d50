package com.quarenor.search.datasource;

import com.quarenor.net.api.ApiGateway;
import com.quarenor.search.cache.SearchFilterCache;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Only one instance is shared, so every store it creates uses the same ApiGateway and
 * SearchFilterCache.
 */
@Singleton
public class SearchFilterDataStoreFactory {

    private final ApiGateway apiGateway;
    private final SearchFilterCache searchFilterCache;

    @Inject
    public SearchFilterDataStoreFactory(final ApiGateway apiGateway, final SearchFilterCache searchFilterCache) {
        this.apiGateway = apiGateway;
        this.searchFilterCache = searchFilterCache;
    }

    /**
     * The cache is checked only once, at creation. If the cache empties later, reads from a cache
     * store fail with CacheMissException instead of falling back to the API.
     */
    public SearchFilterDataStore createForSearchFilter() {
        SearchFilterDataStore searchFilterDataStore;
        if (this.searchFilterCache.isCached()) {
            searchFilterDataStore = createDiskDataStore();
        } else {
            searchFilterDataStore = createCloudDataStore();
        }

        return searchFilterDataStore;
    }

    /**
     * This is checked separately from the search filter, because the cache reports the filter and
     * the advanced options independently.
     */
    public SearchFilterDataStore createForAdvancedOptions() {
        SearchFilterDataStore searchFilterDataStore;
        if (this.searchFilterCache.isCachedAdvancedOptions()) {
            searchFilterDataStore = createDiskDataStore();
        } else {
            searchFilterDataStore = createCloudDataStore();
        }

        return searchFilterDataStore;
    }

    /**
     * Return a {@link SearchFilterDataStore} that is used for data fetching from the
     * remote cloud location.
     *
     * @return A new {@link SearchFilterCloudDataStore}.
     */
    public SearchFilterDataStore createCloudDataStore() {
        return new SearchFilterCloudDataStore(this.apiGateway, this.searchFilterCache);
    }

    /**
     * Return {@link SearchFilterDataStore} that is used for data fetching from the
     * device storage.
     *
     * @return A new {@link SearchFilterCacheDataStore}.
     */
    public SearchFilterDataStore createDiskDataStore() {
        return new SearchFilterCacheDataStore(this.searchFilterCache);
    }
}
