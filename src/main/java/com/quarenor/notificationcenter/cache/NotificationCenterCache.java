package com.quarenor.notificationcenter.cache;

import com.quarenor.net.api.structure.NotificationModelVO;
import com.quarenor.net.api.structure.NotificationsVO;

import rx.Observable;

/**
 * Local store for notification center pages, kept per type and per activity filter.
 */
public interface NotificationCenterCache {

    /**
     * Looks up a single cached item by its id string.
     */
    Observable<NotificationModelVO> getRequestWithId(final String requestId);
    Observable<NotificationModelVO> getActivityWithId(final String notificationId);

    /**
     * Puts activity into cache and emits elements fetched in this page
     */
    Observable<NotificationsVO> putActivity(final int digest, final String filter, final NotificationsVO response);

    /**
     * Puts requests into cache and emits elements fetched in this page
     */
    Observable<NotificationsVO> putRequests(final int digest, final NotificationsVO response);
}
