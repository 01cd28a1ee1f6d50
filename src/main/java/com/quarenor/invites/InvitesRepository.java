/*
 * Contract for importing selected contacts, clearing stored invite data, and reading or saving the
 * time of the last automatic import, all as Observables.
 */
package com.quarenor.invites;

import com.quarenor.proto.ContactSelectableModel;

import java.util.List;

import rx.Observable;

public interface InvitesRepository {

    Observable<Boolean> importList(List<ContactSelectableModel> contactSelectableModelList);

    Observable<Boolean> evictAll();

    Observable<Long> getLastAutomaticImport();

    Observable<Long> setLastAutomaticImport(long timestamp);
}
