/*
 * Builds notification-center data stores on demand. Each store gets the same injected ApiGateway
 * and NotificationCenterCache, so cloud stores and cache stores work against one cache instance.
 */
package com.quarenor.notificationcenter.datasource;

import com.quarenor.net.api.ApiGateway;
import com.quarenor.notificationcenter.cache.NotificationCenterCache;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NotificationCenterDataStoreFactory {
    private final ApiGateway apiGateway;
    private final NotificationCenterCache notificationCenterCache;

    @Inject
    public NotificationCenterDataStoreFactory(ApiGateway apiGateway, NotificationCenterCache notificationCenterCache) {
        this.apiGateway = apiGateway;
        this.notificationCenterCache = notificationCenterCache;
    }

    /**
     * A new store object is created on every call. Stores hold no state beyond these references.
     */
    public NotificationCenterDataStore createCloudDataStore() {
        return new NotificationCenterCloudDataStore(apiGateway, notificationCenterCache);
    }

    public NotificationCenterDataStore createCachedDataStore() {
        return new NotificationCenterCacheDataStore(notificationCenterCache);
    }

}
