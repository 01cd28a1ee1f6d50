/*
 * Serves invites from the local cache only, passing each call straight through to InvitesCache.
 */
package com.quarenor.invites.datasource;

import com.quarenor.invites.cache.InvitesCache;
import com.quarenor.net.api.structure.ContactSelectableVO;
import com.quarenor.net.api.structure.ContactVO;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class InvitesCacheDataStore implements InvitesDataStore {

    private final InvitesCache invitesCache;

    public InvitesCacheDataStore(InvitesCache invitesCache) {
        this.invitesCache = invitesCache;
    }

    @Override
    public Observable<List<ContactVO>> getCompleteList() {
        return invitesCache.getCompleteList();
    }

    @Override
    public Observable<Boolean> evictAll() {
        return invitesCache.evictAll();
    }

    @Override
    public Observable<List<ContactVO>> importList(List<ContactSelectableVO> list) {
        // Unwraps each selectable entry into its contact before the merge. Order is kept, and an
        // empty input still triggers a cache read and write.
        ArrayList<ContactVO> contactList = new ArrayList<>();
        for (ContactSelectableVO contactSelectableVO : list) {
            contactList.add(contactSelectableVO.getContact());
        }

        // Emits the whole stored list after the merge, not only the entries passed in.
        return invitesCache.importList(contactList);
    }

    @Override
    public Observable<Long> getLastAutomaticImport() {
        return invitesCache.getLastAutomaticImport();
    }

    @Override
    public Observable<Long> setLastAutomaticImport(long timestamp) {
        return invitesCache.setLastAutomaticImport(timestamp);
    }
}
