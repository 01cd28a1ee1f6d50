package com.quarenor.di.application;

import com.quarenor.people.PeopleDataRepository;
import com.quarenor.people.PeopleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for PeopleRepository, delegating to DataModule.providePersonRepository.
 */
public final class DataModule_ProvidePersonRepositoryFactory implements Factory<PeopleRepository> {
  private final DataModule module;
  private final Provider<PeopleDataRepository> peopleDataRepositoryProvider;

  public DataModule_ProvidePersonRepositoryFactory(DataModule module, Provider<PeopleDataRepository> peopleDataRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert peopleDataRepositoryProvider != null;
    this.peopleDataRepositoryProvider = peopleDataRepositoryProvider;
  }

  @Override
  public PeopleRepository get() {
    return Preconditions.checkNotNull(
        module.providePersonRepository(peopleDataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PeopleRepository> create(DataModule module, Provider<PeopleDataRepository> peopleDataRepositoryProvider) {
    return new DataModule_ProvidePersonRepositoryFactory(module, peopleDataRepositoryProvider);
  }
}
