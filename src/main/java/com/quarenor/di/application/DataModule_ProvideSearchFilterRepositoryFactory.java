package com.quarenor.di.application;

import com.quarenor.search.SearchFilterDataRepository;
import com.quarenor.search.SearchFilterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for SearchFilterRepository, delegating to DataModule.provideSearchFilterRepository.
 */
public final class DataModule_ProvideSearchFilterRepositoryFactory implements Factory<SearchFilterRepository> {
  private final DataModule module;
  private final Provider<SearchFilterDataRepository> searchFilterDataRepositoryProvider;

  public DataModule_ProvideSearchFilterRepositoryFactory(DataModule module, Provider<SearchFilterDataRepository> searchFilterDataRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert searchFilterDataRepositoryProvider != null;
    this.searchFilterDataRepositoryProvider = searchFilterDataRepositoryProvider;
  }

  @Override
  public SearchFilterRepository get() {
    return Preconditions.checkNotNull(
        module.provideSearchFilterRepository(searchFilterDataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchFilterRepository> create(DataModule module, Provider<SearchFilterDataRepository> searchFilterDataRepositoryProvider) {
    return new DataModule_ProvideSearchFilterRepositoryFactory(module, searchFilterDataRepositoryProvider);
  }
}
