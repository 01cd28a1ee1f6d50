/*
 * Builds a PromoUseCase by fetching an executor, a post-execution thread, the API service, the
 * user proxy and the local user config from their providers, then passing them to
 * ActivityModule.providePromoUseCase. The providers are queried again on every get(), so this
 * class keeps no instance; reuse depends on how it is wrapped in the graph. The static create
 * method is a shortcut for the constructor.
 */
package com.quarenor.di.activity;

import com.quarenor.config.LocalUserConfig;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.net.ApiService;
import com.quarenor.promo.PromoUseCase;
import com.quarenor.user.UserProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidePromoUseCaseFactory implements Factory<PromoUseCase> {
  private final ActivityModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<UserProxy> userProxyProvider;
  private final Provider<LocalUserConfig> localUserConfigProvider;

  /**
   * Parameters follow the module method's order, executors first; the module reorders them again
   * for the PromoUseCase constructor.
   */
  public ActivityModule_ProvidePromoUseCaseFactory(ActivityModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ApiService> apiServiceProvider, Provider<UserProxy> userProxyProvider, Provider<LocalUserConfig> localUserConfigProvider) {  
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert userProxyProvider != null;
    this.userProxyProvider = userProxyProvider;
    assert localUserConfigProvider != null;
    this.localUserConfigProvider = localUserConfigProvider;
  }

  @Override
  public PromoUseCase get() {  
    // The five providers are read in the order written, before the module runs. A null result
    // throws NullPointerException with this message instead of reaching consumers.
    return Preconditions.checkNotNull(
        module.providePromoUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), apiServiceProvider.get(), userProxyProvider.get(), localUserConfigProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PromoUseCase> create(ActivityModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ApiService> apiServiceProvider, Provider<UserProxy> userProxyProvider, Provider<LocalUserConfig> localUserConfigProvider) {  
    return new ActivityModule_ProvidePromoUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, apiServiceProvider, userProxyProvider, localUserConfigProvider);
  }
}
