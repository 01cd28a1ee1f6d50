/*
 * Implements PersonCache on JsonifyCache's read, write, delete and isCacheValueValid, each
 * addressed by a string key. A person lives under KEY_PERSON plus the id, and the search card list
 * under KEY_SEARCHRESULTS. Ordered variants of the list, the cached page number and the latest
 * update list append "_" plus the order. Putting a person also rewrites that person's card inside
 * the unordered search list, so both copies stay in step. Appends merge new cards into the stored
 * list without duplicates and record the page they came from. The page checks block the calling
 * thread until the stored page number is read.
 */
package com.quarenor.people.cache;

import com.quarenor.cache.json.JsonifyCache;
import com.quarenor.cache.json.StructureJsonMapper;
import com.quarenor.cache.nosql.RxPaper;
import com.quarenor.net.api.structure.PersonVO;
import com.quarenor.net.api.structure.VideoBioQuestionsVO;
import com.quarenor.net.api.structure.search.SearchCardVO;
import com.quarenor.proto.CacheKeyEnum;
import com.quarenor.proto.PersonModel;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func3;
import rx.functions.Func6;

import timber.log.Timber;

@Singleton
public class PersonCacheImpl extends JsonifyCache implements PersonCache {

	private final int ONE_HOUR = 60 * 60;

	/**
	 * A person with id 42 is stored under "CACHE_PERSON:42".
	 */
	private static final String KEY_PERSON = CacheKeyEnum.CACHE_PERSON.name() + ":";
	private static final String KEY_SEARCHRESULT_LATEST_UPDATE = "searchresult_latest_update";
	private static final String KEY_SEARCHRESULTS = "searchresults";
	private static final String KEY_SEARCHRESULTS_CURRENTCACHEDPAGE = "key_searchresults_currentcachedpage";

	private static final String KEY_VIDEOBIO = "videobio-";

	@Inject
	public PersonCacheImpl(final RxPaper rxPaper, final StructureJsonMapper mapper) {
		super(rxPaper, mapper);
	}

	@Override
	public Observable<PersonModel> get(int userId){
		return read(KEY_PERSON + userId, PersonModel.class, null);
	}

	@Override
	public Observable<PersonModel> put(final PersonModel personVO) {

		// Reads the stored list, with an empty list as the default, replaces matching cards and
		// writes the list back. Only after that write emits does it write the person. Because the
		// steps are chained with flatMap, an error in the list read or write means the person
		// record is not written.
		return read(KEY_SEARCHRESULTS, getListClass(SearchCardVO.class), new ArrayList<SearchCardVO>()).flatMap(new Func1<ArrayList<SearchCardVO>, Observable<ArrayList<SearchCardVO>>>() {
			@Override
			public Observable<ArrayList<SearchCardVO>> call(ArrayList<SearchCardVO> searchCardVOs) {

				for (SearchCardVO cardVO : searchCardVOs) {
					if (cardVO.data instanceof PersonVO) {
						PersonVO data = (PersonVO) cardVO.data;
						if (data.getUserid() == personVO.getUserid()) {
							// After this the card's data field holds the PersonModel that was
							// passed in.
							cardVO.data = personVO;// Putting the new fresh updated card into the lists
						}
					}
				}

				// The list is rewritten with lifetime 600, while the person record below uses 900.
				return write(KEY_SEARCHRESULTS, 600, searchCardVOs);
			}
		}).flatMap(new Func1<ArrayList<SearchCardVO>, Observable<PersonModel>>() {
			@Override
			public Observable<PersonModel> call(ArrayList<SearchCardVO> updatedArray) {

				return write(KEY_PERSON + personVO.getUserid(), 900, personVO);

			}
		});
	}

	@Override
	public Observable<List<SearchCardVO>> getPeopleSearchList(final int start, final int limit) {
		// subList returns a view backed by the list that read emitted, not a separate copy.
		return read(KEY_SEARCHRESULTS, getListClass(SearchCardVO.class), (List<SearchCardVO>) null).map(new Func1<List<SearchCardVO>, List<SearchCardVO>>() {
			@Override
			public List<SearchCardVO> call(List<SearchCardVO> currentCache) {
				int lowerBound = Math.min(start, currentCache.size());
				// Both start and end are clamped to the list size. Example: size
				// 30, start 20, limit 20 gives items 20 to 29.
				int upperBound = Math.max(lowerBound, Math.min(currentCache.size(), start + limit));
				Timber.i("Get user list from cache " + start + "," + limit);
				return currentCache.subList(lowerBound, upperBound);
			}
		});

	}

	@Override
	public Observable<List<SearchCardVO>> getPeopleSearchList(final String order, final int start, final int limit) {
		// Same slicing as the unordered version, but it reads the list stored for this order, for
		// example "searchresults_hot".
		return read(KEY_SEARCHRESULTS + "_" + order, getListClass(SearchCardVO.class), (List<SearchCardVO>) null).map(new Func1<List<SearchCardVO>, List<SearchCardVO>>() {
			@Override
			public List<SearchCardVO> call(List<SearchCardVO> currentCache) {
				int lowerBound = Math.min(start, currentCache.size());
				int upperBound = Math.max(lowerBound, Math.min(currentCache.size(), start + limit));
				Timber.i("Get user list from cache for " + order + " : " + start + ", " + limit);
				return currentCache.subList(lowerBound, upperBound);
			}
		});

	}

	@Override
	public Observable<List<SearchCardVO>> appendToPeopleSearchList(final List<SearchCardVO> SearchCardVOs, final int pageForTheseResults) {

		// The page number is written first, before the list is read and merged. It therefore stays
		// recorded even if the later list write fails.
		return write(KEY_SEARCHRESULTS_CURRENTCACHEDPAGE, 600, pageForTheseResults).flatMap(new Func1<Integer, Observable<ArrayList<SearchCardVO>>>() {
			@Override
			public Observable<ArrayList<SearchCardVO>> call(Integer page) {
				return read(KEY_SEARCHRESULTS, getListClass(SearchCardVO.class), new ArrayList<>());
			}
		}).flatMap(new Func1<List<SearchCardVO>, Observable<List<SearchCardVO>>>() {

			@Override
			public Observable<List<SearchCardVO>> call(List<SearchCardVO> currentCachedList) {
				Timber.i("Saving to cache for page (" + pageForTheseResults + ") : has " + currentCachedList.size() + " add " + SearchCardVOs.size());
				// LinkedHashSet drops duplicates by equals and hashCode (SearchCardVO is not
				// Comparable) and keeps arrival order. When a new card equals one already cached,
				// the cached card is kept.
				final Set<SearchCardVO> uniques = new LinkedHashSet<>(SearchCardVOs);
				Set<SearchCardVO> uniqueCache = new LinkedHashSet<>(currentCachedList);
				uniqueCache.addAll(uniques);// New ones appended
				Timber.i("New users : " + uniques.size() + " Uniques in cache : " + uniqueCache.size());
				// Emits only the deduplicated incoming cards, not the merged cache. A returned
				// card may already have been in the cache before this call.
				return write(KEY_SEARCHRESULTS, 600, new ArrayList<>(uniqueCache)).flatMap(new Func1<ArrayList<SearchCardVO>, Observable<List<SearchCardVO>>>() {
					@Override
					public Observable<List<SearchCardVO>> call(ArrayList<SearchCardVO> SearchCardVOs) {
						return Observable.just(new ArrayList<SearchCardVO>(uniques));
					}
				});
			}
		});


	}

	@Override
	public Observable<List<SearchCardVO>> appendToPeopleSearchList(String order, final List<SearchCardVO> SearchCardVOs, final int pageForTheseResults) {

		// Same merge as the unordered append, but the page and the list are both stored under keys
		// suffixed with this order.
		return write(KEY_SEARCHRESULTS_CURRENTCACHEDPAGE + "_" + order, 600, pageForTheseResults).flatMap(new Func1<Integer, Observable<ArrayList<SearchCardVO>>>() {
			@Override
			public Observable<ArrayList<SearchCardVO>> call(Integer page) {
				return read(KEY_SEARCHRESULTS + "_" + order, getListClass(SearchCardVO.class), new ArrayList<SearchCardVO>());

			}
		}).flatMap(new Func1<List<SearchCardVO>, Observable<List<SearchCardVO>>>() {

			@Override
			public Observable<List<SearchCardVO>> call(List<SearchCardVO> currentCachedList) {

				Timber.i("Saving to cache for page (" + pageForTheseResults + ") : has " + currentCachedList.size() + " add " + SearchCardVOs.size());
				final Set<SearchCardVO> uniques = new LinkedHashSet<>(SearchCardVOs);
				Set<SearchCardVO> uniqueCache = new LinkedHashSet<>(currentCachedList);
				uniqueCache.addAll(uniques);// New ones appended
				Timber.i("New users : " + uniques.size() + " Uniques in cache : " + uniqueCache.size());
				return write(KEY_SEARCHRESULTS + "_" + order, 600, new ArrayList<SearchCardVO>(uniqueCache)).flatMap(new Func1<ArrayList<SearchCardVO>, Observable<List<SearchCardVO>>>() {
					@Override
					public Observable<List<SearchCardVO>> call(ArrayList<SearchCardVO> SearchCardVOs) {
						return Observable.just(new ArrayList<SearchCardVO>(uniques));
					}
				});
			}
		});

	}

	@Override
	public Observable<List<SearchCardVO>> getLatestSearchListUpdate() {
		return read(KEY_SEARCHRESULT_LATEST_UPDATE, getListClass(SearchCardVO.class), null);
	}

	@Override
	public Observable<List<SearchCardVO>> putLatestSearchListUpdate(List<SearchCardVO> searchCardVOss) {
		// Stored apart from the paged search list, so writing here leaves the pages untouched.
		return write(KEY_SEARCHRESULT_LATEST_UPDATE, 600, searchCardVOss);
	}

	@Override
	public Observable<List<SearchCardVO>> getLatestSearchListUpdate(String order) {
		return read(KEY_SEARCHRESULT_LATEST_UPDATE + "_" + order, getListClass(SearchCardVO.class), null);
	}

	@Override
	public Observable<List<SearchCardVO>> putLatestSearchListUpdate(String order, List<SearchCardVO> searchCardVOss) {
		return write(KEY_SEARCHRESULT_LATEST_UPDATE + "_" + order, 600, searchCardVOss);
	}

	@Override
	public boolean isCached(int userId) {
		// Validity is decided entirely by JsonifyCache's isCacheValueValid for this key.
		return isCacheValueValid(KEY_PERSON + userId);
	}

	@Override
	public boolean areVideoBioQuestionsCached(int userId) {
		return isCacheValueValid(KEY_VIDEOBIO + userId);
	}

	@Override
	public boolean isSearchResultPageCached(final int page) {
		// With no stored page the default -1 makes any page of 0 or more report false. If page 3
		// is stored, pages 0 to 3 report true and page 4 false. toBlocking().first() waits on this
		// thread, and it throws if read completes without emitting.
		return read(KEY_SEARCHRESULTS_CURRENTCACHEDPAGE, Integer.class, -1).map(new Func1<Integer, Boolean>() {
			@Override
			public Boolean call(Integer currentOffset) {
				return currentOffset >= page;
			}
		}).toBlocking().first();

	}

	@Override
	public boolean isSearchResultPageCached(String order, final int page) {
		return read(KEY_SEARCHRESULTS_CURRENTCACHEDPAGE + "_" + order, Integer.class, -1).map(new Func1<Integer, Boolean>() {
			@Override
			public Boolean call(Integer currentOffset) {
				return currentOffset >= page;
			}
		}).toBlocking().first();
	}

	@Override
	public boolean isLatestSearchListUpdateValid() {
		// Validity is checked on the main search list key, not on the latest-update key.
		return isCacheValueValid(KEY_SEARCHRESULTS);
	}

	@Override
	public Observable<Boolean> evictPeopleSearchList() {
		Timber.i("Evicting search results.");

		// zip waits until all six deletes emit, then reports only the first result. Only the
		// orders "all", "online", "new" and "hot" are evicted, so lists stored under any other
		// order remain. Each per-order eviction also deletes KEY_SEARCHRESULTS again.
		return Observable.zip(delete(KEY_SEARCHRESULTS), delete(KEY_SEARCHRESULTS_CURRENTCACHEDPAGE), evictPeopleSearchList("all"), evictPeopleSearchList("online"), evictPeopleSearchList("new"), evictPeopleSearchList("hot"), new Func6<Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean>() {
			@Override
			public Boolean call(Boolean aBoolean, Boolean aBoolean2, Boolean aBoolean3, Boolean aBoolean4, Boolean aBoolean5, Boolean aBoolean6) {
				return aBoolean;
			}
		});
	}

	/**
	 * Removes only the ordered card list; that order's cached page number is left in place.
	 */
	public Observable<Boolean> evictSearchResults(String order) {
		return delete(KEY_SEARCHRESULTS + "_" + order);
	}

	@Override
	public Observable<Boolean> evictPeopleSearchList(String order) {
		Timber.i("Evicting search results for " + order + ".");

		// Deletes this order's page number, the unordered list and this order's list. Once all
		// three emit it reports true, whatever they returned.
		return Observable.zip(delete(KEY_SEARCHRESULTS_CURRENTCACHEDPAGE + "_" + order), delete(KEY_SEARCHRESULTS), evictSearchResults(order), new Func3<Boolean, Boolean, Boolean, Boolean>() {
			@Override
			public Boolean call(Boolean aBoolean, Boolean aBoolean2, Boolean aBoolean3) {
				return true;
			}
		});

	}

	@Override
	public Observable<Boolean> evictPerson(int userId) {
		return delete(KEY_PERSON + userId);
	}

	@Override
	public Observable<VideoBioQuestionsVO> getVideoBioQuestions(int otherUserID) {

		return read(KEY_VIDEOBIO + otherUserID, VideoBioQuestionsVO.class, null);
	}

	@Override
	public Observable<VideoBioQuestionsVO> putVideoBioQuestions(int otherUserID, VideoBioQuestionsVO videoBioQuestionsVO) {

		// 15 * 60 = 900, the same lifetime that put gives a person record.
		return write(KEY_VIDEOBIO + otherUserID, 15 * 60, videoBioQuestionsVO);
	}


}
