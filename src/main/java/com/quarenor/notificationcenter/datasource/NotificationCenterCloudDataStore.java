/*
 * Fetches notification-center data over the network through ApiGateway and writes each fetched
 * page into the shared NotificationCenterCache on its way to the subscriber. Activity pages and
 * request pages follow the same fetch-then-store path. Deletion goes straight to the gateway and
 * does not touch the cache.
 */
package com.quarenor.notificationcenter.datasource;

import com.quarenor.net.api.ApiGateway;
import com.quarenor.net.api.structure.NotificationModelVO;
import com.quarenor.net.api.structure.NotificationsVO;
import com.quarenor.notificationcenter.cache.NotificationCenterCache;

import rx.Observable;
import rx.functions.Func1;

public class NotificationCenterCloudDataStore implements NotificationCenterDataStore {
    private final ApiGateway apiGateway;
    private final NotificationCenterCache notificationCenterCache;

    public NotificationCenterCloudDataStore(ApiGateway apiGateway, NotificationCenterCache notificationCenterCache) {
        this.apiGateway = apiGateway;
        this.notificationCenterCache = notificationCenterCache;
    }

    /**
     * Each emitted page is passed to putActivity, keyed by page and filter. Subscribers receive
     * whatever Observable the cache returns, so an error raised while writing to the cache becomes
     * the error of this stream.
     */
    @Override
    public Observable<NotificationsVO> getActivity(final int page, final String filter) {
        return apiGateway.getActivity(page, filter)
                .flatMap(new Func1<NotificationsVO, Observable<NotificationsVO>>() {
                    @Override
                    public Observable<NotificationsVO> call(NotificationsVO notificationsVO) {
                        return notificationCenterCache.putActivity(page, filter, notificationsVO);
                    }
                });
    }

    /**
     * Same fetch-then-store pattern as getActivity. The cache key here is the page number alone,
     * because requests take no filter.
     */
    @Override
    public Observable<NotificationsVO> getRequests(final int page) {
        return apiGateway.getRequests(page)
                .flatMap(new Func1<NotificationsVO, Observable<NotificationsVO>>() {
                    @Override
                    public Observable<NotificationsVO> call(NotificationsVO notificationsVO) {
                        return notificationCenterCache.putRequests(page, notificationsVO);
                    }
                });
    }

    /**
     * The Boolean result comes straight from the gateway's delete call. No cached request pages
     * are changed.
     */
    @Override
    public Observable<Boolean> deleteRequest(long requestId) {
        return apiGateway.deleteActivityRequest(requestId);
    }

    @Override
    public Observable<NotificationModelVO> getActivityWithId(String activityId) {
        return null;
    }

    @Override
    public Observable<NotificationModelVO> getRequestWithId(String activityId) {
        return null;
    }
}
