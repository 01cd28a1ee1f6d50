/*
 * Builds UserUseCase objects for Dagger by delegating to PhotoboxModule.provideGetMyselfUseCase.
 * The factory stores the module and six providers when it is constructed directly or through
 * create(). Each later get() draws one value from every provider and passes them to the module.
 * The factory caches nothing itself, so each get() reaches the module again. The @PhotoboxScope on
 * the module method decides how often results are shared within a component.
 */
package com.quarenor.di.person;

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

public final class PhotoboxModule_ProvideGetMyselfUseCaseFactory implements Factory<UserUseCase> {
  private final PhotoboxModule module;
  private final Provider<UserProxy> userProxyProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<RuleService> ruleServiceProvider;
  private final Provider<LocalUserConfig> localUserConfigProvider;

  public PhotoboxModule_ProvideGetMyselfUseCaseFactory(
      PhotoboxModule module,
      Provider<UserProxy> userProxyProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<RuleService> ruleServiceProvider,
      Provider<LocalUserConfig> localUserConfigProvider) {
    // Null checks here depend on the JVM's assertion flag. With assertions off, a null argument is
    // kept and only fails when get() dereferences it.
    assert module != null;
    this.module = module;
    assert userProxyProvider != null;
    this.userProxyProvider = userProxyProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert ruleServiceProvider != null;
    this.ruleServiceProvider = ruleServiceProvider;
    assert localUserConfigProvider != null;
    this.localUserConfigProvider = localUserConfigProvider;
  }

  /**
   * Arguments follow the module method's order, with userProxy first. A null result from the
   * module makes checkNotNull throw a NullPointerException carrying the message below, so a null
   * never leaves this method.
   */
  @Override
  public UserUseCase get() {
    return Preconditions.checkNotNull(
        module.provideGetMyselfUseCase(userProxyProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), apiServiceProvider.get(), ruleServiceProvider.get(), localUserConfigProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor, but typed as Factory so the wiring code depends only on that
   * interface.
   */
  public static Factory<UserUseCase> create(
      PhotoboxModule module,
      Provider<UserProxy> userProxyProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<RuleService> ruleServiceProvider,
      Provider<LocalUserConfig> localUserConfigProvider) {
    return new PhotoboxModule_ProvideGetMyselfUseCaseFactory(module, userProxyProvider, threadExecutorProvider, postExecutionThreadProvider, apiServiceProvider, ruleServiceProvider, localUserConfigProvider);
  }
}
