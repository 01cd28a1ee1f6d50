package com.quarenor.invites.datasource;

import com.quarenor.invites.cache.InvitesCache;
import com.quarenor.net.api.ApiGateway;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Builds invite data stores that share one ApiGateway and one InvitesCache.
 */
@Singleton
public class InvitesDataStoreFactory {
    private final ApiGateway apiGateway;
    private final InvitesCache invitesCache;

    @Inject
    public InvitesDataStoreFactory(ApiGateway apiGateway, InvitesCache invitesCache) {
        this.apiGateway = apiGateway;
        this.invitesCache = invitesCache;
    }

    public InvitesDataStore createCloudDataStore() {
        // A new store object is made on every call, but all of them share the same cache.
        return new InvitesCloudDataStore(apiGateway, invitesCache);
    }

    public InvitesDataStore createCachedDataStore() {
        return new InvitesCacheDataStore(invitesCache);
    }

    public InvitesDataStore createStoreForCachedList() {
        // Picks the cache store when InvitesCache reports a valid cached list, otherwise the cloud
        // store. The cloud store throws on evictAll and on both auto-import methods.
        return invitesCache.isListCached() ? createCachedDataStore() : createCloudDataStore();
    }
}
