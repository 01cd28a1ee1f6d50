package com.quarenor.di.application;

import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.spotlight.SpotlightRepository;
import com.quarenor.spotlight.SpotlightUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for SpotlightUseCase, delegating to ApplicationModule.provideSpotlightUseCase.
 */
public final class ApplicationModule_ProvideSpotlightUseCaseFactory implements Factory<SpotlightUseCase> {
  private final ApplicationModule module;
  private final Provider<SpotlightRepository> spotlightRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ApplicationModule_ProvideSpotlightUseCaseFactory(ApplicationModule module, Provider<SpotlightRepository> spotlightRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    assert module != null;
    this.module = module;
    assert spotlightRepositoryProvider != null;
    this.spotlightRepositoryProvider = spotlightRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SpotlightUseCase get() {
    return Preconditions.checkNotNull(
        module.provideSpotlightUseCase(spotlightRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpotlightUseCase> create(ApplicationModule module, Provider<SpotlightRepository> spotlightRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ApplicationModule_ProvideSpotlightUseCaseFactory(module, spotlightRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
