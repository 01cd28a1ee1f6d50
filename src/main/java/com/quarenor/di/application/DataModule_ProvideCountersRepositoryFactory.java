package com.quarenor.di.application;

import com.quarenor.counters.CountersDataRepository;
import com.quarenor.counters.CountersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for CountersRepository, delegating to DataModule.provideCountersRepository.
 */
public final class DataModule_ProvideCountersRepositoryFactory implements Factory<CountersRepository> {
  private final DataModule module;
  private final Provider<CountersDataRepository> countersDataRepositoryProvider;

  public DataModule_ProvideCountersRepositoryFactory(DataModule module, Provider<CountersDataRepository> countersDataRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert countersDataRepositoryProvider != null;
    this.countersDataRepositoryProvider = countersDataRepositoryProvider;
  }

  @Override
  public CountersRepository get() {
    return Preconditions.checkNotNull(
        module.provideCountersRepository(countersDataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CountersRepository> create(DataModule module, Provider<CountersDataRepository> countersDataRepositoryProvider) {
    return new DataModule_ProvideCountersRepositoryFactory(module, countersDataRepositoryProvider);
  }
}
