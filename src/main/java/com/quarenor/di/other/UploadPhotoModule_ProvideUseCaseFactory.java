/*
 * Supplies RulesUseCase instances through UploadPhotoModule.provideUseCase, keeping the module and
 * six dependency providers and resolving them only when get() is called. No instance is held here,
 * so each get() runs the module method again and builds a new RulesUseCase from whatever the
 * providers return at that moment.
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

public final class UploadPhotoModule_ProvideUseCaseFactory implements Factory<RulesUseCase> {
  private final UploadPhotoModule module;
  /**
   * Fields follow the module method's parameter order, with the API service before the rule
   * service; the module itself swaps these two when constructing RulesUseCase.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<RuleService> ruleServiceProvider;
  private final Provider<UserProxy> userProxyProvider;
  private final Provider<LocalUserConfig> localUserConfigProvider;

  public UploadPhotoModule_ProvideUseCaseFactory(
      UploadPhotoModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<RuleService> ruleServiceProvider,
      Provider<UserProxy> userProxyProvider,
      Provider<LocalUserConfig> localUserConfigProvider) {
    // These asserts check only when assertions are enabled; otherwise a null value is stored and
    // fails at the first get().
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
    // Providers are read left to right in the module method's parameter order, and a null result
    // throws a NullPointerException with the message below.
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
   * Static route to the constructor; arguments pass through in the same order.
   */
  public static Factory<RulesUseCase> create(
      UploadPhotoModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<RuleService> ruleServiceProvider,
      Provider<UserProxy> userProxyProvider,
      Provider<LocalUserConfig> localUserConfigProvider) {
    return new UploadPhotoModule_ProvideUseCaseFactory(
        module,
        threadExecutorProvider,
        postExecutionThreadProvider,
        apiServiceProvider,
        ruleServiceProvider,
        userProxyProvider,
        localUserConfigProvider);
  }
}
