/*
 * Builds RateTheAppUseCase objects for Dagger by pulling one value from each of five providers and
 * handing them to TheirProfileModule.providerRateTheAppUseCase. The module and providers are
 * stored once, through the constructor or through create. After that, each get call asks every
 * provider again and calls the module method again. This class keeps no instance between calls, so
 * any sharing of the use case or its inputs depends on how the providers passed in behave. A null
 * result from the module method is turned into an exception instead of being returned.
 */
package com.quarenor.di.person;

import com.quarenor.config.LocalAppConfig;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.net.ApiService;
import com.quarenor.ratetheapp.RateTheAppUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TheirProfileModule_ProviderRateTheAppUseCaseFactory
    implements Factory<RateTheAppUseCase> {
  private final TheirProfileModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<LocalAppConfig> localAppConfigProvider;

  private final Provider<LocalUserConfig> localUserConfigProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public TheirProfileModule_ProviderRateTheAppUseCaseFactory(
      TheirProfileModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<LocalAppConfig> localAppConfigProvider,
      Provider<LocalUserConfig> localUserConfigProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts run only when the JVM has assertions enabled; without them a null provider is
    // stored silently and fails later, at the first get.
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
    // The values are fetched in the module method's parameter order: ApiService, LocalAppConfig,
    // LocalUserConfig, ThreadExecutor, PostExecutionThread. If that signature changes, this call
    // must change with it. checkNotNull throws NullPointerException with the message below when
    // the module returns null.
    return Preconditions.checkNotNull(
        module.providerRateTheAppUseCase(
            apiServiceProvider.get(),
            localAppConfigProvider.get(),
            localUserConfigProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as calling the constructor, but the return type is Factory, so callers don't
   * depend on the concrete class.
   */
  public static Factory<RateTheAppUseCase> create(
      TheirProfileModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<LocalAppConfig> localAppConfigProvider,
      Provider<LocalUserConfig> localUserConfigProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new TheirProfileModule_ProviderRateTheAppUseCaseFactory(
        module,
        apiServiceProvider,
        localAppConfigProvider,
        localUserConfigProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
