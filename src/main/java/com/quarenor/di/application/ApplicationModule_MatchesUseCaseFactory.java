package com.quarenor.di.application;

import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.matches.MatchesRepository;
import com.quarenor.net.ApiService;
import com.quarenor.user.MatchesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for MatchesUseCase, delegating to ApplicationModule.MatchesUseCase.
 */
public final class ApplicationModule_MatchesUseCaseFactory implements Factory<MatchesUseCase> {
  private final ApplicationModule module;
  private final Provider<MatchesRepository> matchesRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ApiService> apiServiceProvider;

  public ApplicationModule_MatchesUseCaseFactory(ApplicationModule module, Provider<MatchesRepository> matchesRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ApiService> apiServiceProvider) {
    assert module != null;
    this.module = module;
    assert matchesRepositoryProvider != null;
    this.matchesRepositoryProvider = matchesRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MatchesUseCase get() {
    return Preconditions.checkNotNull(
        module.MatchesUseCase(matchesRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), apiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MatchesUseCase> create(ApplicationModule module, Provider<MatchesRepository> matchesRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ApiService> apiServiceProvider) {
    return new ApplicationModule_MatchesUseCaseFactory(module, matchesRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, apiServiceProvider);
  }
}
