package com.quarenor.di.application;

import com.quarenor.discover.GameDataRepository;
import com.quarenor.discover.GameRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for GameRepository, delegating to DataModule.provideGameRepository.
 */
public final class DataModule_ProvideGameRepositoryFactory implements Factory<GameRepository> {
  private final DataModule module;
  private final Provider<GameDataRepository> gameDataRepositoryProvider;

  public DataModule_ProvideGameRepositoryFactory(DataModule module, Provider<GameDataRepository> gameDataRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert gameDataRepositoryProvider != null;
    this.gameDataRepositoryProvider = gameDataRepositoryProvider;
  }

  @Override
  public GameRepository get() {
    return Preconditions.checkNotNull(
        module.provideGameRepository(gameDataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GameRepository> create(DataModule module, Provider<GameDataRepository> gameDataRepositoryProvider) {
    return new DataModule_ProvideGameRepositoryFactory(module, gameDataRepositoryProvider);
  }
}
