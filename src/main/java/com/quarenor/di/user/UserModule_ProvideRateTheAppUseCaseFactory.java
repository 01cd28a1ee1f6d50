/*
 * Builds RateTheAppUseCase instances by reading its five providers and passing their values to
 * UserModule.provideRateTheAppUseCase on each get call, with no caching of its own. It follows the
 * same shape as the photo use case factory: create constructs, the constructor stores, and get
 * does the work.
 */
package com.quarenor.di.user;

import com.quarenor.config.LocalAppConfig;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.net.ApiService;
import com.quarenor.ratetheapp.RateTheAppUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideRateTheAppUseCaseFactory implements Factory<RateTheAppUseCase> {
  private final UserModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<LocalAppConfig> localAppConfigProvider;

  private final Provider<LocalUserConfig> localUserConfigProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UserModule_ProvideRateTheAppUseCaseFactory(
      UserModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<LocalAppConfig> localAppConfigProvider,
      Provider<LocalUserConfig> localUserConfigProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // As in the photo factory, these asserts are skipped unless assertions are enabled, so a null
    // here surfaces only when get calls through it.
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
    // Providers are read in the order API service, app config, user config, thread executor,
    // post-execution thread, matching the module method's parameters. A null result becomes a
    // NullPointerException with the message below.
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
   * Returns a new factory on every call. Two factories built from the same providers share no
   * state of their own.
   */
  public static Factory<RateTheAppUseCase> create(
      UserModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<LocalAppConfig> localAppConfigProvider,
      Provider<LocalUserConfig> localUserConfigProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UserModule_ProvideRateTheAppUseCaseFactory(
        module,
        apiServiceProvider,
        localAppConfigProvider,
        localUserConfigProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
