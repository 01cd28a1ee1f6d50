/*
 * Contract for reactive caching of notifications in two separate collections, visitors and "more"
 * notifications. Each collection has a put, a single-item lookup and an eviction. generateHash
 * reduces a string array to an int of the kind putMoreNotifications takes.
 */
package com.quarenor.activitycenter.cache;

import com.quarenor.net.api.structure.NotificationModelVO;
import com.quarenor.net.api.structure.NotificationsVO;

import rx.Observable;

public interface ActivityCenterCache {

  Observable<NotificationsVO> putVisitors(int page, NotificationsVO notifications);
  Observable<NotificationModelVO> getVisitorWithId(String notificationId);

  Observable<NotificationsVO> putMoreNotifications(int hash, NotificationsVO notifications);
  Observable<NotificationModelVO> getMoreNotificationWithUid(String uid);

  Observable<Boolean> evictViewsNotifications();
  Observable<Boolean> evictMoreNotifications();
  /**
   * @return  hash of the given parameters
   */
  int generateHash(String[] parameters);
}
