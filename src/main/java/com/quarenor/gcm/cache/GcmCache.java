/*
 * Declares reactive storage of notifications grouped by a type string: read one group, append one
 * notification to its group, or clear a group.
 */
package com.quarenor.gcm.cache;

import com.quarenor.gcm.GcmNotification;

import java.util.List;

import rx.Observable;

public interface GcmCache {

    Observable<List<GcmNotification>> getNotificationsByType(String type);

    Observable<Boolean> addNotification(GcmNotification notification);

    Observable<Boolean> removeNotificationsByType(final String type);
}
