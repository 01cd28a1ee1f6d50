/*
 * Supplies RulesUseCase objects to Dagger. It holds the WebviewModule and one Provider for each
 * dependency. On each get() it pulls a value from every provider and passes them to
 * WebviewModule.provideUseCase. The constructor or the static create() wires it once, and get()
 * may then be called any number of times. The factory keeps no built instance of its own, so reuse
 * of a result depends on how the surrounding graph wraps this factory.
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

public final class WebviewModule_ProvideUseCaseFactory implements Factory<RulesUseCase> {
  private final WebviewModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<RuleService> ruleServiceProvider;
  private final Provider<UserProxy> userProxyProvider;
  private final Provider<LocalUserConfig> localUserConfigProvider;

  public WebviewModule_ProvideUseCaseFactory(
      WebviewModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<RuleService> ruleServiceProvider,
      Provider<UserProxy> userProxyProvider,
      Provider<LocalUserConfig> localUserConfigProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null module or
    // provider is stored without complaint, and the first sign of it is a NullPointerException
    // inside get().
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

  /**
   * Providers are read left to right, matching the parameter order of provideUseCase.
   * Preconditions.checkNotNull throws a NullPointerException with the given message if the module
   * returns null, so a caller of get() never receives null.
   */
  @Override
  public RulesUseCase get() {
    return Preconditions.checkNotNull(
        module.provideUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), apiServiceProvider.get(), ruleServiceProvider.get(), userProxyProvider.get(), localUserConfigProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor but returns the Factory interface
   * type, so callers depend only on that interface.
   */
  public static Factory<RulesUseCase> create(
      WebviewModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<RuleService> ruleServiceProvider,
      Provider<UserProxy> userProxyProvider,
      Provider<LocalUserConfig> localUserConfigProvider) {
    return new WebviewModule_ProvideUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, apiServiceProvider, ruleServiceProvider, userProxyProvider, localUserConfigProvider);
  }
}
