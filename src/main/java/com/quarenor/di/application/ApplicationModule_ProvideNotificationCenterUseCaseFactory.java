package com.quarenor.di.application;

import com.quarenor.counters.CountersUseCase;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.net.ApiService;
import com.quarenor.notificationcenter.NotificationCenterRepository;
import com.quarenor.notificationcenter.NotificationCenterUseCase;
import com.quarenor.rules.RuleService;
import com.quarenor.user.UserProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for NotificationCenterUseCase, delegating to ApplicationModule.provideNotificationCenterUseCase.
 */
public final class ApplicationModule_ProvideNotificationCenterUseCaseFactory implements Factory<NotificationCenterUseCase> {
  private final ApplicationModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<NotificationCenterRepository> notificationCenterRepositoryProvider;
  private final Provider<UserProxy> userProxyProvider;
  private final Provider<RuleService> ruleServiceProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<CountersUseCase> countersUseCaseProvider;

  public ApplicationModule_ProvideNotificationCenterUseCaseFactory(ApplicationModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<NotificationCenterRepository> notificationCenterRepositoryProvider, Provider<UserProxy> userProxyProvider, Provider<RuleService> ruleServiceProvider, Provider<ApiService> apiServiceProvider, Provider<CountersUseCase> countersUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert notificationCenterRepositoryProvider != null;
    this.notificationCenterRepositoryProvider = notificationCenterRepositoryProvider;
    assert userProxyProvider != null;
    this.userProxyProvider = userProxyProvider;
    assert ruleServiceProvider != null;
    this.ruleServiceProvider = ruleServiceProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert countersUseCaseProvider != null;
    this.countersUseCaseProvider = countersUseCaseProvider;
  }

  @Override
  public NotificationCenterUseCase get() {
    return Preconditions.checkNotNull(
        module.provideNotificationCenterUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), notificationCenterRepositoryProvider.get(), userProxyProvider.get(), ruleServiceProvider.get(), apiServiceProvider.get(), countersUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationCenterUseCase> create(ApplicationModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<NotificationCenterRepository> notificationCenterRepositoryProvider, Provider<UserProxy> userProxyProvider, Provider<RuleService> ruleServiceProvider, Provider<ApiService> apiServiceProvider, Provider<CountersUseCase> countersUseCaseProvider) {
    return new ApplicationModule_ProvideNotificationCenterUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, notificationCenterRepositoryProvider, userProxyProvider, ruleServiceProvider, apiServiceProvider, countersUseCaseProvider);
  }
}
