package com.quarenor.di.application;

import com.quarenor.matches.MatchesDataRepository;
import com.quarenor.matches.MatchesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for MatchesRepository, delegating to DataModule.provideMatchesRepository.
 */
public final class DataModule_ProvideMatchesRepositoryFactory implements Factory<MatchesRepository> {
  private final DataModule module;
  private final Provider<MatchesDataRepository> matchesDataRepositoryProvider;

  public DataModule_ProvideMatchesRepositoryFactory(DataModule module, Provider<MatchesDataRepository> matchesDataRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert matchesDataRepositoryProvider != null;
    this.matchesDataRepositoryProvider = matchesDataRepositoryProvider;
  }

  @Override
  public MatchesRepository get() {
    return Preconditions.checkNotNull(
        module.provideMatchesRepository(matchesDataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MatchesRepository> create(DataModule module, Provider<MatchesDataRepository> matchesDataRepositoryProvider) {
    return new DataModule_ProvideMatchesRepositoryFactory(module, matchesDataRepositoryProvider);
  }
}
