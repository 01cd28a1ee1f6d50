/*
 * Dagger factory that pulls an InvitesDataStoreFactory and a StructureModelMapper from their
 * providers on each get call and passes them to the constructor. It returns a new repository every
 * time, so nothing is cached here. The static create method only wraps the constructor. The
 * asserts reject null providers only when assertions are enabled.
 */
package com.quarenor.invites;

import com.quarenor.invites.datasource.InvitesDataStoreFactory;
import com.quarenor.mapping.StructureModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitesDataRepository_Factory implements Factory<InvitesDataRepository> {
    private final Provider<InvitesDataStoreFactory> invitesDataStoreFactoryProvider;
    private final Provider<StructureModelMapper> structureModelMapperProvider;

    public InvitesDataRepository_Factory(Provider<InvitesDataStoreFactory> invitesDataStoreFactoryProvider, Provider<StructureModelMapper> structureModelMapperProvider) {
        assert invitesDataStoreFactoryProvider != null;
        this.invitesDataStoreFactoryProvider = invitesDataStoreFactoryProvider;
        assert structureModelMapperProvider != null;
        this.structureModelMapperProvider = structureModelMapperProvider;
    }

    @Override
    public InvitesDataRepository get() {
        return new InvitesDataRepository(invitesDataStoreFactoryProvider.get(), structureModelMapperProvider.get());
    }

    public static Factory<InvitesDataRepository> create(Provider<InvitesDataStoreFactory> invitesDataStoreFactoryProvider, Provider<StructureModelMapper> structureModelMapperProvider) {
        return new InvitesDataRepository_Factory(invitesDataStoreFactoryProvider, structureModelMapperProvider);
    }
}
