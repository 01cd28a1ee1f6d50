/*
 * Serves notification-center data from the local cache. Lookups of a single activity or request by
 * id go to the shared NotificationCenterCache, while paged list queries and deletion fail at once.
 */
package com.quarenor.notificationcenter.datasource;

import com.quarenor.exception.CacheMissException;
import com.quarenor.net.api.structure.NotificationModelVO;
import com.quarenor.net.api.structure.NotificationsVO;
import com.quarenor.notificationcenter.cache.NotificationCenterCache;

import rx.Observable;

public class NotificationCenterCacheDataStore implements NotificationCenterDataStore {
    private final NotificationCenterCache notificationCenterCache;

    public NotificationCenterCacheDataStore(NotificationCenterCache notificationCenterCache) {
        this.notificationCenterCache = notificationCenterCache;
    }

    /**
     * Paged activity lists are never answered from this store. The Observable emits a
     * CacheMissException as soon as it is subscribed, so the caller gets an error instead of data.
     * getRequests and deleteRequest behave the same way.
     */
    @Override
    public Observable<NotificationsVO> getActivity(int page, String filter) {
        return Observable.error(new CacheMissException(new Throwable()));
    }

    @Override
    public Observable<NotificationsVO> getRequests(final int page) {
        return Observable.error(new CacheMissException(new Throwable()));
    }

    @Override
    public Observable<Boolean> deleteRequest(long requestId) {
        return Observable.error(new CacheMissException(new Throwable()));
    }

    @Override
    public Observable<NotificationModelVO> getActivityWithId(String activityId) {
        return notificationCenterCache.getActivityWithId(activityId);
    }

    @Override
    public Observable<NotificationModelVO> getRequestWithId(String requestId) {
        return notificationCenterCache.getRequestWithId(requestId);
    }
}
