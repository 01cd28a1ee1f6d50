/*
 * Picks, per request, between a store that reads PersonCache and one that calls ApiGateway, by
 * asking PersonCache whether the needed data is present or valid. Both stores are built from the
 * same injected dependencies, so they share one PersonCache. Every call creates a new store
 * object.
 */
package com.quarenor.people.datasource;

import com.quarenor.cache.rulemap.RulePersonMapCache;
import com.quarenor.mapping.StructureModelMapper;
import com.quarenor.net.api.ApiGateway;
import com.quarenor.people.cache.PersonCache;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PeopleDataStoreFactory {

    private final ApiGateway apiGateway;
    private final PersonCache personCache;
    private final RulePersonMapCache rulePersonMapCache;
    private final StructureModelMapper structureModelMapper;

    @Inject
    public PeopleDataStoreFactory(ApiGateway apiGateway, PersonCache personCache, RulePersonMapCache rulePersonMapCache, StructureModelMapper structureModelMapper) {
        this.apiGateway = apiGateway;
        this.personCache = personCache;
        this.rulePersonMapCache = rulePersonMapCache;
        this.structureModelMapper = structureModelMapper;
    }

    public PeopleDataStore create(int userId) {
        PeopleDataStore peopleDataStore;

        // A cached person is read locally; otherwise the cloud store fetches the person and caches
        // the result as part of getPerson.
        if (this.personCache.isCached(userId)) {
            peopleDataStore = new PeopleCacheDataStore(this.personCache);
        } else {
            peopleDataStore = createCloudDataStore();
        }

        return peopleDataStore;
    }

    public PeopleDataStore createForVideoBio(int userId) {
        PeopleDataStore peopleDataStore;

        if (this.personCache.areVideoBioQuestionsCached(userId)) {
            peopleDataStore = new PeopleCacheDataStore(this.personCache);
        } else {
            peopleDataStore = createCloudDataStore();
        }

        return peopleDataStore;
    }

    /**
     * useCloud forces the network even when the page is cached, because the cache is checked only
     * when useCloud is false. For example, create(2, true) always returns a cloud store, while
     * create(2, false) returns a cache store only if page 2 is cached.
     */
    public PeopleDataStore create(int page, boolean useCloud) {
        PeopleDataStore peopleDataStore;

        if (!useCloud && this.personCache.isSearchResultPageCached(page)) {
            peopleDataStore = new PeopleCacheDataStore(this.personCache);
        } else {
            peopleDataStore = createCloudDataStore();
        }

        return peopleDataStore;
    }

    public PeopleDataStore create(String order, int page, boolean useCloud) {
        PeopleDataStore peopleDataStore;

        // Same choice as the unordered overload, with the cache check scoped to this order and
        // page.
        if (!useCloud && this.personCache.isSearchResultPageCached(order, page)) {
            peopleDataStore = new PeopleCacheDataStore(this.personCache);
        } else {
            peopleDataStore = createCloudDataStore();
        }

        return peopleDataStore;
    }

    public PeopleDataStore createForLatestSearchResults() {
        PeopleDataStore peopleDataStore;

        // A cloud store returned from this branch supports pollLatestSearchList but throws on
        // overrideCacheWithLatestSearchListResult.
        if (this.personCache.isLatestSearchListUpdateValid()) {
            peopleDataStore = new PeopleCacheDataStore(this.personCache);
        } else {
            peopleDataStore = createCloudDataStore();
        }

        return peopleDataStore;
    }

    public PeopleDataStore createCloudDataStore() {
        return new PeopleCloudDataStore(this.apiGateway, this.personCache, this.rulePersonMapCache, this.structureModelMapper);
    }

    /**
     * Returns a cache store without checking the cache, for calls such as
     * overrideCacheWithLatestSearchListResult that only the cache store implements.
     */
    public PeopleDataStore createCachedDataStore() {
        return new PeopleCacheDataStore(this.personCache);
    }
}
