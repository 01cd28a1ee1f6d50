/*
 * Chooses which LikesDataStore serves a who-likes-you request. A request goes to a cache store
 * only when it is not a pull to refresh and the cache reports a set for the excludes hash and
 * sort. Otherwise it goes to the one cloud store kept for the factory's lifetime.
 */
package com.quarenor.likes.datasource;

import com.quarenor.likes.cache.LikesCache;
import com.quarenor.net.api.ApiGateway;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LikesDataStoreFactory {

	private final LikesCache likesCache;
	/**
	 * One instance is reused, so its per-sort filter flags carry over between requests.
	 */
	private final LikesCloudDataStore cloudDataStore;

	@Inject
	public LikesDataStoreFactory(ApiGateway apiGateway, LikesCache likesCache) {
		this.likesCache = likesCache;
		this.cloudDataStore = new LikesCloudDataStore(apiGateway, likesCache);
	}

	/**
	 * @return a cachedata source
	 */
	public LikesDataStore createCachedDataStore() {
		// A new cache store is built on each call and holds no state besides the shared cache.
		return new LikesCacheDataStore(likesCache);
	}

	public LikesDataStore createForWhoLikesYou(
			String[] excludeUserIds,
			boolean pullToRefresh,
	        String sort
	) {
		LikesDataStore likesDataStore;

		// Use the cache only when not refreshing and this set is already cached
		if(excludeUserIds.length >= 0 && !pullToRefresh && likesCache.isWhoLikesYouCached(likesCache.generateHash(excludeUserIds), sort)) {
			likesDataStore = new LikesCacheDataStore(likesCache);
		} else {
			likesDataStore = cloudDataStore;
		}

		return likesDataStore;
	}

	public LikesCloudDataStore getCloudDataStore() {
		return cloudDataStore;
	}

}
