/*
 * Adapts DiscoverModule.provideRateTheAppUseCase to Factory<RateTheAppUseCase>. It keeps the
 * module and five Providers. On each get() it resolves them in the module's parameter order and
 * returns the new use case the module constructs, rejecting null. No result is cached, so repeated
 * calls build fresh instances.
 */
package com.quarenor.di.discover;

import com.quarenor.config.LocalAppConfig;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.net.ApiService;
import com.quarenor.ratetheapp.RateTheAppUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoverModule_ProvideRateTheAppUseCaseFactory implements Factory<RateTheAppUseCase> {
  private final DiscoverModule module;
  private final Provider<ApiService> apiServiceProvider;
  /**
   * The local app config and local user config are the only dependencies in these discover use
   * cases that RateTheAppUseCase alone receives.
   */
  private final Provider<LocalAppConfig> localAppConfigProvider;
  private final Provider<LocalUserConfig> localUserConfigProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DiscoverModule_ProvideRateTheAppUseCaseFactory(
      DiscoverModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<LocalAppConfig> localAppConfigProvider,
      Provider<LocalUserConfig> localUserConfigProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts run only with assertions enabled. Otherwise a null provider is stored and
    // fails when get() calls it.
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert localAppConfigProvider != null;
    this.localAppConfigProvider = localAppConfigProvider;
    assert localUserConfigProvider != null;
    this.localUserConfigProvider = localUserConfigProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public RateTheAppUseCase get() {
    return Preconditions.checkNotNull(
        module.provideRateTheAppUseCase(
            apiServiceProvider.get(),
            localAppConfigProvider.get(),
            localUserConfigProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, returned as Factory<RateTheAppUseCase>.
   */
  public static Factory<RateTheAppUseCase> create(
      DiscoverModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<LocalAppConfig> localAppConfigProvider,
      Provider<LocalUserConfig> localUserConfigProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DiscoverModule_ProvideRateTheAppUseCaseFactory(
        module,
        apiServiceProvider,
        localAppConfigProvider,
        localUserConfigProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
