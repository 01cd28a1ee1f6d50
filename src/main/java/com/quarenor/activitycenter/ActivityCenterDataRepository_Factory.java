/*
 * Creates ActivityCenterDataRepository objects for dependency injection. It holds providers for
 * the data store factory and the model mapper, and each get() takes a value from both and passes
 * them to the repository constructor. A new repository is therefore made on every call, while
 * whether its dependencies are shared follows the providers' own scope.
 */
package com.quarenor.activitycenter;

import com.quarenor.activitycenter.datasource.ActivityCenterDataStoreFactory;
import com.quarenor.mapping.StructureModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityCenterDataRepository_Factory implements Factory<ActivityCenterDataRepository> {
  private final Provider<ActivityCenterDataStoreFactory> activityCenterDataStoreFactoryProvider;
  private final Provider<StructureModelMapper> structureModelMapperProvider;

  public ActivityCenterDataRepository_Factory(
      Provider<ActivityCenterDataStoreFactory> activityCenterDataStoreFactoryProvider,
      Provider<StructureModelMapper> structureModelMapperProvider) {  
    // These null checks run only when assertions are enabled.
    assert activityCenterDataStoreFactoryProvider != null;
    this.activityCenterDataStoreFactoryProvider = activityCenterDataStoreFactoryProvider;
    assert structureModelMapperProvider != null;
    this.structureModelMapperProvider = structureModelMapperProvider;
  }

  @Override
  public ActivityCenterDataRepository get() {  
    // Arguments follow the constructor's parameter order: store factory first, mapper second.
    return new ActivityCenterDataRepository(
        activityCenterDataStoreFactoryProvider.get(), structureModelMapperProvider.get());  }

  public static Factory<ActivityCenterDataRepository> create(
      Provider<ActivityCenterDataStoreFactory> activityCenterDataStoreFactoryProvider,
          Provider<StructureModelMapper> structureModelMapperProvider) {  
    return new ActivityCenterDataRepository_Factory(
        activityCenterDataStoreFactoryProvider,
        structureModelMapperProvider);
  }
}
