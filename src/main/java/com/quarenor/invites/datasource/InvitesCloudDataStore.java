/*
 * Serves invites from the remote API and mirrors what it gets into the local cache. Each supported
 * call contacts the API first and then merges into the cache. The calls that are unsupported throw
 * as soon as they are invoked, before any Observable exists.
 */
package com.quarenor.invites.datasource;

import com.quarenor.invites.cache.InvitesCache;
import com.quarenor.net.api.ApiGateway;
import com.quarenor.net.api.structure.ContactSelectableVO;
import com.quarenor.net.api.structure.ContactVO;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class InvitesCloudDataStore implements InvitesDataStore {

    private final ApiGateway apiGateway;
    private final InvitesCache invitesCache;

    public InvitesCloudDataStore(ApiGateway apiGateway, InvitesCache invitesCache) {
        this.apiGateway = apiGateway;
        this.invitesCache = invitesCache;
    }

    @Override
    public Observable<List<ContactVO>> getCompleteList() {
        // The API list is merged through importList, so locally stored invited flags survive the
        // refresh. Subscribers receive the full cached list, not the raw API response.
        return apiGateway.getCompleteInviteList().flatMap(new Func1<List<ContactVO>, Observable<List<ContactVO>>>() {
            @Override
            public Observable<List<ContactVO>> call(List<ContactVO> apiList) {
                return invitesCache.importList(apiList);
            }
        });
    }

    @Override
    public Observable<Boolean> evictAll() {
        // Thrown synchronously, so callers get an exception rather than an Observable error.
        throw new UnsupportedOperationException();
    }

    @Override
    public Observable<List<ContactVO>> importList(final List<ContactSelectableVO> list) {
        // The local import starts only after the API call emits, and whatever Boolean it emits is
        // ignored. If the API errors, the cache is left unchanged.
        return apiGateway.importList(list).flatMap(new Func1<Boolean, Observable<List<ContactVO>>>() {
            @Override
            public Observable<List<ContactVO>> call(Boolean aBoolean) {

                // The list is converted inside the callback, so it is read when the API responds,
                // not when this method is called.
                ArrayList<ContactVO> contacts = new ArrayList<>();
                for (ContactSelectableVO contactSelectableVO : list) {
                    contacts.add(contactSelectableVO.getContact());
                }

                return invitesCache.importList(contacts);
            }
        });
    }

    @Override
    public Observable<Long> getLastAutomaticImport() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Observable<Long> setLastAutomaticImport(long timestamp) {
        throw new UnsupportedOperationException();
    }
}
