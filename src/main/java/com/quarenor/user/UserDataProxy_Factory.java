/*
 * Supplies UserDataProxy instances for dependency injection by taking a UserDataStoreFactory and a
 * StructureModelMapper from their providers and passing both to the constructor.
 */
package com.quarenor.user;

import com.quarenor.mapping.StructureModelMapper;
import com.quarenor.user.datasource.UserDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataProxy_Factory implements Factory<UserDataProxy> {
  private final Provider<UserDataStoreFactory> userDataStoreFactoryProvider;
  private final Provider<StructureModelMapper> structureModelMapperProvider;

  public UserDataProxy_Factory(
      Provider<UserDataStoreFactory> userDataStoreFactoryProvider,
      Provider<StructureModelMapper> structureModelMapperProvider) {
    // These null checks are Java assert statements, so they only run when assertions are enabled
    // with -ea.
    assert userDataStoreFactoryProvider != null;
    this.userDataStoreFactoryProvider = userDataStoreFactoryProvider;
    assert structureModelMapperProvider != null;
    this.structureModelMapperProvider = structureModelMapperProvider;
  }

  @Override
  public UserDataProxy get() {
    // Every get() asks both providers again and builds a new UserDataProxy; sharing one instance
    // depends on the injector's scoping, not on this class.
    return new UserDataProxy(
        userDataStoreFactoryProvider.get(), structureModelMapperProvider.get());
  }

  public static Factory<UserDataProxy> create(
      Provider<UserDataStoreFactory> userDataStoreFactoryProvider,
      Provider<StructureModelMapper> structureModelMapperProvider) {
    return new UserDataProxy_Factory(userDataStoreFactoryProvider, structureModelMapperProvider);
  }
}
