package com.quarenor.di.application;

import com.quarenor.gcm.GcmDataRepository;
import com.quarenor.gcm.GcmRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for GcmRepository, delegating to DataModule.provideRepository.
 */
public final class DataModule_ProvideRepositoryFactory implements Factory<GcmRepository> {
  private final DataModule module;
  private final Provider<GcmDataRepository> gcmDataRepositoryProvider;

  public DataModule_ProvideRepositoryFactory(DataModule module, Provider<GcmDataRepository> gcmDataRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert gcmDataRepositoryProvider != null;
    this.gcmDataRepositoryProvider = gcmDataRepositoryProvider;
  }

  @Override
  public GcmRepository get() {
    return Preconditions.checkNotNull(
        module.provideRepository(gcmDataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GcmRepository> create(DataModule module, Provider<GcmDataRepository> gcmDataRepositoryProvider) {
    return new DataModule_ProvideRepositoryFactory(module, gcmDataRepositoryProvider);
  }
}
