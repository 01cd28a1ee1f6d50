/*
 * Serves visitor and more-notification lookups by id straight from the shared ActivityCenterCache,
 * with no network access; it is the store handed out by
 * ActivityCenterDataStoreFactory.createCachedDataStore.
 */
package com.quarenor.activitycenter.datasource;

import com.quarenor.activitycenter.cache.ActivityCenterCache;
import com.quarenor.net.api.structure.NotificationModelVO;
import com.quarenor.net.api.structure.NotificationsVO;

import rx.Observable;

public class ActivityCenterCacheDataStore implements ActivityCenterDataStore {

    /**
     * Shared with the cloud store built by the same factory, so both stores read and write one
     * cache object.
     */
    private final ActivityCenterCache activityCenterCache;

    public ActivityCenterCacheDataStore(ActivityCenterCache activityCenterCache) {
        this.activityCenterCache = activityCenterCache;
    }

    @Override
    public Observable<NotificationModelVO> getVisitorWithId(String requestId) {
        return this.activityCenterCache.getVisitorWithId(requestId);
    }

    @Override
    public Observable<NotificationsVO> getVisitorNotifications(int start, boolean includeRead) {
        return null;
    }

    @Override
    public Observable<NotificationsVO> getMoreNotifications(String[] excludedActivityIds, String[] excludedRequestIds) {
        return null;
    }

    @Override
    public Observable<NotificationModelVO> getMoreNotificationWithUid(String activityId) {
        return this.activityCenterCache.getMoreNotificationWithUid(activityId);
    }
}
