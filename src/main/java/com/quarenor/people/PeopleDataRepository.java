/*
 * Answers every people request by asking PeopleDataStoreFactory for a data store and delegating to
 * it; the store is cloud, cached, or chosen by the factory from page, order, person id or refresh
 * flag. Search lists and video bio answers pass through StructureModelMapper transforms before
 * they are returned, while person reads and writes and cache clears return the store's stream
 * unchanged. Each method asks the factory for its store on every call and keeps no store in a
 * field; the only shared state is the factory and the mapper.
 */
package com.quarenor.people;

import com.quarenor.mapping.StructureModelMapper;
import com.quarenor.people.datasource.PeopleDataStore;
import com.quarenor.people.datasource.PeopleDataStoreFactory;
import com.quarenor.proto.PersonModel;
import com.quarenor.search.SearchCard;
import com.quarenor.videobio.VideoBioQuestions;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

/**
 * Scoped as a singleton; the class holds only its two final collaborators, so sharing one instance
 * carries no per-call state.
 */
@Singleton
public class PeopleDataRepository implements PeopleRepository {

    private final PeopleDataStoreFactory peopleDataStoreFactory;
    private final StructureModelMapper structureModelMapper;

    /**
     * Constructs a {@link PeopleRepository}.
     *
     * @param dataStoreFactory           A factory to construct different data source implementations.
     * @param structureModelMapper       mapper for data store results
     */
    @Inject
    public PeopleDataRepository(PeopleDataStoreFactory dataStoreFactory,
                           StructureModelMapper structureModelMapper) {

        this.peopleDataStoreFactory = dataStoreFactory;
        this.structureModelMapper = structureModelMapper;
    }

    @Override public Observable<List<SearchCard>> getLatestSearchResult() {
        // Always goes to the cloud store, bypassing any cached list.
        final PeopleDataStore peopleDataStore = this.peopleDataStoreFactory.createCloudDataStore();
        return peopleDataStore.pollLatestSearchList().map(this.structureModelMapper.transformSearchCardVOlist);
    }

    @Override public Observable<List<SearchCard>> getCompleteCachedSearchResultList() {
        // Page 0, start 0 and a limit of Integer.MAX_VALUE ask the cached store for its whole list
        // rather than one page.
        return this.peopleDataStoreFactory.createCachedDataStore().getPeopleSearchList(0, 0, Integer.MAX_VALUE).map(this.structureModelMapper.transformSearchCardVOlist);
    }

    @Override
    public Observable<List<SearchCard>> overrideLatestSearchResultToCache() {
        final PeopleDataStore peopleDataStore = this.peopleDataStoreFactory.createCachedDataStore();
        // Asks the cached store to replace its list with the latest search result and emits the
        // mapped list.
        return peopleDataStore.overrideCacheWithLatestSearchListResult().map(this.structureModelMapper.transformSearchCardVOlist);
    }

    @Override public Observable<List<SearchCard>> getLatestSearchResult(String order) {
        final PeopleDataStore peopleDataStore = this.peopleDataStoreFactory.createCloudDataStore();
        // Same as the no-argument variant, but the cloud poll is made for the given order.
        return peopleDataStore.pollLatestSearchList(order).map(this.structureModelMapper.transformSearchCardVOlist);
    }

    @Override public Observable<List<SearchCard>> getCompleteCachedSearchResultList(String order) {
        // Whole cached list for the given order, using the same 0, 0, Integer.MAX_VALUE bounds.
        return this.peopleDataStoreFactory.createCachedDataStore().getPeopleSearchList(order, 0, 0, Integer.MAX_VALUE).map(this.structureModelMapper.transformSearchCardVOlist);
    }

    @Override
    public Observable<List<SearchCard>> overrideLatestSearchResultToCache(String order) {
        final PeopleDataStore peopleDataStore = this.peopleDataStoreFactory.createCachedDataStore();
        return peopleDataStore.overrideCacheWithLatestSearchListResult(order).map(this.structureModelMapper.transformSearchCardVOlist);
    }

    @Override
    public Observable<Boolean> clearCachedSearchList(){
        final PeopleDataStore peopleDataStore = this.peopleDataStoreFactory.createCachedDataStore();

        // Emits the store's Boolean unchanged; nothing is mapped.
        return peopleDataStore.clearCachedSearchList();
    }

    @Override public Observable<List<SearchCard>> searchPeopleByFilter(final int page, final int start, final int limit, boolean hardRefresh) {
        // The factory decides from page and hardRefresh which store answers; the log line records
        // which store was picked and the requested slice.
        final PeopleDataStore peopleDataStore = this.peopleDataStoreFactory.create(page, hardRefresh);
        Timber.i("Get Search results from " + peopleDataStore.getClass().getSimpleName() + " for page " + page + " (" + start + "," + limit + ")");

        // Without a hard refresh the page is read straight from the chosen store.
        if (!hardRefresh)
            return peopleDataStore.getPeopleSearchList(page, start, limit)
                    .map(this.structureModelMapper.transformSearchCardVOlist);

        // Hard refresh: the cache is cleared first and the page is fetched only inside flatMap, so
        // the fetch starts after the clear emits, and if the clear errors no fetch is made. The
        // Boolean from the clear is ignored; each value it emits triggers one fetch.
        return peopleDataStore.clearCachedSearchList().flatMap(new Func1<Boolean, Observable<List<SearchCard>>>() {
            @Override
            public Observable<List<SearchCard>> call(Boolean aBoolean) {
                return peopleDataStore.getPeopleSearchList(page, start, limit)
                        .map(structureModelMapper.transformSearchCardVOlist);
            }
        });
    }

    @Override public Observable<List<SearchCard>> searchPeopleByFilter(final String order, final int page, final int start, final int limit, boolean hardRefresh) {
        // Ordered variant: the store choice also depends on order, and both the clear and the
        // fetch below are scoped to that order.
        final PeopleDataStore peopleDataStore = this.peopleDataStoreFactory.create(order, page, hardRefresh);
        Timber.i("Get Search results from " + peopleDataStore.getClass().getSimpleName()
                + " for page " + page + " (" + start + "," + limit + ")");

        if (!hardRefresh)
            return peopleDataStore.getPeopleSearchList(order, page, start, limit)
                    .map(this.structureModelMapper.transformSearchCardVOlist);

        return peopleDataStore.clearCachedSearchList(order).flatMap(new Func1<Boolean, Observable<List<SearchCard>>>() {
            @Override
            public Observable<List<SearchCard>> call(Boolean aBoolean) {
                return peopleDataStore.getPeopleSearchList(order, page, start, limit)
                        .map(structureModelMapper.transformSearchCardVOlist);
            }
        });
    }

    @Override public Observable<PersonModel> getPerson(final int personId) {
        // The store is picked from the person id, and the PersonModel is returned without mapping.
        final PeopleDataStore peopleDataStore = this.peopleDataStoreFactory.create(personId);
        return peopleDataStore.getPerson(personId);
    }

    @Override
    public Observable<PersonModel> putPerson(PersonModel personModel) {
        // Writes go to the cached store, not to the cloud store.
        final PeopleDataStore peopleDataStore = this.peopleDataStoreFactory.createCachedDataStore();
        return peopleDataStore.putPerson(personModel);
    }

    @Override
    public Observable<Boolean> evictPerson(int personId) {
        final PeopleDataStore peopleDataStore = this.peopleDataStoreFactory.createCachedDataStore();
        return peopleDataStore.evictPerson(personId);
    }

    @Override
    public Observable<VideoBioQuestions> getVideoBioQuestions(int videoBioOwnerId) {
        // Uses a factory method specific to video bio, keyed by the owner id, then maps the
        // response into VideoBioQuestions.
        final PeopleDataStore peopleDataStore = this.peopleDataStoreFactory.createForVideoBio(videoBioOwnerId);
        return peopleDataStore.getVideoBioQuestions(videoBioOwnerId).map(this.structureModelMapper.transformVideoBioQuestionsResponse);
    }

    @Override
    public Observable<VideoBioQuestions> putVideoBioQuestions(int userId, VideoBioQuestions videoBioQuestions) {
        final PeopleDataStore peopleDataStore = this.peopleDataStoreFactory.create(userId);
        // The questions are mapped to the store's form going in and the store's response is mapped
        // back on the way out, so callers deal only with VideoBioQuestions.
        return peopleDataStore.putVideoBioQuestions(userId, this.structureModelMapper.map(videoBioQuestions)).map(this.structureModelMapper.transformVideoBioQuestionsResponse);
    }
}
