/*
 * Serves the likes data store operations straight from LikesCache, with no network access. Most
 * methods forward to the cache. getCurrentUserIds and getNextWhoLikesYouPerson read the cached
 * who-likes-you set for a sort and derive ids from its entireList. The latter can also evict the
 * current person before emitting the next one.
 */
package com.quarenor.likes.datasource;

import com.quarenor.likes.cache.LikesCache;
import com.quarenor.likes.cache.WhoLikesMeResultSetVO;
import com.quarenor.net.api.structure.PersonVO;
import com.quarenor.proto.PersonModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class LikesCacheDataStore implements LikesDataStore {

	private final LikesCache likesCache;

	public LikesCacheDataStore(LikesCache likesCache) {
		this.likesCache = likesCache;
	}

	@Override
	public Observable<Boolean> evictWhoYouLike() {
		return likesCache.evictWhoYouLike();
	}

	@Override
	public Observable<Boolean> evictAll() {
		return likesCache.evictAll();
	}

	@Override
	public Observable<Boolean> evictWhoLikesYou() {
		return likesCache.evictWhoLikesYou();
	}

	/**
	 * Only sort reaches the cache. limit, forceRefresh and excludeUserIds are accepted for the
	 * interface but have no effect here, so the emitted set is whatever is stored for that sort.
	 */
	@Override
	public Observable<WhoLikesMeResultSetVO> getWhoLikesYou(int limit,
	                                                        String sort,
	                                                        boolean forceRefresh,
	                                                        String[] excludeUserIds
	) {
		return likesCache.getWhoLikesYou(sort);
	}

	@Override
	public Observable<String[]> getCurrentUserIds(String sort) {
		return likesCache.getWhoLikesYou(sort).flatMap(
				new Func1<WhoLikesMeResultSetVO, Observable<String[]>>() {
					@Override
					public Observable<String[]> call(WhoLikesMeResultSetVO whoLikesMeResultSetVO) {
						// Ids become decimal strings in list order, and an empty list yields an
						// empty array rather than an error.
						List<PersonVO> persons = whoLikesMeResultSetVO.entireList();
						ArrayList<String> userIds = new ArrayList<>();

						for(PersonVO person: persons) {
							userIds.add(Integer.toString(person.getUserid()));
						}

						return Observable.just(userIds.toArray(new String[userIds.size()]));
					}
				}
		);
	}

	/**
	 * Emits the id of the person listed right after currentUserId in the cached set, or -1 when
	 * currentUserId is absent or is the last entry. With entries 5, 8, 12 and currentUserId 8 the
	 * result is 12. With currentUserId 12 the loop ends without a match and -1 is emitted.
	 */
	@Override
	public Observable<Integer> getNextWhoLikesYouPerson(int limit, String sort, final int
			currentUserId, String[] excludeUserIds, final boolean removeExcludedUserId) {
		return getWhoLikesYou(limit, sort, false, excludeUserIds)
				.flatMap(new Func1<WhoLikesMeResultSetVO, Observable<Integer>>() {
					@Override
					public Observable<Integer> call(WhoLikesMeResultSetVO set) {
						PersonVO found = null;

						Iterator<PersonVO> iterator = set.entireList().iterator();
						while (iterator.hasNext()) {
							PersonVO next = iterator.next();
							if (next.getUserid() == currentUserId && iterator.hasNext()) {
								found = iterator.next();
								break;
							}
						}

						Observable<Integer> observable;

						if (found == null) {
							observable = Observable.just(-1);
						} else {
							final int foundUserId = found.getUserid();

							if (removeExcludedUserId) {
								// The next id is emitted only when the cache eviction of
								// currentUserId emits, and its Boolean is ignored. If the eviction
								// emits nothing, no id is emitted either.
								observable = likesCache.evictPersonFromWhoLikesYou(currentUserId)
										.map(new Func1<Boolean, Integer>() {
											@Override
											public Integer call(Boolean aBoolean) {
												return foundUserId;
											}
										});
							} else {
								observable = Observable.just(foundUserId);
							}
						}

						return observable;
					}
				});
	}

	@Override
	public Observable<Boolean> evictPersonFromWhoLikesYou(int currentUserId) {
		return likesCache.evictPersonFromWhoLikesYou(currentUserId);
	}

	@Override
	public Observable<Boolean> evictSomeone(int userid) {
		return likesCache.evictSomeone(userid);
	}

	@Override
	public Observable<Boolean> addSomeoneYouLiked(PersonModel person) {
		return likesCache.addSomeoneYouLiked(person);
	}
}
