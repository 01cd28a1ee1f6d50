/*
 * Contract shared by the cache-backed and network-backed likes stores, delivered as RxJava
 * Observables. It covers reading the who-likes-you set and its ids, moving to the next person, and
 * evictions and additions. Implementations may ignore arguments; the cache store uses only sort.
 */
package com.quarenor.likes.datasource;

import com.quarenor.likes.cache.WhoLikesMeResultSetVO;
import com.quarenor.proto.PersonModel;

import rx.Observable;

public interface LikesDataStore {

	Observable<WhoLikesMeResultSetVO> getWhoLikesYou(
			final int limit,
			final String sort,
			final boolean performForceRefresh,
			final String[] excludeUserIds
	);

	Observable<String[]> getCurrentUserIds(String sort);

	Observable<Integer> getNextWhoLikesYouPerson(int limit, String sort, int currentUserId,
	                                             final String[] excludeUserIds,
	                                             boolean removeExcludedUserId);

	Observable<Boolean> evictSomeone(int userid);

	Observable<Boolean> evictWhoYouLike();

	Observable<Boolean> evictAll();

	Observable<Boolean> evictWhoLikesYou();

	Observable<Boolean> evictPersonFromWhoLikesYou(int currentUserId);

	Observable<Boolean> addSomeoneYouLiked(PersonModel person);
}
