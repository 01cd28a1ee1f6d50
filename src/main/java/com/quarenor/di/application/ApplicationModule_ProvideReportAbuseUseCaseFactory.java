package com.quarenor.di.application;

import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.net.ApiService;
import com.quarenor.user.ReportAbuseUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ReportAbuseUseCase, delegating to ApplicationModule.provideReportAbuseUseCase.
 */
public final class ApplicationModule_ProvideReportAbuseUseCaseFactory implements Factory<ReportAbuseUseCase> {
  private final ApplicationModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ApiService> apiServiceProvider;

  public ApplicationModule_ProvideReportAbuseUseCaseFactory(ApplicationModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ApiService> apiServiceProvider) {
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ReportAbuseUseCase get() {
    return Preconditions.checkNotNull(
        module.provideReportAbuseUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), apiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportAbuseUseCase> create(ApplicationModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ApiService> apiServiceProvider) {
    return new ApplicationModule_ProvideReportAbuseUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, apiServiceProvider);
  }
}
