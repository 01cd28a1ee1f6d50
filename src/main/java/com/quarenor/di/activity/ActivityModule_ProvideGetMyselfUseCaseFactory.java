/*
 * Builds a UserUseCase by pulling one value from each of six providers and passing them to
 * ActivityModule.provideGetMyselfUseCase. The providers are stored at construction and queried
 * only inside get(), so nothing upstream is created until then. Every call queries them again and
 * calls the module again, because this class keeps no instance of its own. The static create
 * method is a shortcut for the constructor.
 */
package com.quarenor.di.activity;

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

public final class ActivityModule_ProvideGetMyselfUseCaseFactory implements Factory<UserUseCase> {
  private final ActivityModule module;
  private final Provider<UserProxy> userProxyProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<RuleService> ruleServiceProvider;
  private final Provider<LocalUserConfig> localUserConfigProvider;

  /**
   * Parameter order follows the module method, with the proxy first, not the UserUseCase
   * constructor, whose order the module rearranges.
   */
  public ActivityModule_ProvideGetMyselfUseCaseFactory(ActivityModule module, Provider<UserProxy> userProxyProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ApiService> apiServiceProvider, Provider<RuleService> ruleServiceProvider, Provider<LocalUserConfig> localUserConfigProvider) {  
    // With assertions disabled nothing is checked here, so a null provider would only surface
    // later as a NullPointerException inside get().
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

  @Override
  public UserUseCase get() {  
    // Providers are read left to right in the order listed, so any side effects of building those
    // values happen in that order. A null from the module throws NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(
        module.provideGetMyselfUseCase(userProxyProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), apiServiceProvider.get(), ruleServiceProvider.get(), localUserConfigProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserUseCase> create(ActivityModule module, Provider<UserProxy> userProxyProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ApiService> apiServiceProvider, Provider<RuleService> ruleServiceProvider, Provider<LocalUserConfig> localUserConfigProvider) {  
    return new ActivityModule_ProvideGetMyselfUseCaseFactory(module, userProxyProvider, threadExecutorProvider, postExecutionThreadProvider, apiServiceProvider, ruleServiceProvider, localUserConfigProvider);
  }
}
