/*
 * Serves activity-center data as Observables by picking a data store from the factory on each call
 * and mapping the raw results through StructureModelMapper. Single-item lookups by id or uid use
 * the cached store and mapSingleActivity. Paged and "more" notification lists use the cloud store
 * and transformNotificationCenterGet.
 */
package com.quarenor.activitycenter;

import com.quarenor.activitycenter.datasource.ActivityCenterDataStoreFactory;
import com.quarenor.mapping.StructureModelMapper;
import com.quarenor.proto.NotificationCenterItemModel;
import com.quarenor.proto.NotificationCenterItemsModel;

import javax.inject.Inject;

import rx.Observable;

public class ActivityCenterDataRepository implements ActivityCenterRepository {
    private final ActivityCenterDataStoreFactory activityCenterDataStoreFactory;
    private final StructureModelMapper structureModelMapper;

    @Inject public ActivityCenterDataRepository(
            ActivityCenterDataStoreFactory activityCenterDataStoreFactory,
            StructureModelMapper structureModelMapper) {
        this.activityCenterDataStoreFactory = activityCenterDataStoreFactory;
        this.structureModelMapper = structureModelMapper;
    }

    @Override
    public Observable<NotificationCenterItemModel> getVisitorWithId(String id) {
        // A new cached store is requested on every call, and the mapping runs on each emitted
        // item.
        return this.activityCenterDataStoreFactory.createCachedDataStore()
                .getVisitorWithId(id)
                .map(this.structureModelMapper.mapSingleActivity);
    }

    @Override
    public Observable<NotificationCenterItemsModel> getVisitorNotifications(int page, boolean inFilter) {
        // List requests go to the cloud store, with page and inFilter passed through unchanged.
        return this.activityCenterDataStoreFactory.createCloudDataStore()
                .getVisitorNotifications(page, inFilter)
                .map(this.structureModelMapper.transformNotificationCenterGet);
    }

    @Override
    public Observable<NotificationCenterItemsModel> getMoreNotifications(String[] excludedActivityIds, String[] excludedRequestIds) {
        // The two exclusion arrays are passed through unchanged, and the results use the same list
        // mapping as getVisitorNotifications.
        return this.activityCenterDataStoreFactory.createCloudDataStore()
                .getMoreNotifications(excludedActivityIds, excludedRequestIds)
                .map(this.structureModelMapper.transformNotificationCenterGet);
    }

    @Override
    public Observable<NotificationCenterItemModel> getMoreNotificationWithUid(String uid) {
        // Looks up one item by uid in the cached store and maps it the same way as
        // getVisitorWithId.
        return this.activityCenterDataStoreFactory.createCachedDataStore()
                .getMoreNotificationWithUid(uid)
                .map(this.structureModelMapper.mapSingleActivity);
    }
}
