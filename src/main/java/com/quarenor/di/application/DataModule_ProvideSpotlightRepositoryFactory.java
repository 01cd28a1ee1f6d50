package com.quarenor.di.application;

import com.quarenor.spotlight.SpotlightDataRepository;
import com.quarenor.spotlight.SpotlightRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for SpotlightRepository, delegating to DataModule.provideSpotlightRepository.
 */
public final class DataModule_ProvideSpotlightRepositoryFactory implements Factory<SpotlightRepository> {
  private final DataModule module;
  private final Provider<SpotlightDataRepository> repositoryProvider;

  public DataModule_ProvideSpotlightRepositoryFactory(DataModule module, Provider<SpotlightDataRepository> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SpotlightRepository get() {
    return Preconditions.checkNotNull(
        module.provideSpotlightRepository(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpotlightRepository> create(DataModule module, Provider<SpotlightDataRepository> repositoryProvider) {
    return new DataModule_ProvideSpotlightRepositoryFactory(module, repositoryProvider);
  }
}
