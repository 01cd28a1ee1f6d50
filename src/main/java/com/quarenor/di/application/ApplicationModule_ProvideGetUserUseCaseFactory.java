/*
 * Builds UserUseCase instances for Dagger from six dependencies: a UserProxy, a ThreadExecutor, a
 * PostExecutionThread, an ApiService, a RuleService and a LocalUserConfig. Each get() takes one
 * value from each provider and passes them in that order to the module's provideGetUserUseCase.
 * Because the factory stores no instance, repeated get() calls rerun the module method. Whether
 * they share dependency objects depends on the providers alone.
 */
package com.quarenor.di.application;

import com.quarenor.config.LocalUserConfig;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.net.ApiService;
import com.quarenor.rules.RuleService;
import com.quarenor.user.UserProxy;
import com.quarenor.user.UserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideGetUserUseCaseFactory
  implements Factory<UserUseCase>
{
  private final ApplicationModule module;
  private final Provider<UserProxy> userProxyProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<RuleService> ruleServiceProvider;
  private final Provider<LocalUserConfig> localUserConfigProvider;
  
  public ApplicationModule_ProvideGetUserUseCaseFactory(ApplicationModule module, Provider<UserProxy> userProxyProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ApiService> apiServiceProvider, Provider<RuleService> ruleServiceProvider, Provider<LocalUserConfig> localUserConfigProvider)
  {
    // These seven asserts are active only when the JVM enables assertions; otherwise a null
    // provider is stored and only fails once get() dereferences it.
    assert (module != null);
    this.module = module;
    assert (userProxyProvider != null);
    this.userProxyProvider = userProxyProvider;
    assert (threadExecutorProvider != null);
    this.threadExecutorProvider = threadExecutorProvider;
    assert (postExecutionThreadProvider != null);
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert (apiServiceProvider != null);
    this.apiServiceProvider = apiServiceProvider;
    assert (ruleServiceProvider != null);
    this.ruleServiceProvider = ruleServiceProvider;
    assert (localUserConfigProvider != null);
    this.localUserConfigProvider = localUserConfigProvider;
  }
  
  @Override
  public UserUseCase get()
  {
    // The six providers are called left to right, starting with the user proxy and ending with the
    // local user config. An exception from any of them skips the rest and the module call. A null
    // from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(this.module.provideGetUserUseCase(this.userProxyProvider.get(), this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get(), this.apiServiceProvider.get(), this.ruleServiceProvider.get(), this.localUserConfigProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Takes the same seven arguments as the constructor, in the same order, and returns the factory
   * typed as Factory<UserUseCase>.
   */
  public static Factory<UserUseCase> create(ApplicationModule module, Provider<UserProxy> userProxyProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ApiService> apiServiceProvider, Provider<RuleService> ruleServiceProvider, Provider<LocalUserConfig> localUserConfigProvider)
  {
    return new ApplicationModule_ProvideGetUserUseCaseFactory(module, userProxyProvider, threadExecutorProvider, postExecutionThreadProvider, apiServiceProvider, ruleServiceProvider, localUserConfigProvider);
  }
}
