package com.quarenor.di.application;

import com.quarenor.config.LocalAppConfig;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.net.ApiService;
import com.quarenor.ratetheapp.RateTheAppUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for RateTheAppUseCase, delegating to ApplicationModule.provideRateTheAppUseCase.
 */
public final class ApplicationModule_ProvideRateTheAppUseCaseFactory implements Factory<RateTheAppUseCase> {
  private final ApplicationModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<LocalAppConfig> localAppConfigProvider;
  private final Provider<LocalUserConfig> localUserConfigProvider;

  public ApplicationModule_ProvideRateTheAppUseCaseFactory(ApplicationModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ApiService> apiServiceProvider, Provider<LocalAppConfig> localAppConfigProvider, Provider<LocalUserConfig> localUserConfigProvider) {
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert localAppConfigProvider != null;
    this.localAppConfigProvider = localAppConfigProvider;
    assert localUserConfigProvider != null;
    this.localUserConfigProvider = localUserConfigProvider;
  }

  @Override
  public RateTheAppUseCase get() {
    return Preconditions.checkNotNull(
        module.provideRateTheAppUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), apiServiceProvider.get(), localAppConfigProvider.get(), localUserConfigProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RateTheAppUseCase> create(ApplicationModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ApiService> apiServiceProvider, Provider<LocalAppConfig> localAppConfigProvider, Provider<LocalUserConfig> localUserConfigProvider) {
    return new ApplicationModule_ProvideRateTheAppUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, apiServiceProvider, localAppConfigProvider, localUserConfigProvider);
  }
}
