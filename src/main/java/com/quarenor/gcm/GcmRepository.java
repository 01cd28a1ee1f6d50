package com.quarenor.gcm;

import java.util.List;

import rx.Observable;

/**
 * Interface that represents a Repository for getting {@link GcmNotification}
 *
 */
public interface GcmRepository {

    /**
     * Notifications are grouped by their type string. Reads and removals both key on it.
     */
    Observable<List<GcmNotification>> getNotificationsByType(String typeString);

    Observable<Boolean> addNotification(GcmNotification gcmNotification);

    Observable<Boolean> removeNotificationsByType(String typeString);

}
