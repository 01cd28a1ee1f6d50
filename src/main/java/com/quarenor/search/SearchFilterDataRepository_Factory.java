/*
 * Builds SearchFilterDataRepository for Dagger from two providers; each get() pulls fresh values
 * from both providers and constructs a new repository, so any sharing depends on what the
 * providers return.
 */
package com.quarenor.search;

import com.quarenor.mapping.StructureModelMapper;
import com.quarenor.search.datasource.SearchFilterDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFilterDataRepository_Factory implements Factory<SearchFilterDataRepository> {
  private final Provider<SearchFilterDataStoreFactory> dataStoreFactoryProvider;

  private final Provider<StructureModelMapper> structureModelMapperProvider;

  public SearchFilterDataRepository_Factory(
      Provider<SearchFilterDataStoreFactory> dataStoreFactoryProvider, 
      Provider<StructureModelMapper> structureModelMapperProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null provider fails
    // later, at get().
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    assert structureModelMapperProvider != null;
    this.structureModelMapperProvider = structureModelMapperProvider;
  }

  @Override
  public SearchFilterDataRepository get() {
    return new SearchFilterDataRepository(dataStoreFactoryProvider.get(), structureModelMapperProvider.get());
  }

  /**
   * Static entry point matching the constructor, returning the factory through the Factory
   * interface.
   */
  public static Factory<SearchFilterDataRepository> create(
      Provider<SearchFilterDataStoreFactory> dataStoreFactoryProvider, 
      Provider<StructureModelMapper> structureModelMapperProvider) {    
    return new SearchFilterDataRepository_Factory(dataStoreFactoryProvider, structureModelMapperProvider);
  }
}
