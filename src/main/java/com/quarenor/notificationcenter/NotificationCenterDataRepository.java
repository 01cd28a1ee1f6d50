/*
 * Implements the notification center repository by asking the injected factory for a data store on
 * every call and, for most results, converting them with the structure model mapper. List queries
 * (activity and requests) and request deletion go to the cloud store, while single-item lookups by
 * id go to the cached store. No store is kept between calls.
 */
package com.quarenor.notificationcenter;

import com.quarenor.mapping.StructureModelMapper;
import com.quarenor.notificationcenter.datasource.NotificationCenterDataStoreFactory;
import com.quarenor.proto.NotificationCenterItemModel;
import com.quarenor.proto.NotificationCenterItemsModel;

import javax.inject.Inject;

import rx.Observable;

/**
 * {@link NotificationCenterRepository} implementation for retrieving data. It decides which
 * {@link com.quarenor.notificationcenter.datasource.NotificationCenterDataStore} implementation to use.
 */
public class NotificationCenterDataRepository implements NotificationCenterRepository {

    private final NotificationCenterDataStoreFactory notificationCenterDataStoreFactory;
    private final StructureModelMapper structureModelMapper;

    @Inject
    public NotificationCenterDataRepository(final NotificationCenterDataStoreFactory notificationCenterDataStoreFactory,
                                            final StructureModelMapper structureModelMapper) {
        this.notificationCenterDataStoreFactory = notificationCenterDataStoreFactory;
        this.structureModelMapper = structureModelMapper;
    }

    @Override
    public Observable<NotificationCenterItemsModel> getActivity(int cursor, String selectedCategory) {
        // The cursor and category are passed through unchanged, and the mapper's
        // transformNotificationCenterGet function converts each emitted value into a
        // NotificationCenterItemsModel.
        return notificationCenterDataStoreFactory.createCloudDataStore().getActivity(cursor, selectedCategory).map(structureModelMapper.transformNotificationCenterGet);
    }

    @Override
    public Observable<NotificationCenterItemsModel> getRequests(int cursor) {
        return notificationCenterDataStoreFactory.createCloudDataStore().getRequests(cursor).map(structureModelMapper.transformNotificationCenterGet);
    }

    @Override
    public Observable<Boolean> deleteRequest(long messageId) {
        // The store's Boolean result is returned as is, with no mapping step.
        return notificationCenterDataStoreFactory.createCloudDataStore().deleteRequest(messageId);
    }

    @Override
    public Observable<NotificationCenterItemModel> getRequestWithId(String messageId) {
        // The id is a String here, while deleteRequest takes a long; request and activity lookups
        // by id both use the mapSingleActivity function.
        return notificationCenterDataStoreFactory.createCachedDataStore().getRequestWithId(messageId).map(structureModelMapper.mapSingleActivity);
    }

    @Override
    public Observable<NotificationCenterItemModel> getActivityWithId(String messageId) {
        return notificationCenterDataStoreFactory.createCachedDataStore().getActivityWithId(messageId).map(structureModelMapper.mapSingleActivity);
    }

}
