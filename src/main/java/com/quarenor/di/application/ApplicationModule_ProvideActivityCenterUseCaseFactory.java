package com.quarenor.di.application;

import com.quarenor.activitycenter.ActivityCenterRepository;
import com.quarenor.activitycenter.ActivityCenterUseCase;
import com.quarenor.counters.CountersUseCase;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.net.ApiService;
import com.quarenor.rules.RuleService;
import com.quarenor.user.UserProxy;
import com.quarenor.user.UserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ActivityCenterUseCase, delegating to ApplicationModule.provideActivityCenterUseCase.
 */
public final class ApplicationModule_ProvideActivityCenterUseCaseFactory implements Factory<ActivityCenterUseCase> {
  private final ApplicationModule module;
  private final Provider<RuleService> ruleServiceProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ActivityCenterRepository> activityCenterRepositoryProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<CountersUseCase> countersUseCaseProvider;
  private final Provider<UserProxy> userProxyProvider;
  private final Provider<UserUseCase> userUseCaseProvider;

  public ApplicationModule_ProvideActivityCenterUseCaseFactory(ApplicationModule module, Provider<RuleService> ruleServiceProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ActivityCenterRepository> activityCenterRepositoryProvider, Provider<ApiService> apiServiceProvider, Provider<CountersUseCase> countersUseCaseProvider, Provider<UserProxy> userProxyProvider, Provider<UserUseCase> userUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert ruleServiceProvider != null;
    this.ruleServiceProvider = ruleServiceProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert activityCenterRepositoryProvider != null;
    this.activityCenterRepositoryProvider = activityCenterRepositoryProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert countersUseCaseProvider != null;
    this.countersUseCaseProvider = countersUseCaseProvider;
    assert userProxyProvider != null;
    this.userProxyProvider = userProxyProvider;
    assert userUseCaseProvider != null;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public ActivityCenterUseCase get() {
    return Preconditions.checkNotNull(
        module.provideActivityCenterUseCase(ruleServiceProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), activityCenterRepositoryProvider.get(), apiServiceProvider.get(), countersUseCaseProvider.get(), userProxyProvider.get(), userUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActivityCenterUseCase> create(ApplicationModule module, Provider<RuleService> ruleServiceProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ActivityCenterRepository> activityCenterRepositoryProvider, Provider<ApiService> apiServiceProvider, Provider<CountersUseCase> countersUseCaseProvider, Provider<UserProxy> userProxyProvider, Provider<UserUseCase> userUseCaseProvider) {
    return new ApplicationModule_ProvideActivityCenterUseCaseFactory(module, ruleServiceProvider, threadExecutorProvider, postExecutionThreadProvider, activityCenterRepositoryProvider, apiServiceProvider, countersUseCaseProvider, userProxyProvider, userUseCaseProvider);
  }
}
