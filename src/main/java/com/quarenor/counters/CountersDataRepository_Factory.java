/*
 * Dagger Factory that builds a new CountersDataRepository on each get(), asking both providers for
 * their current instances at that moment. The asserts check for null providers only when Java
 * assertions are enabled. create() is a static shortcut for the constructor.
 */
package com.quarenor.counters;

import com.quarenor.counters.datasource.CountersDataStoreFactory;
import com.quarenor.mapping.StructureModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountersDataRepository_Factory implements Factory<CountersDataRepository> {
  private final Provider<CountersDataStoreFactory> dataStoreFactoryProvider;

  private final Provider<StructureModelMapper> structureModelMapperProvider;

  public CountersDataRepository_Factory(Provider<CountersDataStoreFactory> dataStoreFactoryProvider, Provider<StructureModelMapper> structureModelMapperProvider) {
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    assert structureModelMapperProvider != null;
    this.structureModelMapperProvider = structureModelMapperProvider;
  }

  @Override
  public CountersDataRepository get() {
    // Providers are consulted per call, so scoping depends on what they return.
    return new CountersDataRepository(dataStoreFactoryProvider.get(), structureModelMapperProvider.get());
  }

  public static Factory<CountersDataRepository> create(Provider<CountersDataStoreFactory> dataStoreFactoryProvider, Provider<StructureModelMapper> structureModelMapperProvider) {
    return new CountersDataRepository_Factory(dataStoreFactoryProvider, structureModelMapperProvider);
  }
}
