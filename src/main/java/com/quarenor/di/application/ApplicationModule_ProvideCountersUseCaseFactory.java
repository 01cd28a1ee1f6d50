/*
 * Builds CountersUseCase instances for Dagger by storing the module with six providers. Each get()
 * asks every provider for its current value and hands all six to provideCountersUseCase in
 * constructor order. The factory keeps no instance of its own, so repeated get() calls rerun the
 * module method. Whether the dependencies are shared between calls depends only on what each
 * provider returns.
 */
package com.quarenor.di.application;

import com.quarenor.auth.AuthorizationManager;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.counters.CountersRepository;
import com.quarenor.counters.CountersUseCase;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.net.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCountersUseCaseFactory
  implements Factory<CountersUseCase>
{
  private final ApplicationModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<LocalUserConfig> localUserConfigProvider;
  private final Provider<AuthorizationManager> authorizationManagerProvider;
  private final Provider<CountersRepository> countersRepositoryProvider;
  
  public ApplicationModule_ProvideCountersUseCaseFactory(ApplicationModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ApiService> apiServiceProvider, Provider<LocalUserConfig> localUserConfigProvider, Provider<AuthorizationManager> authorizationManagerProvider, Provider<CountersRepository> countersRepositoryProvider)
  {
    // The seven asserts check the arguments only when assertions are enabled; with them off, a
    // null provider surfaces as a NullPointerException on the first get().
    assert (module != null);
    this.module = module;
    assert (threadExecutorProvider != null);
    this.threadExecutorProvider = threadExecutorProvider;
    assert (postExecutionThreadProvider != null);
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert (apiServiceProvider != null);
    this.apiServiceProvider = apiServiceProvider;
    assert (localUserConfigProvider != null);
    this.localUserConfigProvider = localUserConfigProvider;
    assert (authorizationManagerProvider != null);
    this.authorizationManagerProvider = authorizationManagerProvider;
    assert (countersRepositoryProvider != null);
    this.countersRepositoryProvider = countersRepositoryProvider;
  }
  
  @Override
  public CountersUseCase get()
  {
    // Providers are queried left to right: thread executor, post-execution thread, API service,
    // local user config, authorization manager, then counters repository. If any of them throws,
    // the remaining ones and the module method are skipped. A null from the module fails the
    // Preconditions check here.
    return Preconditions.checkNotNull(this.module.provideCountersUseCase(this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get(), this.apiServiceProvider.get(), this.localUserConfigProvider.get(), this.authorizationManagerProvider.get(), this.countersRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Takes the same seven arguments in the constructor's order and returns the new factory typed as
   * Factory<CountersUseCase>.
   */
  public static Factory<CountersUseCase> create(ApplicationModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ApiService> apiServiceProvider, Provider<LocalUserConfig> localUserConfigProvider, Provider<AuthorizationManager> authorizationManagerProvider, Provider<CountersRepository> countersRepositoryProvider)
  {
    return new ApplicationModule_ProvideCountersUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, apiServiceProvider, localUserConfigProvider, authorizationManagerProvider, countersRepositoryProvider);
  }
}
