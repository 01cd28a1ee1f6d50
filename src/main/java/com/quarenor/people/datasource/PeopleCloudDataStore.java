/*
 * Fetches people search pages, single person records and video bio questions from ApiGateway, and
 * writes each result into the local caches on its way to the subscriber. Search responses are
 * reduced to their list field. That list is then either appended to the paged cache at the
 * requested page or, when polling, stored as the latest update built from the first 50 results.
 * Person data is mapped to PersonModel and written to PersonCache and then to RulePersonMapCache,
 * in that order. Write-only and override operations throw UnsupportedOperationException as soon as
 * they are called, while clearing and evicting go straight to PersonCache.
 */
package com.quarenor.people.datasource;

import com.quarenor.cache.rulemap.RulePersonMapCache;
import com.quarenor.mapping.StructureModelMapper;
import com.quarenor.net.api.ApiGateway;
import com.quarenor.net.api.structure.PersonVO;
import com.quarenor.net.api.structure.VideoBioQuestionsVO;
import com.quarenor.net.api.structure.search.ResponseSearchVO;
import com.quarenor.net.api.structure.search.SearchCardVO;
import com.quarenor.people.cache.PersonCache;
import com.quarenor.proto.PersonModel;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

public class PeopleCloudDataStore implements PeopleDataStore {
    private final ApiGateway apiGateway;
    /**
     * This is the same PersonCache instance the factory hands to PeopleCacheDataStore, so pages
     * fetched here become readable through the cache store.
     */
    private final PersonCache personCache;
    private final RulePersonMapCache rulePersonMapCache;
    private final StructureModelMapper structureModelMapper;

    public PeopleCloudDataStore(ApiGateway apiGateway, PersonCache personCache, RulePersonMapCache rulePersonMapCache, StructureModelMapper structureModelMapper) {
        this.apiGateway = apiGateway;
        this.personCache = personCache;
        this.rulePersonMapCache = rulePersonMapCache;
        this.structureModelMapper = structureModelMapper;
    }

    @Override
    public Observable<List<SearchCardVO>> getPeopleSearchList(final int page, int start, int limit) {
        // start and limit go to the API; page only selects where the returned list is stored in
        // the cache.
        Timber.i("getPeopleSearchList (" + start + ", " + limit + ")");
        return apiGateway.searchForPeople(start, limit)
                .map(new Func1<ResponseSearchVO, List<SearchCardVO>>() {
                    @Override
                    public List<SearchCardVO> call(ResponseSearchVO responseSearchVO) {
                        // Only the list field is kept; the rest of the response is dropped.
                        return responseSearchVO.list;
                    }
                })
                .flatMap(new Func1<List<SearchCardVO>, Observable<List<SearchCardVO>>>() {
                    @Override
                    public Observable<List<SearchCardVO>> call(List<SearchCardVO> personVOs) {
                        // Subscribers receive what the cache append emits, not the raw API list.
                        return personCache.appendToPeopleSearchList(personVOs, page);
                    }
                });
    }

    @Override
    public Observable<List<SearchCardVO>> getPeopleSearchList(final String order, final int page, int start, int limit) {
        // Same flow as the unordered overload, with the order passed both to the API and to the
        // order-specific cache append.
        Timber.i("getPeopleSearchList (" + start + ", " + limit + ", " + order + ")");

        return apiGateway.searchForPeople(order, start, limit)
                .map(new Func1<ResponseSearchVO, List<SearchCardVO>>() {
                    @Override
                    public List<SearchCardVO> call(ResponseSearchVO responseSearchVO) {
                        return responseSearchVO.list;
                    }
                })
                .flatMap(new Func1<List<SearchCardVO>, Observable<List<SearchCardVO>>>() {
                    @Override
                    public Observable<List<SearchCardVO>> call(List<SearchCardVO> personVOs) {
                        return personCache.appendToPeopleSearchList(order, personVOs, page);
                    }
                });
    }

    @Override
    public Observable<List<SearchCardVO>> pollLatestSearchList() {
        Timber.i("pollLatestSearchList");
        // Always requests the first 50 results (start 0, limit 50), independent of any paging
        // state.
        return apiGateway.searchForPeople(0, 50)
                .map(new Func1<ResponseSearchVO, List<SearchCardVO>>() {
                    @Override
                    public List<SearchCardVO> call(ResponseSearchVO responseSearchVO) {
                        return responseSearchVO.list;
                    }
                })
                .flatMap(new Func1<List<SearchCardVO>, Observable<List<SearchCardVO>>>() {
                    @Override
                    public Observable<List<SearchCardVO>> call(List<SearchCardVO> personVOs) {
                        // The result is stored as the latest update rather than appended to the
                        // paged list. PeopleCacheDataStore's override method later evicts the
                        // paged list and appends this update at page 0.
                        return personCache.putLatestSearchListUpdate(personVOs);
                    }
                });
    }

    @Override
    public Observable<List<SearchCardVO>> overrideCacheWithLatestSearchListResult() {
        // This throws synchronously instead of returning an error Observable, so the call must
        // only go to a cache-backed store such as the one from createCachedDataStore.
        throw new UnsupportedOperationException("Can't override cache with latest search results from Cloud Store.");
    }

    @Override
    public Observable<List<SearchCardVO>> pollLatestSearchList(final String order) {
        Timber.i("pollLatestSearchList: " + order);
        // Uses the same fixed window of 50 as the unordered poll, with the request and the stored
        // update both scoped to this order.
        return apiGateway.searchForPeople(order, 0, 50)
                .map(new Func1<ResponseSearchVO, List<SearchCardVO>>() {
                    @Override
                    public List<SearchCardVO> call(ResponseSearchVO responseSearchVO) {
                        return responseSearchVO.list;
                    }
                })
                .flatMap(new Func1<List<SearchCardVO>, Observable<List<SearchCardVO>>>() {
                    @Override
                    public Observable<List<SearchCardVO>> call(List<SearchCardVO> personVOs) {
                        return personCache.putLatestSearchListUpdate(order, personVOs);
                    }
                });
    }

    @Override
    public Observable<List<SearchCardVO>> overrideCacheWithLatestSearchListResult(String order) {
        throw new UnsupportedOperationException("Can't override cache with latest search results from Cloud Store.");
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
        // The chain runs in order: API fetch, mapping to PersonModel, write to PersonCache, then a
        // write of the cached result to RulePersonMapCache. The subscriber receives whatever the
        // rule-map put emits, and a failure at any step ends the chain with that error.
        return apiGateway.getUser(userId).flatMap(new Func1<PersonVO, Observable<PersonModel>>() {
            @Override
            public Observable<PersonModel> call(final PersonVO personVO) {
                return personCache.put(structureModelMapper.map(personVO));
            }
        }).flatMap(new Func1<PersonModel, Observable<PersonModel>>() {
            @Override
            public Observable<PersonModel> call(PersonModel personVO) {
                return rulePersonMapCache.putPerson(personVO);
            }
        });
    }

    @Override
    public Observable<PersonModel> putPerson(PersonModel personVO) {
        // Throws synchronously, like the other write methods of this store.
        throw new UnsupportedOperationException("Can't put person details in Cloud Store.");
    }

    @Override
    public Observable<Boolean> evictPerson(int userId) {
        return personCache.evictPerson(userId);
    }

    @Override
    public Observable<VideoBioQuestionsVO> getVideoBioQuestions(final int userId) {
        // The fetched questions are cached under this user id, and the cache's put result is what
        // gets emitted.
        return apiGateway.getVideoBioQuestions(userId).flatMap(new Func1<VideoBioQuestionsVO, Observable<VideoBioQuestionsVO>>() {
            @Override
            public Observable<VideoBioQuestionsVO> call(VideoBioQuestionsVO videoBioQuestionsVO) {
                return personCache.putVideoBioQuestions(userId, videoBioQuestionsVO);
            }
        });
    }

    @Override
    public Observable<VideoBioQuestionsVO> putVideoBioQuestions(int userId, VideoBioQuestionsVO videoBioQuestionsVO) {
        throw new UnsupportedOperationException("Can't put videobio questions in Cloud Store.");
    }
}
