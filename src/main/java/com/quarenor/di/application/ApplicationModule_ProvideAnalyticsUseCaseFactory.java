package com.quarenor.di.application;

import com.quarenor.analytics.TrackerService;
import com.quarenor.app.AnalyticsUseCase;
import com.quarenor.config.LocalAppConfig;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AnalyticsUseCase, delegating to ApplicationModule.provideAnalyticsUseCase.
 */
public final class ApplicationModule_ProvideAnalyticsUseCaseFactory implements Factory<AnalyticsUseCase> {
  private final ApplicationModule module;
  private final Provider<TrackerService> trackerServiceProvider;
  private final Provider<LocalAppConfig> localAppConfigProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ApplicationModule_ProvideAnalyticsUseCaseFactory(ApplicationModule module, Provider<TrackerService> trackerServiceProvider, Provider<LocalAppConfig> localAppConfigProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    assert module != null;
    this.module = module;
    assert trackerServiceProvider != null;
    this.trackerServiceProvider = trackerServiceProvider;
    assert localAppConfigProvider != null;
    this.localAppConfigProvider = localAppConfigProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public AnalyticsUseCase get() {
    return Preconditions.checkNotNull(
        module.provideAnalyticsUseCase(trackerServiceProvider.get(), localAppConfigProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnalyticsUseCase> create(ApplicationModule module, Provider<TrackerService> trackerServiceProvider, Provider<LocalAppConfig> localAppConfigProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ApplicationModule_ProvideAnalyticsUseCaseFactory(module, trackerServiceProvider, localAppConfigProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
