/*
 * Supplies RulesUseCase instances on demand by holding a PaywallModule plus one provider per
 * dependency and, on each get(), pulling a value from every provider and handing them to
 * module.provideUseCase. The static create method only calls the constructor, and neither of them
 * resolves any dependency, so nothing is fetched until get() runs. No instance is cached in this
 * class, so repeated get() calls invoke the module method again.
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

public final class PaywallModule_ProvideUseCaseFactory implements Factory<RulesUseCase> {
  private final PaywallModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<RuleService> ruleServiceProvider;
  private final Provider<UserProxy> userProxyProvider;
  private final Provider<LocalUserConfig> localUserConfigProvider;

  public PaywallModule_ProvideUseCaseFactory(
      PaywallModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<RuleService> ruleServiceProvider,
      Provider<UserProxy> userProxyProvider,
      Provider<LocalUserConfig> localUserConfigProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null argument is
    // stored and surfaces as a NullPointerException at the first get().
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
    // Arguments are evaluated left to right, so the providers are queried in the order the module
    // method declares its parameters; a null result makes checkNotNull throw a
    // NullPointerException carrying the message below instead of returning it.
    return Preconditions.checkNotNull(
        module.provideUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            apiServiceProvider.get(),
            ruleServiceProvider.get(),
            userProxyProvider.get(),
            localUserConfigProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order and
   * returning the new factory typed as the Factory interface.
   */
  public static Factory<RulesUseCase> create(
      PaywallModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<RuleService> ruleServiceProvider,
      Provider<UserProxy> userProxyProvider,
      Provider<LocalUserConfig> localUserConfigProvider) {
    return new PaywallModule_ProvideUseCaseFactory(
        module,
        threadExecutorProvider,
        postExecutionThreadProvider,
        apiServiceProvider,
        ruleServiceProvider,
        userProxyProvider,
        localUserConfigProvider);
  }
}
