/*
 * Declares the reactive operations of the local invites store: reading, inviting, importing and
 * evicting cached contacts, and reading and setting a last automatic import value.
 */
package com.quarenor.invites.cache;

import com.quarenor.net.api.structure.ContactVO;

import java.util.List;

import rx.Observable;

public interface InvitesCache {

    Observable<List<ContactVO>> getCompleteList();

    Observable<Boolean> evictAll();

    Observable<Boolean> inviteContacts(List<ContactVO> contacts);

    Observable<Boolean> inviteAll();

    Observable<List<ContactVO>> importList(List<ContactVO> contacts);

    Observable<Long> getLastAutomaticImport();

    Observable<Long> setLastAutomaticImport(long timestamp);

    boolean isListCached();

}
