package com.quarenor.people.cache;

import com.quarenor.net.api.structure.VideoBioQuestionsVO;
import com.quarenor.net.api.structure.search.SearchCardVO;
import com.quarenor.proto.PersonModel;

import java.util.List;

import rx.Observable;

/**
 * Contract for an Rx-based store of single person records, a paged list of search cards, the
 * latest search update list and per-user video bio questions. Each search operation comes in two
 * forms, one without an order and one keyed by an order string. Reads, writes and evictions return
 * Observables, while the isCached-style checks return a plain boolean to the caller.
 */
public interface PersonCache {

	Observable<PersonModel> get(int userId);

	Observable<PersonModel> put(PersonModel personVO);

	Observable<List<SearchCardVO>> getPeopleSearchList(int start, int limit);
	Observable<List<SearchCardVO>> getPeopleSearchList(String order, int start, int limit);

	/**
	 * pageForTheseResults is recorded so that isSearchResultPageCached can later report which
	 * pages are already stored.
	 */
	Observable<List<SearchCardVO>> appendToPeopleSearchList(List<SearchCardVO> SearchCardVOs, int pageForTheseResults);
	Observable<List<SearchCardVO>> appendToPeopleSearchList(String order, List<SearchCardVO> SearchCardVOs, int pageForTheseResults);

	Observable<List<SearchCardVO>> getLatestSearchListUpdate();
	Observable<List<SearchCardVO>> putLatestSearchListUpdate(List<SearchCardVO> searchCardVOss);
	Observable<List<SearchCardVO>> getLatestSearchListUpdate(String order);
	Observable<List<SearchCardVO>> putLatestSearchListUpdate(String order, List<SearchCardVO> searchCardVOss);

	Observable<VideoBioQuestionsVO> getVideoBioQuestions(int otherUserID);

	Observable<VideoBioQuestionsVO> putVideoBioQuestions(int otherUserID, VideoBioQuestionsVO videoBioQuestionsVO);

	boolean isCached(int userId);

	boolean areVideoBioQuestionsCached(int userId);

	boolean isSearchResultPageCached(int page);
	boolean isSearchResultPageCached(String order, int page);

	boolean isLatestSearchListUpdateValid();

	Observable<Boolean> evictPeopleSearchList();
	Observable<Boolean> evictPeopleSearchList(String order);

	Observable<Boolean> evictPerson(int userId);

}
