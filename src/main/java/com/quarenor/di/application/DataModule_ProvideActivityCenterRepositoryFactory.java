/*
 * Dagger factory for ActivityCenterRepository. Each get() takes an ActivityCenterDataRepository
 * from its provider and returns it through DataModule.provideActivityCenterRepository; a null
 * result raises an exception instead of being handed on.
 */
package com.quarenor.di.application;

import com.quarenor.activitycenter.ActivityCenterDataRepository;
import com.quarenor.activitycenter.ActivityCenterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideActivityCenterRepositoryFactory implements Factory<ActivityCenterRepository> {
  private final DataModule module;
  private final Provider<ActivityCenterDataRepository> repositoryProvider;

  public DataModule_ProvideActivityCenterRepositoryFactory(DataModule module, Provider<ActivityCenterDataRepository> repositoryProvider) {  
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Stores nothing, so any reuse of one instance depends on what the injected provider returns.
   */
  @Override public ActivityCenterRepository get() {  
    return Preconditions.checkNotNull(
        module.provideActivityCenterRepository(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Used by the component in place of calling the constructor directly.
   */
  public static Factory<ActivityCenterRepository> create(DataModule module, Provider<ActivityCenterDataRepository> repositoryProvider) {  
    return new DataModule_ProvideActivityCenterRepositoryFactory(module, repositoryProvider);
  }
}
