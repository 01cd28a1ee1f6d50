package com.quarenor.di.application;

import com.quarenor.likes.LikesDataRepository;
import com.quarenor.likes.LikesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for LikesRepository, delegating to DataModule.provideLikesRepository.
 */
public final class DataModule_ProvideLikesRepositoryFactory implements Factory<LikesRepository> {
  private final DataModule module;
  private final Provider<LikesDataRepository> likesDataRepositoryProvider;

  public DataModule_ProvideLikesRepositoryFactory(DataModule module, Provider<LikesDataRepository> likesDataRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert likesDataRepositoryProvider != null;
    this.likesDataRepositoryProvider = likesDataRepositoryProvider;
  }

  @Override
  public LikesRepository get() {
    return Preconditions.checkNotNull(
        module.provideLikesRepository(likesDataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LikesRepository> create(DataModule module, Provider<LikesDataRepository> likesDataRepositoryProvider) {
    return new DataModule_ProvideLikesRepositoryFactory(module, likesDataRepositoryProvider);
  }
}
