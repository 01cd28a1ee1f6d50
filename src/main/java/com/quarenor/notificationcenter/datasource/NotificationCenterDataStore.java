/*
 * Contract shared by the cache-backed and network-backed notification-center sources. Each query
 * returns an RxJava Observable that carries either the result or an error.
 */
package com.quarenor.notificationcenter.datasource;

import com.quarenor.net.api.structure.NotificationModelVO;
import com.quarenor.net.api.structure.NotificationsVO;

import rx.Observable;

public interface NotificationCenterDataStore {

    Observable<NotificationsVO> getActivity(int page, String filter);

    Observable<NotificationsVO> getRequests(int page);

    Observable<Boolean> deleteRequest(long requestId);

    Observable<NotificationModelVO> getActivityWithId(String activityId);

    Observable<NotificationModelVO> getRequestWithId(String requestId);
}
