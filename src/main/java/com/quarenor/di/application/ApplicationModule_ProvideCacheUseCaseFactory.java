package com.quarenor.di.application;

import com.quarenor.cache.StringCache;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.net.ApiService;
import com.quarenor.react.CachingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for CachingUseCase, delegating to ApplicationModule.provideCacheUseCase.
 */
public final class ApplicationModule_ProvideCacheUseCaseFactory implements Factory<CachingUseCase> {
  private final ApplicationModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<StringCache> cacheProvider;

  public ApplicationModule_ProvideCacheUseCaseFactory(ApplicationModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ApiService> apiServiceProvider, Provider<StringCache> cacheProvider) {
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CachingUseCase get() {
    return Preconditions.checkNotNull(
        module.provideCacheUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), apiServiceProvider.get(), cacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CachingUseCase> create(ApplicationModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ApiService> apiServiceProvider, Provider<StringCache> cacheProvider) {
    return new ApplicationModule_ProvideCacheUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, apiServiceProvider, cacheProvider);
  }
}
