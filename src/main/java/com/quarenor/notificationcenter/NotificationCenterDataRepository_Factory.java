/*
 * Dagger factory that builds a NotificationCenterDataRepository from two providers, one for the
 * data-store factory and one for the structure model mapper. The providers are stored once at
 * construction. Each get call asks both providers for a value and constructs a new repository, so
 * whether those dependencies are shared depends on how the providers are scoped.
 */
package com.quarenor.notificationcenter;

import com.quarenor.mapping.StructureModelMapper;
import com.quarenor.notificationcenter.datasource.NotificationCenterDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationCenterDataRepository_Factory implements Factory<NotificationCenterDataRepository> {
  private final Provider<NotificationCenterDataStoreFactory> notificationCenterDataStoreFactoryProvider;

  private final Provider<StructureModelMapper> structureModelMapperProvider;

  public NotificationCenterDataRepository_Factory(
      Provider<NotificationCenterDataStoreFactory> notificationCenterDataStoreFactoryProvider, 
      Provider<StructureModelMapper> structureModelMapperProvider) {  
    // These null checks are asserts, so they run only when Java assertions are enabled; otherwise
    // a null provider fails later, inside get.
    assert notificationCenterDataStoreFactoryProvider != null;
    this.notificationCenterDataStoreFactoryProvider = notificationCenterDataStoreFactoryProvider;
    assert structureModelMapperProvider != null;
    this.structureModelMapperProvider = structureModelMapperProvider;
  }

  @Override
  public NotificationCenterDataRepository get() {  
    return new NotificationCenterDataRepository(
        notificationCenterDataStoreFactoryProvider.get(), structureModelMapperProvider.get());
  }

  public static Factory<NotificationCenterDataRepository> create(
      Provider<NotificationCenterDataStoreFactory> notificationCenterDataStoreFactoryProvider, 
      Provider<StructureModelMapper> structureModelMapperProvider) {  
    return new NotificationCenterDataRepository_Factory(
        notificationCenterDataStoreFactoryProvider, structureModelMapperProvider);
  }
}
