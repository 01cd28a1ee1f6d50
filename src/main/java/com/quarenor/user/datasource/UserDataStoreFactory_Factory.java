/*
 * A Dagger Factory that builds a UserDataStoreFactory from three providers. Each get call takes a
 * value from every provider and constructs a new UserDataStoreFactory. This class itself keeps no
 * instance between calls.
 */
package com.quarenor.user.datasource;

import com.quarenor.mapping.StructureModelMapper;
import com.quarenor.net.api.ApiGateway;
import com.quarenor.user.cache.UserCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataStoreFactory_Factory implements Factory<UserDataStoreFactory> {
    private final Provider<ApiGateway> apiGatewayProvider;

    private final Provider<UserCache> userCacheProvider;

    private final Provider<StructureModelMapper> structureModelMapperProvider;

    public UserDataStoreFactory_Factory(Provider<ApiGateway> apiGatewayProvider, Provider<UserCache> userCacheProvider, Provider<StructureModelMapper> structureModelMapperProvider) {
        // These null checks run only when the JVM has assertions enabled. Without them, a null
        // provider fails later, at get.
        assert apiGatewayProvider != null;
        this.apiGatewayProvider = apiGatewayProvider;
        assert userCacheProvider != null;
        this.userCacheProvider = userCacheProvider;
        assert structureModelMapperProvider != null;
        this.structureModelMapperProvider = structureModelMapperProvider;
    }

    @Override
    public UserDataStoreFactory get() {
        // The providers are read in constructor parameter order: gateway, then cache, then mapper.
        return new UserDataStoreFactory(apiGatewayProvider.get(), userCacheProvider.get(), structureModelMapperProvider.get());
    }

    /**
     * A static entry point equivalent to the constructor, returning the instance typed as Factory.
     */
    public static Factory<UserDataStoreFactory> create(Provider<ApiGateway> apiGatewayProvider, Provider<UserCache> userCacheProvider, Provider<StructureModelMapper> structureModelMapperProvider) {
        return new UserDataStoreFactory_Factory(apiGatewayProvider, userCacheProvider, structureModelMapperProvider);
    }
}
