/*
 * Hands every notification read, add and remove straight to the injected GcmCache and returns the
 * cache's Observables unchanged. No filtering, merging or thread switching happens at this layer.
 */
package com.quarenor.gcm;

import com.quarenor.gcm.cache.GcmCache;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * Repository for {@link GcmNotification}s, backed by a {@link GcmCache}.
 */
public class GcmDataRepository implements GcmRepository {

    private final GcmCache cache;

    @Inject
    public GcmDataRepository(GcmCache cache) {
        this.cache = cache;
    }

    @Override
    public Observable<List<GcmNotification>> getNotificationsByType(String typeString) {
        return cache.getNotificationsByType(typeString);
    }

    @Override
    public Observable<Boolean> addNotification(GcmNotification gcmNotification) {
        return cache.addNotification(gcmNotification);
    }

    @Override
    public Observable<Boolean> removeNotificationsByType(String typeString) {
        return cache.removeNotificationsByType(typeString);
    }
}
