/*
 * Creates a new GameDataRepository on each get call from the current values of the
 * data-store-factory and mapper providers. This class keeps no instance of the repository it
 * builds.
 */
package com.quarenor.discover;

import com.quarenor.discover.datasource.GameDataStoreFactory;
import com.quarenor.mapping.StructureModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameDataRepository_Factory implements Factory<GameDataRepository> {
  private final Provider<GameDataStoreFactory> factoryProvider;

  private final Provider<StructureModelMapper> structureModelMapperProvider;

  public GameDataRepository_Factory(
      Provider<GameDataStoreFactory> factoryProvider,
      Provider<StructureModelMapper> structureModelMapperProvider) {
    // These null checks run only with assertions enabled; with assertions off, a null provider is
    // stored and get then throws NullPointerException.
    assert factoryProvider != null;
    this.factoryProvider = factoryProvider;
    assert structureModelMapperProvider != null;
    this.structureModelMapperProvider = structureModelMapperProvider;
  }

  @Override
  public GameDataRepository get() {
    return new GameDataRepository(factoryProvider.get(), structureModelMapperProvider.get());
  }

  public static Factory<GameDataRepository> create(
      Provider<GameDataStoreFactory> factoryProvider,
      Provider<StructureModelMapper> structureModelMapperProvider) {
    return new GameDataRepository_Factory(factoryProvider, structureModelMapperProvider);
  }
}
