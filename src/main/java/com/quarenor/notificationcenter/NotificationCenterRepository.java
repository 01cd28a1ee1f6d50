/*
 * Declares the notification center data operations as Rx Observables: paged activity lists
 * filtered by category and paged request lists, each taking an int cursor, deletion of a request
 * by a long id, and single request or activity lookups by a String id.
 */
package com.quarenor.notificationcenter;

import com.quarenor.proto.NotificationCenterItemModel;
import com.quarenor.proto.NotificationCenterItemsModel;

import rx.Observable;

/**
 * Interface that represents a Repository for getting
 * {@link NotificationCenterItemModel} related data.
 */
public interface NotificationCenterRepository {

    Observable<NotificationCenterItemsModel> getActivity(int cursor, String selectedCategory);

    Observable<NotificationCenterItemsModel> getRequests(int cursor);

    Observable<Boolean> deleteRequest(long messageId);

    Observable<NotificationCenterItemModel> getRequestWithId(String messageId);

    Observable<NotificationCenterItemModel> getActivityWithId(String messageId);

}
