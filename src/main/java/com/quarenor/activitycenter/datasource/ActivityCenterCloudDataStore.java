/*
 * Network-backed store: list requests go to ApiGateway, and each response is passed to
 * ActivityCenterCache inside flatMap before it reaches the caller, while single-item lookups read
 * only from the cache. Both list methods follow the same shape: build the cache put stream, and
 * when the request asks for a fresh start, chain that put stream behind an eviction stream. The
 * value the caller receives is whatever the put stream emits.
 */
package com.quarenor.activitycenter.datasource;

import com.quarenor.activitycenter.cache.ActivityCenterCache;
import com.quarenor.net.api.ApiGateway;
import com.quarenor.net.api.structure.NotificationModelVO;
import com.quarenor.net.api.structure.NotificationsVO;
import com.quarenor.util.ArrayUtil;

import rx.Observable;
import rx.functions.Func1;

public class ActivityCenterCloudDataStore implements ActivityCenterDataStore {

    private final ApiGateway apiGateway;
    private final ActivityCenterCache activityCenterCache;

    public ActivityCenterCloudDataStore(ApiGateway apiGateway, ActivityCenterCache activityCenterCache) {
        this.apiGateway = apiGateway;
        this.activityCenterCache = activityCenterCache;
    }

    @Override public Observable<NotificationModelVO> getVisitorWithId(String identifier) {
        return this.activityCenterCache.getVisitorWithId(identifier);
    }

    /**
     * start and toggleOn go unchanged to the API and to putVisitors; only start 0 together with
     * toggleOn true triggers eviction, so start 20, or toggleOn false, stores without evicting.
     */
    @Override public Observable<NotificationsVO> getVisitorNotifications(final int start, final boolean toggleOn) {
        return apiGateway.getVisitorNotifications(start, toggleOn).flatMap(new Func1<NotificationsVO, Observable<NotificationsVO>>() {
            @Override
            public Observable<NotificationsVO> call(NotificationsVO notificationsVO) {
                final Observable<NotificationsVO> putSource = activityCenterCache.putVisitors(start, notificationsVO);
                Observable<NotificationsVO> source = putSource;

                if ( start == 0 && toggleOn ) {
                    // The eviction's Boolean is ignored; the put stream is subscribed only after
                    // eviction emits, and not at all if eviction completes without emitting.
                    source = activityCenterCache.evictViewsNotifications().flatMap(new Func1<Boolean, Observable<NotificationsVO>>() {
                        @Override public Observable<NotificationsVO> call(Boolean aBoolean) {
                            return putSource;
                        }
                    });
                }

                return source;
            }
        });
    }

    @Override public Observable<NotificationsVO> getMoreNotifications(final String[] excludedActivityIds,final String[] excludedRequestIds) {
        return apiGateway.getMoreNotifications(excludedActivityIds, excludedRequestIds).flatMap(new Func1<NotificationsVO, Observable<NotificationsVO>>() {
            @Override
            public Observable<NotificationsVO> call(NotificationsVO notificationsVO) {
                // The two exclusion lists are combined so the cache key from generateHash depends
                // on every excluded id.
                String[] excludeIds = ArrayUtil.addAll(excludedActivityIds, excludedRequestIds);
                final Observable<NotificationsVO> putSource = activityCenterCache.putMoreNotifications(activityCenterCache.generateHash(excludeIds), notificationsVO);
                Observable<NotificationsVO> source = putSource;

                // An empty combined array, as when both lists are empty, evicts stored
                // more-notifications before the put stream is subscribed.
                if ( excludeIds.length == 0) {
                    source = activityCenterCache.evictMoreNotifications().flatMap(new Func1<Boolean, Observable<NotificationsVO>>() {
                        @Override public Observable<NotificationsVO> call(Boolean aBoolean) {
                            return putSource;
                        }
                    });
                }

                return source;
            }
        });
    }

    @Override
    public Observable<NotificationModelVO> getMoreNotificationWithUid(String uid) {
        return this.activityCenterCache.getMoreNotificationWithUid(uid);
    }


}
