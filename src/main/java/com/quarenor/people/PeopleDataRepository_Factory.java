/*
 * Dagger factory that builds a PeopleDataRepository from providers of its data store factory and
 * its mapper.
 */
package com.quarenor.people;

import com.quarenor.mapping.StructureModelMapper;
import com.quarenor.people.datasource.PeopleDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeopleDataRepository_Factory implements Factory<PeopleDataRepository> {
  private final Provider<PeopleDataStoreFactory> dataStoreFactoryProvider;

  private final Provider<StructureModelMapper> structureModelMapperProvider;

  public PeopleDataRepository_Factory(
      Provider<PeopleDataStoreFactory> dataStoreFactoryProvider,
      Provider<StructureModelMapper> structureModelMapperProvider) {
    // These null checks run only when Java assertions are enabled.
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    assert structureModelMapperProvider != null;
    this.structureModelMapperProvider = structureModelMapperProvider;
  }

  @Override
  public PeopleDataRepository get() {
    // Every get() constructs a new repository from the current provider values; this factory keeps
    // no instance of its own.
    return new PeopleDataRepository(
        dataStoreFactoryProvider.get(), structureModelMapperProvider.get());
  }

  public static Factory<PeopleDataRepository> create(
      Provider<PeopleDataStoreFactory> dataStoreFactoryProvider,
      Provider<StructureModelMapper> structureModelMapperProvider) {
    return new PeopleDataRepository_Factory(dataStoreFactoryProvider, structureModelMapperProvider);
  }
}
