/*
 * Serves people search pages, person records and video bio questions directly from PersonCache,
 * behind the same PeopleDataStore contract that the network-backed store implements. Each method
 * delegates to the cache, and read failures are turned into cache-side cleanup. A failed
 * search-list read evicts that list and completes with no items. A failed person read evicts the
 * person and fails with CacheMissException. A failed video bio read fails with CacheMissException
 * and evicts nothing. The override methods chain three steps with flatMap (evict, read the latest
 * update, append it at page 0), so each step starts only after the previous Observable emits.
 */
package com.quarenor.people.datasource;

import com.quarenor.exception.CacheMissException;
import com.quarenor.net.api.structure.VideoBioQuestionsVO;
import com.quarenor.net.api.structure.search.SearchCardVO;
import com.quarenor.people.cache.PersonCache;
import com.quarenor.proto.PersonModel;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class PeopleCacheDataStore implements PeopleDataStore {
    /**
     * This is the only state. PeopleDataStoreFactory passes the same PersonCache to both store
     * types, so evictions and appends made here are visible to the cloud store and the reverse.
     */
    private final PersonCache personCache;

    public PeopleCacheDataStore(PersonCache personCache) {
        this.personCache = personCache;
    }

    @Override
    public Observable<List<SearchCardVO>> getPeopleSearchList(final int page, final int start, final int limit) {
        // On any read error, the unordered list is evicted and the stream then completes with no
        // items, so subscribers see an empty result instead of the original error.
        return personCache.getPeopleSearchList(start, limit).onErrorResumeNext(new Func1<Throwable, Observable<List<SearchCardVO>>>() {
            @Override
            public Observable<List<SearchCardVO>> call(Throwable throwable) {
                // The empty Observable is returned only after eviction emits its Boolean, whatever
                // its value. If eviction itself fails, that error reaches the caller instead.
                return personCache.evictPeopleSearchList().flatMap(new Func1<Boolean, Observable<List<SearchCardVO>>>() {
                    @Override
                    public Observable<List<SearchCardVO>> call(Boolean aBoolean) {
                        return Observable.empty();
                    }
                });
            }
        });
    }

    @Override
    public Observable<List<SearchCardVO>> getPeopleSearchList(final String order, final int page, final int start, final int limit) {
        // Same recovery as the unordered overload, but only the list kept for this order is
        // evicted.
        return personCache.getPeopleSearchList(order, start, limit).onErrorResumeNext(new Func1<Throwable, Observable<List<SearchCardVO>>>() {
            @Override
            public Observable<List<SearchCardVO>> call(Throwable throwable) {
                return personCache.evictPeopleSearchList(order).flatMap(new Func1<Boolean, Observable<List<SearchCardVO>>>() {
                    @Override
                    public Observable<List<SearchCardVO>> call(Boolean aBoolean) {
                        return Observable.empty();
                    }
                });
            }
        });
    }

    @Override
    public Observable<List<SearchCardVO>> pollLatestSearchList() {
        // Returns whatever latest-update list the cache holds; nothing is fetched, appended or
        // evicted.
        return personCache.getLatestSearchListUpdate();
    }

    @Override
    public Observable<List<SearchCardVO>> overrideCacheWithLatestSearchListResult() {
        // Evict cached search results and reload from latest
        return personCache.evictPeopleSearchList().flatMap(new Func1<Boolean, Observable<List<SearchCardVO>>>() {
            @Override
            public Observable<List<SearchCardVO>> call(Boolean evicted) {
                // Runs only after eviction emits. The latest list is then appended as page 0, and
                // subscribers receive what the append returns.
                return personCache.getLatestSearchListUpdate()
                        .flatMap(new Func1<List<SearchCardVO>, Observable<List<SearchCardVO>>>() {
                            @Override
                            public Observable<List<SearchCardVO>> call(List<SearchCardVO> personVOs) {
                                return personCache.appendToPeopleSearchList(personVOs, 0);
                            }
                        });
            }
        });
    }

    @Override
    public Observable<List<SearchCardVO>> pollLatestSearchList(String order) {
        return personCache.getLatestSearchListUpdate(order);
    }

    @Override
    public Observable<List<SearchCardVO>> overrideCacheWithLatestSearchListResult(final String order) {
        // Evict cached search results and reload from latest
        return personCache.evictPeopleSearchList(order).flatMap(new Func1<Boolean, Observable<List<SearchCardVO>>>() {
            @Override
            public Observable<List<SearchCardVO>> call(Boolean evicted) {
                // Same chain as the unordered override, scoped to this order's list and this
                // order's latest update.
                return personCache.getLatestSearchListUpdate(order)
                        .flatMap(new Func1<List<SearchCardVO>, Observable<List<SearchCardVO>>>() {
                            @Override
                            public Observable<List<SearchCardVO>> call(List<SearchCardVO> personVOs) {
                                return personCache.appendToPeopleSearchList(order, personVOs, 0);
                            }
                        });
            }
        });
    }

    @Override
    public Observable<Boolean> clearCachedSearchList() {
        return personCache.evictPeopleSearchList();
    }

    @Override
    public Observable<Boolean> clearCachedSearchList(String order) {
        return personCache.evictPeopleSearchList(order);
    }

    @Override
    public Observable<PersonModel> getPerson(final int userId) {
        // A failed read first evicts the person, then fails with CacheMissException wrapping the
        // original error, so callers can tell a cache miss apart from other failures.
        return personCache.get(userId).onErrorResumeNext(new Func1<Throwable, Observable<PersonModel>>() {
            @Override
            public Observable<PersonModel> call(final Throwable throwable) {
                return personCache.evictPerson(userId).flatMap(new Func1<Boolean, Observable<PersonModel>>() {
                    @Override
                    public Observable<PersonModel> call(Boolean aBoolean) {
                        return Observable.error(new CacheMissException(throwable));
                    }
                });
            }
        });
    }

    @Override
    public Observable<PersonModel> putPerson(PersonModel personVO) {
        return personCache.put(personVO);
    }

    @Override
    public Observable<Boolean> evictPerson(int userId) {
        return personCache.evictPerson(userId);
    }

    @Override
    public Observable<VideoBioQuestionsVO> getVideoBioQuestions(final int userId) {
        // Unlike getPerson, a failed read wraps the error in CacheMissException without evicting
        // the cached questions.
        return personCache.getVideoBioQuestions(userId).onErrorResumeNext(new Func1<Throwable, Observable<VideoBioQuestionsVO>>() {
            @Override
            public Observable<VideoBioQuestionsVO> call(final Throwable throwable) {
                return Observable.error(new CacheMissException(throwable));
            }
        });
    }

    @Override
    public Observable<VideoBioQuestionsVO> putVideoBioQuestions(int userId, VideoBioQuestionsVO videoBioQuestionsVO) {
        return personCache.putVideoBioQuestions(userId, videoBioQuestionsVO);
    }
}
