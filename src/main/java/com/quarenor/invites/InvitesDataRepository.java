/*
 * Implements InvitesRepository by choosing a data store from InvitesDataStoreFactory for each
 * operation. Contact imports go to the cloud store after the selectable contact models are mapped
 * to ContactVO objects. Eviction and the last automatic import timestamp go to the cached store. A
 * store is requested from the factory on every call, and each method returns that store's
 * Observable, with at most one mapping step added.
 */
package com.quarenor.invites;

import com.quarenor.invites.datasource.InvitesDataStoreFactory;
import com.quarenor.mapping.StructureModelMapper;
import com.quarenor.net.api.structure.ContactVO;
import com.quarenor.proto.ContactSelectableModel;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class InvitesDataRepository implements InvitesRepository {

    private final InvitesDataStoreFactory invitesDataStoreFactory;
    private final StructureModelMapper structureModelMapper;


    @Inject
    public InvitesDataRepository(InvitesDataStoreFactory invitesDataStoreFactory, StructureModelMapper structureModelMapper) {
        this.invitesDataStoreFactory = invitesDataStoreFactory;
        this.structureModelMapper = structureModelMapper;
    }


    @Override
    public Observable<Boolean> importList(List<ContactSelectableModel> contactSelectableModelList) {

        // The list of contacts that comes back is discarded and each emission becomes true. A
        // failure arrives as onError rather than as false, and a stream that completes empty emits
        // nothing.
        return this.invitesDataStoreFactory.createCloudDataStore()
                             .importList(structureModelMapper.mapListVO(contactSelectableModelList))
                             .map(new Func1<List<ContactVO>, Boolean>() {
                                 @Override
                                 public Boolean call(final List<ContactVO> contactVOs) {
                                     return true;
                                 }
                             });
    }


    @Override
    public Observable<Boolean> evictAll() {

        return this.invitesDataStoreFactory.createCachedDataStore().evictAll();
    }

    @Override
    public Observable<Long> getLastAutomaticImport() {

        return this.invitesDataStoreFactory.createCachedDataStore().getLastAutomaticImport();
    }

    @Override
    public Observable<Long> setLastAutomaticImport(final long timestamp) {

        return this.invitesDataStoreFactory.createCachedDataStore().setLastAutomaticImport(timestamp);
    }
}
