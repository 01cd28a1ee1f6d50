/*
 * Defines the operations shared by the cache-backed and network-backed people stores, so callers
 * can use whichever store the factory returns. Every operation returns an RxJava 1 Observable. The
 * overloads taking an order address a separate search list and latest update per order. For search
 * reads, page selects the cache slot, while start and limit set the requested window.
 */
package com.quarenor.people.datasource;

import com.quarenor.net.api.structure.VideoBioQuestionsVO;
import com.quarenor.net.api.structure.search.SearchCardVO;
import com.quarenor.proto.PersonModel;

import java.util.List;

import rx.Observable;

/**
 * Interface representing a data store from where data is retrieved.
 */
public interface PeopleDataStore {
    Observable<List<SearchCardVO>> getPeopleSearchList(int page, int start, int limit);
    Observable<List<SearchCardVO>> getPeopleSearchList(String order, int page, int start, int limit);
    Observable<List<SearchCardVO>> pollLatestSearchList();
    Observable<List<SearchCardVO>> overrideCacheWithLatestSearchListResult();
    Observable<List<SearchCardVO>> pollLatestSearchList(String order);
    Observable<List<SearchCardVO>> overrideCacheWithLatestSearchListResult(String order);
    Observable<Boolean> clearCachedSearchList();
    Observable<Boolean> clearCachedSearchList(String order);

    Observable<PersonModel> getPerson(int userId);
    Observable<PersonModel> putPerson(PersonModel personVO);

    Observable<Boolean> evictPerson(int userId);

    Observable<VideoBioQuestionsVO> getVideoBioQuestions(int userId);
    Observable<VideoBioQuestionsVO> putVideoBioQuestions(int userId, VideoBioQuestionsVO videoBioQuestionsVO);
}
