/*
 * Contract for reading and writing people data: search result lists, both freshly polled and
 * cached, each with an order variant; single person records; and video bio questions. Every
 * operation returns an RxJava Observable.
 */
package com.quarenor.people;

import com.quarenor.proto.PersonModel;
import com.quarenor.search.SearchCard;
import com.quarenor.videobio.VideoBioQuestions;

import java.util.List;

import rx.Observable;

public interface PeopleRepository {
    /**
     * Get the latest list of search results from the remote repository
     */
    Observable<List<SearchCard>> getLatestSearchResult();

    Observable<List<SearchCard>> getLatestSearchResult(String order);

    /**
     * Returns the whole cached list, not one page.
     */
    Observable<List<SearchCard>> getCompleteCachedSearchResultList();

    Observable<List<SearchCard>> getCompleteCachedSearchResultList(String order);

    Observable<List<SearchCard>> overrideLatestSearchResultToCache();

    Observable<List<SearchCard>> overrideLatestSearchResultToCache(String order);

    Observable<Boolean> clearCachedSearchList();

    /**
     * page, start and limit select the slice; in PeopleDataRepository a true hardRefresh clears
     * the cached list before the page is loaded.
     */
    Observable<List<SearchCard>> searchPeopleByFilter(int page, int start, int limit, boolean hardRefresh);

    Observable<List<SearchCard>> searchPeopleByFilter(String order, int page, int start, int limit, boolean hardRefresh);

    Observable<PersonModel> getPerson(int personId);

    Observable<PersonModel> putPerson(PersonModel personModel);

    Observable<Boolean> evictPerson(int personId);

    Observable<VideoBioQuestions> getVideoBioQuestions(int forUserId);

    Observable<VideoBioQuestions> putVideoBioQuestions(int user, VideoBioQuestions questions);

}
