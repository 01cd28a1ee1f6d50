/*
 * Defines the contract shared by the cache-backed and API-backed invite sources, so callers can
 * switch between them.
 */
package com.quarenor.invites.datasource;

import com.quarenor.net.api.structure.ContactSelectableVO;
import com.quarenor.net.api.structure.ContactVO;

import java.util.List;

import rx.Observable;

public interface InvitesDataStore {
    Observable<List<ContactVO>> getCompleteList();

    Observable<Boolean> evictAll();

    Observable<List<ContactVO>> importList(List<ContactSelectableVO> list);

    Observable<Long> getLastAutomaticImport();

    Observable<Long> setLastAutomaticImport(long timestamp);
}
