/*
 * Dagger Factory that builds MatchesDataRepository instances from two providers. The static create
 * method wraps the providers, and each get call pulls a current value from both and constructs a
 * new repository, so no instance is shared between calls.
 */
package com.quarenor.matches;

import com.quarenor.mapping.StructureModelMapper;
import com.quarenor.matches.datasource.MatchesDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchesDataRepository_Factory implements Factory<MatchesDataRepository> {
  private final Provider<MatchesDataStoreFactory> matchesDataStoreFactoryProvider;

  private final Provider<StructureModelMapper> structureModelMapperProvider;

  public MatchesDataRepository_Factory(
      Provider<MatchesDataStoreFactory> matchesDataStoreFactoryProvider,
      Provider<StructureModelMapper> structureModelMapperProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, inside get.
    assert matchesDataStoreFactoryProvider != null;
    this.matchesDataStoreFactoryProvider = matchesDataStoreFactoryProvider;
    assert structureModelMapperProvider != null;
    this.structureModelMapperProvider = structureModelMapperProvider;
  }

  @Override
  public MatchesDataRepository get() {
    return new MatchesDataRepository(
        matchesDataStoreFactoryProvider.get(), structureModelMapperProvider.get());
  }

  public static Factory<MatchesDataRepository> create(
      Provider<MatchesDataStoreFactory> matchesDataStoreFactoryProvider,
      Provider<StructureModelMapper> structureModelMapperProvider) {
    return new MatchesDataRepository_Factory(
        matchesDataStoreFactoryProvider, structureModelMapperProvider);
  }
}
