/*
 * Fetches the who-likes-you list from ApiGateway, stores fetched lists in LikesCache and emits the
 * set the cache returns. For each sort it remembers whether requests still use the filter. A
 * request starts filtered, and if the filtered result is shorter than limit the flag flips off and
 * the gateway is asked again outside the filter, excluding ids already seen. The flag persists on
 * this instance until evictAll, evictWhoLikesYou or a forced refresh resets it. Three operations
 * are unsupported and throw.
 */
package com.quarenor.likes.datasource;

import com.quarenor.likes.cache.LikesCache;
import com.quarenor.likes.cache.WhoLikesMeResultSetVO;
import com.quarenor.net.api.ApiGateway;
import com.quarenor.net.api.structure.PersonVO;
import com.quarenor.proto.PersonModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

public class LikesCloudDataStore implements LikesDataStore {
	private final ApiGateway apiGateway;
	private final LikesCache likesCache;

	/**
	 * Per-sort flag sent to the gateway as its filter argument: true asks for the filtered list,
	 * false for the unfiltered one. A missing key counts as true on the next getWhoLikesYou call.
	 */
	private final Map<String, Boolean> useFilterBySort;

	public LikesCloudDataStore(ApiGateway apiGateway, LikesCache likesCache) {
		this.apiGateway = apiGateway;
		this.likesCache = likesCache;

		this.useFilterBySort = new HashMap<>();
	}

	@Override
	public Observable<Boolean> evictWhoYouLike() {
		return likesCache.evictWhoYouLike();
	}

	@Override
	public Observable<Boolean> evictAll() {
		// Dropping every flag makes each sort start filtered again on its next request.
		useFilterBySort.clear();

		return likesCache.evictAll();
	}

	@Override
	public Observable<Boolean> evictWhoLikesYou() {
		useFilterBySort.clear();

		return likesCache.evictWhoLikesYou();
	}

	@Override
	public Observable<WhoLikesMeResultSetVO> getWhoLikesYou(final int limit, final String
			sort, boolean forceRefresh, String[] excludeUserIds) {
		/**
		 * Initialize useFilterBySort in case it isn't already
		 */
		if (!useFilterBySort.containsKey(sort)) {
			useFilterBySort.put(sort, true);
		}

		// A forced refresh re-enables the filter for a sort that had switched off. For example, a
		// sort left at false by an earlier short result goes back to true here.
		if (forceRefresh && !useFilterBySort.get(sort)) {
			useFilterBySort.put(sort, true);
		}

		// We're forcing a refresh, so tell the service that we've got no excluded userIds
		if (forceRefresh) {
			excludeUserIds = new String[0];
		}

		Observable<List<PersonVO>> source;
		final String[] excludes = excludeUserIds;
		if (forceRefresh) {
			// On refresh the cached who-likes-you data is evicted first, and the gateway request
			// is made only after the eviction emits, once per emitted value.
			source = likesCache.evictWhoLikesYou().flatMap(new Func1<Boolean,
					Observable<List<PersonVO>>>
					
					() {
				@Override
				public Observable<List<PersonVO>> call(Boolean aBoolean) {
					return apiGateway.getWhoLikesYou(limit, useFilterBySort.get(sort),
							false, sort, excludes);
				}
			});
		} else {
			source = apiGateway.getWhoLikesYou(limit, useFilterBySort.get(sort), false, sort,
					excludes);
		}

		final String[] finalExcludes = excludeUserIds;
		// Results are cached under the hash of the caller's excludes, the key
		// LikesDataStoreFactory checks with isWhoLikesYouCached. After a forced refresh that is
		// the hash of the empty array.
		return source.flatMap(
				new Func1<List<PersonVO>, Observable<WhoLikesMeResultSetVO>>() {
					@Override
					public Observable<WhoLikesMeResultSetVO> call(
							final List<PersonVO> firstList) {

						Observable<WhoLikesMeResultSetVO> observable;

						// && binds tighter than ||, so the list is cached as is when it is full or
						// when this sort is already unfiltered. With limit 10, 10 filtered results
						// are cached directly, 4 take the second-call branch and 0 take the
						// unfiltered fallback. Once the flag is false, even an empty list is
						// cached.
						if (!firstList.isEmpty() && firstList.size() >= limit || !useFilterBySort.get(sort)) {
							observable = likesCache.putWhoLikesYou(
									likesCache.generateHash(finalExcludes),
									sort, useFilterBySort.get(sort),
									firstList, limit);
						} else if (!firstList.isEmpty()) {
							// firstList has fewer results than expected, attempt to get the unseen data in a second call outside the filter
							Timber.v("In filter firstList is not completely full, switching "
									+ "to outside filter");

							// Every id already returned is excluded from the second call, after the
							// caller's excludes. First ids 3 and 7 with limit 10 add excludes "3", "7".
							final String[] newExcludes = new String[firstList.size()];

							for (int i = 0; i < newExcludes.length; i++) {
								newExcludes[i] = String.valueOf(firstList.get(i).getUserid());
							}

							// The caller's excludes come first, then the ids just returned. With
							// caller excludes "1" and first ids 3 and 7, the request sends "1",
							// "3", "7".
							final String[] requestExcludes = new String[finalExcludes.length + newExcludes.length];
							System.arraycopy(finalExcludes, 0, requestExcludes, 0, finalExcludes.length);
							System.arraycopy(newExcludes, 0, requestExcludes, finalExcludes.length, newExcludes.length);

							// The short filtered list is cached first under the caller's excludes
							// hash. That cached set is what gets emitted if the second call brings
							// nothing new.
							observable = likesCache.putWhoLikesYou(
									likesCache.generateHash(finalExcludes),
									sort, useFilterBySort.get(sort),
									firstList, limit)
									.flatMap(new Func1<WhoLikesMeResultSetVO, Observable<WhoLikesMeResultSetVO>>() {
										@Override
										public Observable<WhoLikesMeResultSetVO> call(WhoLikesMeResultSetVO whoLikesMeResultSetVO) {
											// The flag flips before the second request, so this
											// call and later ones for this sort go unfiltered
											// until a refresh or eviction resets it.
											useFilterBySort.put(sort, false);

											return apiGateway
													.getWhoLikesYou(limit, useFilterBySort.get(sort),
															false, sort,
															requestExcludes)
													.flatMap(new Func1<List<PersonVO>, Observable<WhoLikesMeResultSetVO>>() {

														@Override
														public Observable<WhoLikesMeResultSetVO> call(List<PersonVO> secondList) {
															Observable<WhoLikesMeResultSetVO> result;

															// Lists match when they hold the same entries
															// regardless of order; see haveSameEntries.
															if (haveSameEntries(firstList, secondList)) {
																Timber.w("Both inside and outside filter are the " +
																		"same");
																result = Observable
																		.just(whoLikesMeResultSetVO);
															} else {
																// A differing second list is cached under the hash
																// of only the newly seen ids, not the caller's
																// excludes, and that set is emitted.
																result = likesCache
																.putWhoLikesYou(
																		likesCache.generateHash(
																		newExcludes), sort,
																		useFilterBySort.get(sort),
																		secondList,
																		limit);
															}

															return result;
														}
													});
										}
									});
						} else {
							// first list is empty, fallback to unfiltered
							Timber.v("In filter firstList is empty, switching "
									+ "to outside filter");

							// An empty filtered list switches this sort to unfiltered and retries
							// with the caller's excludes unchanged. Whatever comes back is cached,
							// even if empty.
							useFilterBySort.put(sort, false);

							observable = apiGateway
									.getWhoLikesYou(limit, useFilterBySort.get(sort),
											false, sort, finalExcludes)
									.flatMap(new Func1<List<PersonVO>, Observable<WhoLikesMeResultSetVO>>() {
										@Override
										public Observable<WhoLikesMeResultSetVO> call(List<PersonVO> personVOs) {
											return likesCache.putWhoLikesYou(
													likesCache.generateHash(finalExcludes),
													sort, useFilterBySort.get(sort),
													personVOs, limit);
										}
									});
						}

						return observable;
					}
				});
	}

	@Override
	public Observable<String[]> getCurrentUserIds(final String sort) {
		// The exception is thrown at call time, before any Observable exists, so callers see it
		// synchronously rather than as an Rx error.
		throw new UnsupportedOperationException("I can't do this, dave.");
	}

	@Override
	public Observable<Integer> getNextWhoLikesYouPerson(int limit, String sort, final int
			currentUserId, String[] excludeUserIds, final boolean removeExcludedUserId) {
		// Runs the same search as the cache store's method, but over a set fetched by
		// getWhoLikesYou here. It may therefore issue gateway requests and flip the filter flag.
		// forceRefresh is false, so excludeUserIds are sent as given.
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
		throw new UnsupportedOperationException("I can't do this, dave.");
	}

	@Override
	public Observable<Boolean> addSomeoneYouLiked(PersonModel person) {
		throw new UnsupportedOperationException("I can't do this, dave.");
	}

	/**
	 * True only when both lists hold the same elements the same number of times, order ignored.
	 * Each item of second removes one equal element, matched by PersonVO.equals, from a copy of
	 * first. A missing match fails at once and leftovers fail at the end. [3,7,7] against [7,3,7]
	 * is true, and [3,7] against [3,7,7] is false.
	 */
	private boolean haveSameEntries(List<PersonVO> first, List<PersonVO> second) {
		ArrayList<PersonVO> temp = new ArrayList<>(first);

		for (PersonVO item : second) {
			if (!temp.remove(item)) {
				return false;
			}
		}

		return temp.isEmpty();
	}
}
