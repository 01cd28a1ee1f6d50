/*
 * Picks a user data store for each kind of data. If UserCache reports the entry as cached, it
 * returns a UserCacheDataStore. Otherwise it returns a UserCloudDataStore, which fetches the data
 * and fills the same cache. Each call builds a new wrapper around the injected instances, so the
 * choice reflects the cache state at that call only. A store handed out earlier does not switch
 * when the cache later changes.
 */
package com.quarenor.user.datasource;

import com.quarenor.mapping.StructureModelMapper;
import com.quarenor.net.api.ApiGateway;
import com.quarenor.user.cache.UserCache;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserDataStoreFactory {

    private final ApiGateway apiGateway;
    private final UserCache userCache;
    private final StructureModelMapper structureModelMapper;

    @Inject
    public UserDataStoreFactory(ApiGateway apiGateway, UserCache userCache, StructureModelMapper structureModelMapper) {
        this.apiGateway = apiGateway;
        this.userCache  = userCache;
        this.structureModelMapper = structureModelMapper;
    }

    public UserDataStore createForLoppyServer() {
        // With no loppy server entry cached, this returns the cloud store. Once that store's
        // getLoppyServer has saved the response through putLoppyServer, a later call returns the
        // cache store, provided isLoppyServerCached then reports true.
        return this.userCache.isLoppyServerCached() ? createDiskDataStore() : createCloudDataStore();
    }

    public UserDataStore createForConfig() {
        return this.userCache.isConfigCached() ? createDiskDataStore() : createCloudDataStore();
    }

    public UserDataStore createForSelf() {
        // Whether self counts as cached is decided by isUserCached.
        return this.userCache.isUserCached() ? createDiskDataStore() : createCloudDataStore();
    }

    public UserDataStore createForEditDetails() {
        return this.userCache.isEditDetailsCached() ? createDiskDataStore() : createCloudDataStore();
    }

    public UserDataStore createForSelfRegistration() {
        return this.userCache.isSelfRegistrationCached() ? createDiskDataStore() : createCloudDataStore();
    }

    public UserDataStore createForSettings() {
        return this.userCache.isSettingsCached() ? createDiskDataStore() : createCloudDataStore();
    }

    /**
     * Calling this directly skips the cache check and always gives the server-backed store.
     */
    public UserCloudDataStore createCloudDataStore() {
        return new UserCloudDataStore(this.apiGateway, this.userCache, this.structureModelMapper);
    }

    /**
     * Returns the UserCache-backed store used by every cached branch above.
     */
    public UserCacheDataStore createDiskDataStore() {
        return new UserCacheDataStore(this.userCache);
    }
}
