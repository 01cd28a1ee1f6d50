/*
 * Creates a RulesUseCase on each get() call by resolving six Providers and passing the results to
 * EnforcerModule.provideUseCase. The module and providers are set once at construction, through
 * the constructor or create, and nothing else is stored, so each get() runs the module method
 * again. A null result raises a NullPointerException.
 */
package com.quarenor.di.other;

import com.quarenor.config.LocalUserConfig;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.net.ApiService;
import com.quarenor.rules.RuleService;
import com.quarenor.rules.RulesUseCase;
import com.quarenor.user.UserProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnforcerModule_ProvideUseCaseFactory implements Factory<RulesUseCase> {
  private final EnforcerModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<RuleService> ruleServiceProvider;
  private final Provider<UserProxy> userProxyProvider;
  private final Provider<LocalUserConfig> localUserConfigProvider;

  public EnforcerModule_ProvideUseCaseFactory(EnforcerModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ApiService> apiServiceProvider, Provider<RuleService> ruleServiceProvider, Provider<UserProxy> userProxyProvider, Provider<LocalUserConfig> localUserConfigProvider) {  
    // With assertions disabled these checks are skipped, so a null argument is only noticed when
    // get() dereferences it.
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert ruleServiceProvider != null;
    this.ruleServiceProvider = ruleServiceProvider;
    assert userProxyProvider != null;
    this.userProxyProvider = userProxyProvider;
    assert localUserConfigProvider != null;
    this.localUserConfigProvider = localUserConfigProvider;
  }

  @Override
  public RulesUseCase get() {  
    // The arguments follow provideUseCase's parameter order, with the API service before the rule
    // service. The providers run left to right, and an exception in any of them stops the
    // remaining ones and the module call. checkNotNull turns a null return into an exception
    // carrying the quoted message.
    return Preconditions.checkNotNull(
        module.provideUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), apiServiceProvider.get(), ruleServiceProvider.get(), userProxyProvider.get(), localUserConfigProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor, but returns the instance as Factory<RulesUseCase>.
   */
  public static Factory<RulesUseCase> create(EnforcerModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ApiService> apiServiceProvider, Provider<RuleService> ruleServiceProvider, Provider<UserProxy> userProxyProvider, Provider<LocalUserConfig> localUserConfigProvider) {  
    return new EnforcerModule_ProvideUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, apiServiceProvider, ruleServiceProvider, userProxyProvider, localUserConfigProvider);
  }
}
