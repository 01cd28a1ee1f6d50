/*
 * Common contract for the cloud and cache activity-center stores, returning Observables so callers
 * compose network and cache results the same way.
 */
package com.quarenor.activitycenter.datasource;

import com.quarenor.net.api.structure.NotificationModelVO;
import com.quarenor.net.api.structure.NotificationsVO;

import rx.Observable;

public interface ActivityCenterDataStore {
    Observable<NotificationModelVO> getVisitorWithId(String identifier);
    Observable<NotificationsVO> getVisitorNotifications(int start, boolean toggleOn);
    Observable<NotificationsVO> getMoreNotifications(String[] excludedActivityIds, String[] excludedRequestIds);
    Observable<NotificationModelVO> getMoreNotificationWithUid(String activityId);
}
