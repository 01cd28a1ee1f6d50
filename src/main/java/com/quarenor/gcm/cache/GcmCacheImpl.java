/*
 * Stores the notifications for each type as a single list under its own key in the Paper-backed
 * cache. The key is the prefix joined with the type string. Reads take a fresh empty list with
 * every call. Adding reads the group's list, appends the notification and writes the whole list
 * back. Removing overwrites the group with an empty list.
 */
package com.quarenor.gcm.cache;

import com.quarenor.cache.nosql.PaperCache;
import com.quarenor.cache.nosql.RxPaper;
import com.quarenor.gcm.GcmNotification;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Func1;

@Singleton
public class GcmCacheImpl extends PaperCache implements GcmCache {

    /**
     * Key prefix for every group; for example, type "chat" is stored under "gcm-chat".
     */
    private static final String KEY_CACHE = "gcm-";

    @Inject
    public GcmCacheImpl(final RxPaper paper) {
        super(paper);
    }

    @Override
    public Observable<List<GcmNotification>> getNotificationsByType(final String type) {
        return read(KEY_CACHE + type, new ArrayList<GcmNotification>());
    }

    @Override
    public Observable<Boolean> addNotification(final GcmNotification notification) {
        // The key comes from getTypeString() here and again for the write below, so a notification
        // is read from and written back to the same group.
        return read(KEY_CACHE + notification.getTypeString(), new ArrayList<GcmNotification>())
                .flatMap(new Func1<List<GcmNotification>, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(final List<GcmNotification> gcmNotifications) {
                        // The list emitted by the read is changed in place and then written back
                        // whole.
                        gcmNotifications.add(notification);
                        return write(KEY_CACHE + notification.getTypeString(), 0, gcmNotifications)
                                .map(new Func1<List<GcmNotification>, Boolean>() {
                                    @Override
                                    public Boolean call(final List<GcmNotification> gcmNotifications) {
                                        // Reports true when the written list has entries, which
                                        // holds after an append unless write emits something other
                                        // than the list it wrote.
                                        return !gcmNotifications.isEmpty();
                                    }
                                });
                    }
                });
    }

    @Override
    public Observable<Boolean> removeNotificationsByType(final String type) {
        // Writes a new empty list instead of deleting the key, so a later read of this type gets
        // an empty list.
        return write(KEY_CACHE + type, 0, new ArrayList<GcmNotification>())
                .map(new Func1<List<GcmNotification>, Boolean>() {
                    @Override
                    public Boolean call(final List<GcmNotification> gcmNotifications) {
                        // True when the emitted list is empty, which confirms the group was
                        // cleared.
                        return gcmNotifications.isEmpty();
                    }
                });
    }
}
