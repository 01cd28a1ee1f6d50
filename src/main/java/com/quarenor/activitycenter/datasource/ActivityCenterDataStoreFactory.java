/*
 * Builds either activity-center store on demand from one injected ApiGateway and
 * ActivityCenterCache; every store it creates holds that same cache instance.
 */
package com.quarenor.activitycenter.datasource;

import com.quarenor.activitycenter.cache.ActivityCenterCache;
import com.quarenor.net.api.ApiGateway;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ActivityCenterDataStoreFactory {

    private final ApiGateway apiGateway;
    private final ActivityCenterCache activityCenterCache;

    @Inject public ActivityCenterDataStoreFactory(ApiGateway apiGateway, ActivityCenterCache activityCenterCache) {
        this.apiGateway = apiGateway;
        this.activityCenterCache = activityCenterCache;
    }

    /**
     * A new store object per call; it keeps no state beyond the two shared references.
     */
    public ActivityCenterDataStore createCloudDataStore() {
        return new ActivityCenterCloudDataStore(this.apiGateway, this.activityCenterCache);
    }

    public ActivityCenterDataStore createCachedDataStore() {
        return new ActivityCenterCacheDataStore(this.activityCenterCache);
    }
}
