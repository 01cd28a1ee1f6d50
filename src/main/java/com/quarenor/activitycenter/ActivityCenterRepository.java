/*
 * Supplies notifications as RxJava Observables. Two methods emit an items model, for a page size
 * or for sets of types and criteria, and two emit a single item model looked up by an identifier.
 */
package com.quarenor.activitycenter;

import com.quarenor.proto.NotificationCenterItemModel;
import com.quarenor.proto.NotificationCenterItemsModel;

import rx.Observable;

public interface ActivityCenterRepository {
  Observable<NotificationCenterItemsModel> getVisitorNotifications(int pageSize, boolean showMore);
  Observable<NotificationCenterItemModel> getVisitorWithId(String membershipId);
  Observable<NotificationCenterItemModel> getMoreNotificationWithUid(String id);
  Observable<NotificationCenterItemsModel> getMoreNotifications(String[] notificationTypes, String[] criteria);
}
